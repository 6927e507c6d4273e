/*
 * No-argument callback with a single onMove notification.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.callback

interface ICallbackMove {
    fun onMove()
}
