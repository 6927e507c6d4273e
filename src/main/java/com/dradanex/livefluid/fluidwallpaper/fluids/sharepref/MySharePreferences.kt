/*
 * Wraps one private SharedPreferences file with a typed put and get per value type, keyed by
 * string. Each put opens an editor, writes one value and calls apply, which updates memory at once
 * and writes to disk in the background. Each get returns the stored value, or the given default
 * when the key is absent.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.sharepref

import android.content.Context
import android.content.SharedPreferences

/**
 * The one preferences file DataLocalManager reads and writes.
 */
class MySharePreferences(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(MY_SHARED_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * apply reports no failure, but a get in the same process sees the new value immediately.
     */
    fun putStringWithKey(key: String?, value: String?) = prefs.edit().putString(key, value).apply()

    /**
     * Nullable because getString is; a key stored with another type throws ClassCastException, as
     * do the other getters.
     */
    fun getStringWithKey(key: String?, default: String): String? = prefs.getString(key, default)

    fun putIntWithKey(key: String?, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getIntWithKey(key: String?, default: Int): Int = prefs.getInt(key, default)

    fun putLongWithKey(key: String?, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getLongWithKey(key: String?, default: Long): Long = prefs.getLong(key, default)

    fun putFloatWithKey(key: String?, value: Float) = prefs.edit().putFloat(key, value).apply()

    fun getFloatWithKey(key: String?, default: Float): Float = prefs.getFloat(key, default)

    fun putBooleanValue(key: String?, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getBooleanValue(key: String?, default: Boolean): Boolean = prefs.getBoolean(key, default)

    companion object {
        private const val MY_SHARED_PREFERENCES = "MY_SHARED_PREFERENCES"
    }
}
