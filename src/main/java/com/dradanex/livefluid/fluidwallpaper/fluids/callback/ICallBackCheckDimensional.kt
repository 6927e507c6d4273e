/*
 * Reports a boolean together with an ICallBackCheck passed to the receiver.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.callback

interface ICallBackCheckDimensional {
    fun check(isCheck: Boolean, check: ICallBackCheck)
}
