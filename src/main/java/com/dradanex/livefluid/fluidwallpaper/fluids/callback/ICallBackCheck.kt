/*
 * Boolean callback; CustomLoadingLive fires it with true when progress reaches max.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.callback

interface ICallBackCheck {
    fun check(isCheck: Boolean)
}
