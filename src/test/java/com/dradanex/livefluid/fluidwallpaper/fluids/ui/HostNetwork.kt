package com.dradanex.livefluid.fluidwallpaper.fluids.ui

import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric's default networks (mobile connected, Wi-Fi not) carry no type name, while a device
 * always names them and BaseActivity.haveNetworkConnection reads the name: give them their names.
 */
fun nameHostNetworks() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    for (info in cm.allNetworkInfo) {
        ReflectionHelpers.setField(info, "mTypeName", if (info.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
    }
}
