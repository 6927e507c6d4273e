package com.dradanex.livefluid.fluidwallpaper.fluids.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.haveNetworkConnection

/**
 * Reports every connectivity change to the listener with whether a network is now connected.
 */
class NetworkChangeReceiver(private val listener: NetworkChangeListener) : BroadcastReceiver() {
    interface NetworkChangeListener {
        fun onNetworkChanged(isConnected: Boolean)
    }

    override fun onReceive(context: Context, intent: Intent) {
        listener.onNetworkChanged(context.haveNetworkConnection())
    }
}
