// Stand-in for the ad SDK's list entry of Config.ads: only its serializer is used.
package ads.config

import kotlinx.serialization.Serializable

@Serializable
class ExtraFile
