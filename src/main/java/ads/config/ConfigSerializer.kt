// PluginGeneratedSerialDescriptor and UnknownFieldException are internal to the runtime, meant for
// plugin-generated serializers like this one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ConfigSerializer : GeneratedSerializer<Config> {
    /**
     * The four elements are registered in index order, and deserialize and serialize use those
     * same indices, so reordering these calls would send every field to the wrong slot; marking
     * each as optional lets input leave any of them out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("cg.z", this, 4).apply {
        addElement("ads", isOptional = true)
        addElement("mraidFiles", isOptional = true)
        addElement("incentivizedTextSettings", isOptional = true)
        addElement("assetsFullyDownloaded", isOptional = true)
    }
    /**
     * One serializer per element, in the same index order as the descriptor; only the first is
     * wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(ExtraFile.serializer()).nullable,
        MapSerializer(String.serializer(), String.serializer()),
        MapSerializer(String.serializer(), String.serializer()),
        Boolean.serializer()
    )
    /**
     * Elements are read in whatever order the decoder reports their indices, so a local keeps its
     * starting value when its key is missing from the input.
     */
    override fun deserialize(decoder: Decoder): Config {
        var ads: List<ExtraFile>? = null
        var mraidFiles: Map<String, String>? = null
        var incentivizeTextSettings: Map<String, String>? = null
        // Starts as false, so a missing element gives false instead of failing.
        var assetsFullyDownload: Boolean = false
        val descriptor: SerialDescriptor = descriptor
        decoder.decodeStructure(descriptor) {
            var index: Int
            while (true) {
                // Each call returns the descriptor index of the next element present; the loop
                // ends only on DECODE_DONE, and any index outside 0..3 raises
                // UnknownFieldException.
                index = decodeElementIndex(descriptor)
                when (index) {
                    DECODE_DONE -> break
                    // The current value is passed as the previous value, which the decoder can use
                    // when the same key appears more than once.
                    0 -> ads = decodeNullableSerializableElement(descriptor, 0, ListSerializer(ExtraFile.serializer()), ads)
                    1 -> mraidFiles = decodeSerializableElement(
                        descriptor,
                        1,
                        MapSerializer(String.serializer(), String.serializer()),
                        mraidFiles
                    )
                    2 -> incentivizeTextSettings = decodeSerializableElement(
                        descriptor,
                        2,
                        MapSerializer(String.serializer(), String.serializer()),
                        incentivizeTextSettings
                    )
                    3 -> assetsFullyDownload = decodeBooleanElement(descriptor, 3)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Map elements missing from the input reach the constructor as null.
        return Config(ads, mraidFiles, incentivizeTextSettings, assetsFullyDownload)
    }
    /**
     * Each element is written only when it holds a value, or when the format asks for defaults
     * through shouldEncodeElementDefault.
     */
    override fun serialize(encoder: Encoder, value: Config) {
        val descriptor: SerialDescriptor = descriptor
        encoder.encodeStructure(descriptor) {
            // Under JsonConfigurer, encodeDefaults is true, so this check passes even when ads is
            // null, and the null list is still handed to the encoder.
            if (shouldEncodeElementDefault(descriptor, 0) || value.ads != null) {
                encodeNullableSerializableElement(descriptor, 0, ListSerializer(ExtraFile.serializer()), value.ads)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.mraidFiles != null) {
                encodeNullableSerializableElement(descriptor, 1, MapSerializer(String.serializer(), String.serializer()), value.mraidFiles)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.incentivizedTextSettings != null) {
                encodeNullableSerializableElement(descriptor, 2, MapSerializer(String.serializer(), String.serializer()), value.incentivizedTextSettings)
            }
            // A false flag is written only when defaults are requested; if it is left out, it
            // reads back as false through the starting value in deserialize.
            if (shouldEncodeElementDefault(descriptor, 3) || value.assetsFullyDownloaded) {
                encodeBooleanElement(descriptor, 3, value.assetsFullyDownloaded)
            }
        }
    }
}
