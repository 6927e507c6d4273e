// Stand-in for the ad SDK's config model that ConfigSerializer reads and writes: its four fields only.
package ads.config

class Config(
    val ads: List<ExtraFile>? = null,
    mraidFiles: Map<String, String>? = null,
    incentivizedTextSettings: Map<String, String>? = null,
    val assetsFullyDownloaded: Boolean = false,
) {
    // A map absent from the input (null) is read as empty.
    val mraidFiles: Map<String, String> = mraidFiles ?: emptyMap()
    val incentivizedTextSettings: Map<String, String> = incentivizedTextSettings ?: emptyMap()
}
