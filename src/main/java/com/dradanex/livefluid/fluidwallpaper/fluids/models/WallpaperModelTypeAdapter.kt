/*
 * Serializes and deserializes WallpaperModel for Gson by delegating to a new plain Gson instance;
 * null or failed input comes back as null.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.models

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class WallpaperModelTypeAdapter : JsonSerializer<WallpaperModel>, JsonDeserializer<WallpaperModel> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): WallpaperModel? {
        return try {
            var data: WallpaperModel? = null
            if (json != null && json.toString().isNotEmpty()) {
                // The fresh Gson carries no registered adapters, so it reads fields reflectively
                // and cannot recurse into this class.
                data = Gson().fromJson(json.toString(),
                    object : TypeToken<WallpaperModel>() {}.type
                )
            }
           data
        } catch (e: Exception) {
            // Exceptions are printed and then swallowed.
            e.printStackTrace()
            null
        }
    }

    override fun serialize(
        src: WallpaperModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null src gives Gson's JSON null element.
        return Gson().toJsonTree(src)
    }
}
