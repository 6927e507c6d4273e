// Stand-in for the native fluid engine (JNI, no library shipped): a plain renderer that clears the GL surface with the Config's colours.
package com.dradanex

import android.content.res.AssetManager
import android.opengl.GLES20
import java.util.Random

/**
 * Takes the calls the app makes on the native fluid engine. It keeps its own copy of the last
 * Config it was given and draws it plainly: the background (or the palette colour under the
 * current touch or autoplay source), shifted over time when the config asks for colour change.
 */
class NativeInterface {
    private val config = Config()
    private var assets: AssetManager? = null
    private var width = 0
    private var height = 0
    private var isWallpaper = false
    private var paused = false
    private var startNanos = System.nanoTime()
    private var touching = false
    private var touchX = 0.5f
    private var touchY = 0.5f
    private var gravityX = 0f
    private var gravityY = 0f

    fun setAssetManager(assetManager: AssetManager) {
        assets = assetManager
    }

    fun onCreate(width: Int, height: Int, isWallpaper: Boolean) {
        this.width = width
        this.height = height
        this.isWallpaper = isWallpaper
        startNanos = System.nanoTime()
    }

    fun onSurfaceChanged(width: Int, height: Int) {
        this.width = width
        this.height = height
        GLES20.glViewport(0, 0, width, height)
    }

    fun onResume() {
        paused = false
    }

    fun onPause() {
        paused = true
    }

    fun onDestroy() {
        assets = null
    }

    @Synchronized
    fun updateConfig(cfg: Config) {
        config.copyValuesFrom(cfg)
    }

    /** Fills [cfg] with a random look: palette, mode and the main simulation values. */
    fun randomizeConfig(cfg: Config) {
        val random = Random()
        for (i in cfg.Colors.indices) {
            cfg.Colors[i] = 0xFF000000.toInt() or random.nextInt(0x1000000)
        }
        cfg.ColorMode = random.nextInt(6)
        cfg.Swirliness = random.nextFloat()
        cfg.SimSpeed = 0.2f + random.nextFloat() * 0.8f
        cfg.Lifetime = random.nextFloat()
        cfg.DrawParticles = random.nextBoolean()
        cfg.TouchMode = random.nextInt(7)
        updateConfig(cfg)
    }

    fun onTouch(action: Int, x: Float, y: Float) {
        touching = action == 0 || action == 2   // down or move
        if (width > 0 && height > 0) {
            touchX = x / width
            touchY = y / height
        }
    }

    fun setGravity(x: Float, y: Float) {
        gravityX = x
        gravityY = y
    }

    /** Draws one frame and returns the colour it cleared with (ARGB). */
    @Synchronized
    fun onDrawFrame(): Int {
        val color = frameColor()
        GLES20.glClearColor(
            ((color shr 16) and 0xFF) / 255f, ((color shr 8) and 0xFF) / 255f,
            (color and 0xFF) / 255f, 1f
        )
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        return color
    }

    private fun frameColor(): Int {
        val palette = config.Colors
        if (!touching && config.AutoplaySources == 0 && config.UseBackgroundColor) {
            return invert(config.BackgroundColor)
        }
        val seconds = if (paused) 0f else (System.nanoTime() - startNanos) / 1e9f
        val shift = if (config.ColorChange) seconds * (0.2f + config.ShiftSpeed) else 0f
        val position = if (touching) touchX * (palette.size - 1) else shift
        val index = position.toInt()
        val a = palette[Math.floorMod(index, palette.size)]
        val b = palette[Math.floorMod(index + 1, palette.size)]
        val t = position - Math.floor(position.toDouble()).toFloat()
        val scale = 0.5f + config.ColorBrightness
        return invert(mix(a, b, t, scale))
    }

    private fun mix(a: Int, b: Int, t: Float, scale: Float): Int {
        fun channel(shift: Int): Int {
            val v = (((a shr shift) and 0xFF) * (1 - t) + ((b shr shift) and 0xFF) * t) * scale
            return v.toInt().coerceIn(0, 255) shl shift
        }
        return 0xFF000000.toInt() or channel(16) or channel(8) or channel(0)
    }

    private fun invert(color: Int): Int =
        if (config.InvertColors) (color xor 0x00FFFFFF) else color
}
