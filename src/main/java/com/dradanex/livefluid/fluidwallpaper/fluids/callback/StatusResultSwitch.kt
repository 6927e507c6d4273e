/*
 * Delivers one boolean checked result to the implementing listener.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.callback

interface StatusResultSwitch {
    fun onResult(isChecked: Boolean)
}
