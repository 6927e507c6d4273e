/*
 * Lets Gson read and write VideoModel through a custom adapter that hands the work to a fresh Gson
 * instance and turns decoding failures into null.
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

class VideoModelTypeAdapter : JsonSerializer<VideoModel>, JsonDeserializer<VideoModel> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): VideoModel? {
        return try {
            var data: VideoModel? = null
            if (json != null && json.toString().isNotEmpty()) {
                // A new Gson has no adapter registered, so it maps fields by reflection instead of
                // calling back into this adapter.
                data = Gson().fromJson(json.toString(),
                    object : TypeToken<VideoModel>() {}.type
                )
            }
           data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun serialize(
        src: VideoModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return Gson().toJsonTree(src)
    }
}
