/*
 * Converts ZipperModel to and from JSON for whichever Gson instance this adapter is registered on,
 * by handing each call to a new plain Gson that maps the fields by reflection.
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

class ZipperModelTypeAdapter : JsonSerializer<ZipperModel?>, JsonDeserializer<ZipperModel?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ZipperModel? {
        try {
            if (json != null && !json.toString().isEmpty()) {
                val zipperModel: ZipperModel =
                    Gson().fromJson<ZipperModel>(json.toString(), object : TypeToken<ZipperModel>() {}.type)
                return zipperModel
            }
        } catch (e: Exception) {
            // Any parse failure is printed and ends in a null result instead of an exception.
            e.printStackTrace()
        }
        return null
    }

    override fun serialize(
        src: ZipperModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null src becomes a JsonNull tree.
        return Gson().toJsonTree(src)
    }
}
