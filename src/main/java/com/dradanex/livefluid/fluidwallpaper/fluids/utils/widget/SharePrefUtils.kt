/*
 * Keeps a count in the private preferences file named data.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.utils.widget

import android.content.Context

/**
 * Counters kept in the "data" preferences file.
 */
object SharePrefUtils {
    private const val PREF_NAME = "data"
    private const val COUNT_BACK_HOME = "count_back_home"

    fun increaseCountBackHome(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Reads the count, adds one and writes it back; a missing key counts as 0, so the first
        // call stores 1.
        prefs.edit().putInt(COUNT_BACK_HOME, prefs.getInt(COUNT_BACK_HOME, 0) + 1).apply()
    }
}
