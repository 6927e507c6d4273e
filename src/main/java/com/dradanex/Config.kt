package com.dradanex

/**
 * The fluid simulation's settings: what the settings panel edits, what the bundled presets fill and
 * what a wallpaper session keeps. [Current] drives the in-app preview, [LWPCurrent] the live
 * wallpaper. The public fields are the settings; SettingsStorage reads and writes them by name.
 */
class Config {
    // Simulation
    @JvmField var SimResolution: Int = 1          // low, medium, high, very high
    @JvmField var SimSpeed: Float = 0.5f
    @JvmField var Swirliness: Float = 0.5f
    @JvmField var Lifetime: Float = 0.5f
    @JvmField var BorderMode: Int = 0             // wall, wrap, mirror, wrap and mirror
    @JvmField var FluidType: Int = 0              // water, smoke, fire, jello, ice
    @JvmField var Gravity: Boolean = false

    // Paint
    @JvmField var DrawPaint: Boolean = true
    @JvmField var ColorMixing: Int = 0            // mix colours, add up, cover

    // Particles
    @JvmField var DrawParticles: Boolean = false
    @JvmField var ParticleAmount: Float = 0.5f
    @JvmField var ParticleSize: Float = 0.5f
    @JvmField var ParticleShape: Int = 0          // dot, line, bubble
    @JvmField var TrailLength: Float = 0.3f
    @JvmField var ParticlesAlongMotion: Boolean = true

    // Colours
    @JvmField var ColorMode: Int = 0              // random, palette, double palette, magic, cartoon, triply
    @JvmField var Colors: IntArray = intArrayOf(
        0xFFFF3D00.toInt(), 0xFFFFC400.toInt(), 0xFF00E5FF.toInt(), 0xFF651FFF.toInt(),
        0xFFFF4081.toInt(), 0xFF76FF03.toInt(), 0xFF2979FF.toInt(), 0xFFFFFFFF.toInt()
    )
    @JvmField var UseBackgroundColor: Boolean = false
    @JvmField var BackgroundColor: Int = 0xFF000000.toInt()
    @JvmField var ColorChange: Boolean = false
    @JvmField var ShiftSpeed: Float = 0.3f
    @JvmField var ColorBrightness: Float = 0.5f
    @JvmField var ColorSaturation: Float = 0.5f
    @JvmField var InvertColors: Boolean = false

    // Effects
    @JvmField var GlowShadow: Boolean = true
    @JvmField var GlowShadowQuality: Int = 2
    @JvmField var Intensity: Float = 0.5f
    @JvmField var SelfShadow: Boolean = false
    @JvmField var InverseShadows: Boolean = false
    @JvmField var OnlyReflectionsGlow: Boolean = false
    @JvmField var CustomLightPosition: Boolean = false
    @JvmField var LightPosX: Float = 0.5f
    @JvmField var LightPosY: Float = 0.5f
    @JvmField var LightColor: Int = 0xFFFFFFFF.toInt()
    @JvmField var Texture: Boolean = false
    @JvmField var TextureType: Int = 0            // veins, pattern, cloud 1, cloud 2, magic 1, magic 2
    @JvmField var Kaleidoscope: Boolean = false
    @JvmField var BlurFocus: Boolean = false
    @JvmField var Brightness: Float = 0.5f
    @JvmField var ImageQuality: Int = 2           // lowest, low, medium, high, best
    @JvmField var HighlightEdges: Boolean = false

    // Input
    @JvmField var TouchMode: Int = 0              // source, sink, inverse stream, blowers, vortices
    @JvmField var TouchSpeed: Float = 0.5f
    @JvmField var TouchSize: Float = 0.5f
    @JvmField var AddColorOnTouch: Boolean = true
    @JvmField var RandomMotion: Boolean = false
    @JvmField var AutoplaySources: Int = 1
    @JvmField var AutoplaySpeed: Float = 0.5f
    @JvmField var AutoplayDirection: Int = 0      // horizontal, vertical, diagonal, random
    @JvmField var ConstantSpeed: Boolean = false
    @JvmField var AutoplayBurst: Boolean = false
    @JvmField var BurstFrequency: Float = 0.3f
    @JvmField var BurstOnAppResume: Boolean = true

    /** Set when the values changed under a running renderer, which then reloads them. */
    @JvmField var ReloadRequired: Boolean = false
    @JvmField var ReloadRequiredPreview: Boolean = false

    /** Copies every setting of [other] (not the reload flags). */
    fun copyValuesFrom(other: Config) {
        for (field in settingFields) {
            val value = field.get(other)
            field.set(this, if (value is IntArray) value.clone() else value)
        }
    }

    companion object {
        @JvmField val Current = Config()
        @JvmField val LWPCurrent = Config()

        /** The settings, in declaration order: every public instance field but the reload flags. */
        @JvmStatic val settingFields: List<java.lang.reflect.Field> by lazy {
            Config::class.java.declaredFields.filter {
                !java.lang.reflect.Modifier.isStatic(it.modifiers) &&
                    java.lang.reflect.Modifier.isPublic(it.modifiers) &&
                    !it.name.startsWith("ReloadRequired")
            }
        }
    }
}
