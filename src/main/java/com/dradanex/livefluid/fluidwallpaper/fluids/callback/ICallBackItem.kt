/*
 * Functional interface, so a lambda can receive a nullable object and position.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.callback

fun interface ICallBackItem {
    fun callBack(ob: Any?, position: Int)
}
