// Stand-in for the ad SDK's per-platform block of VungleExt: only its serializer is used.
package ads.config

import kotlinx.serialization.Serializable

@Serializable
class PlatformConfig
