package ads.config

import kotlinx.serialization.Serializable

/**
 * [android] contains only the android specific properties.("android": {...} object)
 * [amazon] contains only the amazon specific properties.("amazon": {...} object)
 */
@Serializable
public data class VungleExt(
    val android: PlatformConfig? = null,
    val amazon: PlatformConfig? = null,
) {
    /**
     * The empty companion lets extension members be declared on VungleExt itself.
     */
    public companion object
}
