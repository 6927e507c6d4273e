/*
 * Two callbacks, each pairing a non-null object with a follow-up listener.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.callback

interface ICallBackDimensional {
    fun callBackCheck(any: Any, check: ICallBackCheck)
    fun callBackItem(any: Any, callBackItem: ICallBackItem)
}
