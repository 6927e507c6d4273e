package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids

import android.content.Context
import android.content.res.AssetManager
import android.util.Log
import com.dradanex.Config
import java.io.IOException
import java.util.Properties

/**
 * Reads and writes Config values by field name. A bundled preset is the file
 * `assets/presets/<name>.txt`, in properties form (`Swirliness=0.8`, colours as `#AARRGGBB`,
 * a palette as a comma list), holding only the settings that differ from the defaults. A session
 * is kept in the shared preferences file named by the session, one entry per setting.
 */
object SettingsStorage {
    private const val TAG = "SettingsStorage"
    const val PRESET_FOLDER = "presets"

    /** Resets [config] to the defaults and applies the preset [name]; false if there is none. */
    fun loadConfigFromInternalPreset(name: String?, assetManager: AssetManager?, config: Config?): Boolean {
        if (name.isNullOrEmpty() || assetManager == null || config == null) return false
        val values = Properties()
        try {
            assetManager.open("$PRESET_FOLDER/$name.txt").use { values.load(it.reader()) }
        } catch (e: IOException) {
            Log.w(TAG, "no preset $name", e)
            return false
        }
        config.copyValuesFrom(Config())
        for (key in values.stringPropertyNames()) {
            setValue(config, key, values.getProperty(key))
        }
        return true
    }

    fun saveSessionConfig(context: Context, config: Config, sessionName: String) {
        val editor = context.getSharedPreferences(sessionName, Context.MODE_PRIVATE).edit().clear()
        for (field in Config.settingFields) {
            editor.putString(field.name, format(field.get(config)))
        }
        editor.apply()
    }

    /** Fills [config] from the session; false (and [config] untouched) when none was saved. */
    fun loadSessionConfig(context: Context, config: Config, sessionName: String): Boolean {
        val stored = context.getSharedPreferences(sessionName, Context.MODE_PRIVATE).all
        if (stored.isEmpty()) return false
        for ((key, value) in stored) {
            if (value is String) setValue(config, key, value)
        }
        return true
    }

    private fun setValue(config: Config, key: String, text: String) {
        val field = Config.settingFields.firstOrNull { it.name == key } ?: run {
            Log.w(TAG, "unknown setting $key")
            return
        }
        val value = text.trim()
        try {
            when (field.type) {
                Float::class.javaPrimitiveType -> field.setFloat(config, value.toFloat())
                Boolean::class.javaPrimitiveType -> field.setBoolean(config, value.toBoolean())
                Int::class.javaPrimitiveType -> field.setInt(config, parseInt(value))
                IntArray::class.java -> {
                    val colors = value.split(',').map { parseInt(it.trim()) }
                    val target = field.get(config) as IntArray
                    for (i in colors.indices.take(target.size)) target[i] = colors[i]
                }
            }
        } catch (e: NumberFormatException) {
            Log.w(TAG, "bad value $key=$text", e)
        }
    }

    private fun parseInt(value: String): Int =
        if (value.startsWith("#")) java.lang.Long.parseLong(value.substring(1), 16).toInt() else value.toInt()

    private fun format(value: Any?): String = when (value) {
        is IntArray -> value.joinToString(",") { "#" + Integer.toHexString(it).uppercase() }
        else -> value.toString()
    }
}
