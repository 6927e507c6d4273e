package com.dradanex.livefluid.fluidwallpaper.fluids.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's default SharedPreferences and a one-call writer for them.
 */
object EasyPreferencesV2 {
    fun defaultPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Stores value under key; a null value removes the key.
     */
    fun set(prefs: SharedPreferences, key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        editor.apply()
    }
}
