/*
 * Reports a boolean state for an untyped object that may be null.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.callback

interface ICallBackCheckItem {
    fun callBackCheck(objects: Any?, check: Boolean)
}
