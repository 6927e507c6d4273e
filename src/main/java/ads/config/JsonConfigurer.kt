package ads.config

import kotlinx.serialization.json.JsonBuilder

/**
 * Configuration for the [Json] instance
 */
public val JsonConfigurer: (JsonBuilder.() -> Unit) = {
    ignoreUnknownKeys = true
    encodeDefaults = true
    explicitNulls = false
}
