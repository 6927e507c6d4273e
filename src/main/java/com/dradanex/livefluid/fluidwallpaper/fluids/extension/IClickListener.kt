/*
 * Forwards clicks to onTap only when more than 840 ms have passed since the last click. Ignored
 * clicks also reset the timer, so taps every 500 ms fire only once.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.extension

import android.os.SystemClock
import android.view.View

abstract class IClickListener : View.OnClickListener {

    private var lastClickMillis: Long = 0L
    private var now: Long = 0L

    override fun onClick(v: View?) {
        now = SystemClock.elapsedRealtime()
        if (now - lastClickMillis > DEBOUNCE) {
            onTap(v)
        }
        lastClickMillis = now
    }

    abstract fun onTap(v: View?)

    companion object {
        private const val DEBOUNCE: Long = 840L
    }
}
