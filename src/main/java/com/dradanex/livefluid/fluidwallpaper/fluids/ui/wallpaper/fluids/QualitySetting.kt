package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids

/**
 * The highest simulation resolution and image quality this device is offered, from its core
 * count. The settings panel lists only the choices up to these.
 */
object QualitySetting {
    /** Index into the resolution choices (low, medium, high, very high). */
    var maxSimResolution = 3
        private set
    /** Index into the image quality choices (lowest, low, medium, high, best). */
    var maxImageQuality = 4
        private set

    fun init() {
        val cores = Runtime.getRuntime().availableProcessors()
        maxSimResolution = when {
            cores >= 8 -> 3
            cores >= 4 -> 2
            else -> 1
        }
        maxImageQuality = maxSimResolution + 1
    }
}
