/*
 * Converts LanguageModel to and from JSON by handing each direction to a new default Gson
 * instance. That instance has no adapters registered, so this adapter is not re-entered and fields
 * map by Gson's reflection. Deserializing returns null for a null element or for any exception
 * during parsing, and prints the stack trace instead of throwing.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageModel
import java.lang.reflect.Type

class LanguageModelTypeAdapter : JsonSerializer<LanguageModel>, JsonDeserializer<LanguageModel?> {

    override fun deserialize(
        json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext
    ): LanguageModel? {
        try {
            if (json != null) {
                if (json.toString().isNotEmpty()) {
                    val type: Type = object : TypeToken<LanguageModel>() {}.type
                    // Turns the element back into text and parses that text again, so every call
                    // does a full string round trip.
                    return Gson().fromJson<LanguageModel>(json.toString(), type)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    override fun serialize(src: LanguageModel?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Writes the model's fields as a JSON object, and a null src becomes JSON null.
        return Gson().toJsonTree(src)
    }

}
