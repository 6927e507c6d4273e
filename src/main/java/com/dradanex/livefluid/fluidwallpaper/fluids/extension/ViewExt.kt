/*
 * View helpers for visibility, click handling through IClickListener and a network check; the
 * @JvmName top-level twins only delegate, giving Java callers static functions.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.extension

import android.content.Context
import android.net.ConnectivityManager
import android.view.View

fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

@JvmName("goneView")
fun gone(v: View) = v.gone()

@JvmName("visibleView")
fun visible(v: View) = v.visible()

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * The action gets whatever view the listener passes to onTap.
 */
fun View.click(action: (View?) -> Unit) {
    setOnClickListener(object : IClickListener() {
        override fun onTap(v: View?) {
            action(v)
        }
    })
}


@JvmName("haveNetworkConnectionOf")
fun haveNetworkConnection(context: Context) = context.haveNetworkConnection()

/**
 * Returns true when any entry typed WIFI or MOBILE reports connected, so Wi-Fi down with mobile up
 * still returns true; entries of other types are never counted.
 */
fun Context.haveNetworkConnection(): Boolean {
    var haveConnectedWifi = false
    var haveConnectedMobile = false

    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val netInfo = cm.allNetworkInfo
    for (ni in netInfo) {
        if (ni.typeName.equals("WIFI", ignoreCase = true))
            if (ni.isConnected)
                haveConnectedWifi = true
        if (ni.typeName.equals("MOBILE", ignoreCase = true))
            if (ni.isConnected)
                haveConnectedMobile = true
    }
    return haveConnectedWifi || haveConnectedMobile
}
