package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import com.dradanex.Config
import com.dradanex.NativeInterface
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperApplyActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.ShareFile
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.Utils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Drives the fluid engine from a GL surface: sizes, frames, touches, gravity and screenshots.
 * [activity] is the customise screen (null in the preview and the wallpaper service); while it is
 * paused no frame is simulated. [bannerCallback] hears false while a finger is on the fluid and
 * true when it is lifted, so the screen can hide its banner during a touch.
 */
class GLES20Renderer(
    private val context: Context,
    private val activity: WallpaperApplyActivity?,
    private val nativeInterface: NativeInterface,
    private val orientationSensor: OrientationSensor,
    private val bannerCallback: ICallBackCheck?
) : GLSurfaceView.Renderer {

    /** The settings this renderer shows; the wallpaper service sets Config.LWPCurrent. */
    @Volatile var config: Config = Config.Current
    /** True for the wallpaper chooser's preview engine, which reloads on ReloadRequiredPreview. */
    @Volatile var isPreview = false

    private val mainHandler = Handler(Looper.getMainLooper())
    private var width = 0
    private var height = 0
    @Volatile private var screenshotOrdered = false
    @Volatile private var screenshotShare = false
    private var frames = 0
    private var frameWindowStart = 0L

    fun setInitialScreenSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /** The next frame is saved to Pictures; with [share] it is then shared. */
    fun orderScreenshot(share: Boolean) {
        screenshotShare = share
        screenshotOrdered = true
    }

    override fun onSurfaceCreated(gl: GL10?, eglConfig: EGLConfig?) {
        nativeInterface.updateConfig(config)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        this.width = width
        this.height = height
        nativeInterface.onSurfaceChanged(width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        if (activity?.isActivePaused() == true) return
        reloadIfRequired()
        if (config.Gravity) {
            nativeInterface.setGravity(orientationSensor.gravityX, orientationSensor.gravityY)
        }
        nativeInterface.onDrawFrame()
        countFrame()
        if (screenshotOrdered) {
            screenshotOrdered = false
            takeScreenshot(screenshotShare)
        }
    }

    /** Called on the GL thread with a MotionEvent action and the touch position in pixels. */
    fun onTouch(action: Int, x: Float, y: Float) {
        nativeInterface.onTouch(action, x, y)
        when (action) {
            MotionEvent.ACTION_DOWN -> mainHandler.post { bannerCallback?.check(false) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                mainHandler.post { bannerCallback?.check(true) }
        }
    }

    private fun reloadIfRequired() {
        val cfg = config
        if (cfg !== Config.LWPCurrent) return
        if (isPreview && cfg.ReloadRequiredPreview) {
            cfg.ReloadRequiredPreview = false
            nativeInterface.updateConfig(cfg)
        } else if (!isPreview && cfg.ReloadRequired) {
            cfg.ReloadRequired = false
            nativeInterface.updateConfig(cfg)
        }
    }

    private fun countFrame() {
        val now = System.currentTimeMillis()
        if (frameWindowStart == 0L) frameWindowStart = now
        frames++
        if (now - frameWindowStart >= 1000) {
            val text = "$frames fps"
            frames = 0
            frameWindowStart = now
            activity?.let { mainHandler.post { it.updateFrameTime(text) } }
        }
    }

    private fun takeScreenshot(share: Boolean) {
        val w = width
        val h = height
        if (w <= 0 || h <= 0) return
        val buffer = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder())
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
        buffer.rewind()
        val raw = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        raw.copyPixelsFromBuffer(buffer)
        // GL rows start at the bottom.
        val bitmap = Bitmap.createBitmap(raw, 0, 0, w, h, Matrix().apply { preScale(1f, -1f) }, false)
        mainHandler.post { saveScreenshot(bitmap, share) }
    }

    private fun saveScreenshot(bitmap: Bitmap, share: Boolean) {
        val host = context as? Activity ?: return
        Utils.saveImage(host, bitmap, "fluid_wallpaper_${System.currentTimeMillis()}") { uri ->
            (host as? BaseActivity<*>)?.hideCreateLoading()
            if (share) ShareFile.shareImageFromPictures(host, uri)
        }
    }
}
