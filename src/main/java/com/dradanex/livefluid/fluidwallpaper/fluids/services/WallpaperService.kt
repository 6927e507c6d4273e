package com.dradanex.livefluid.fluidwallpaper.fluids.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.opengl.GLSurfaceView
import android.view.MotionEvent
import android.view.SurfaceHolder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dradanex.Config
import com.dradanex.NativeInterface
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.GLES20Renderer
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.OrientationSensor
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.SettingsStorage

/**
 * The fluid live wallpaper. Each engine loads the session the customise screen saved
 * ("LWPSettings") into Config.LWPCurrent and draws it with the same renderer and engine as the
 * in-app preview. It reloads when Config.LWPCurrent.ReloadRequired (ReloadRequiredPreview for the
 * chooser's preview) is set, and re-reads the session on the com.action.change.data broadcast.
 */
class WallpaperService : android.service.wallpaper.WallpaperService() {

    companion object {
        const val SESSION = "LWPSettings"
        const val ACTION_CHANGE_DATA = "com.action.change.data"

        /** True once a non-preview engine of this service has been visible, i.e. it is the wallpaper. */
        @JvmStatic var isSetWallpaper = false
    }

    override fun onCreateEngine(): Engine = FluidEngine()

    inner class FluidEngine : Engine() {
        private var surfaceView: EngineSurfaceView? = null
        private var nativeInterface: NativeInterface? = null
        private var renderer: GLES20Renderer? = null
        private var orientationSensor: OrientationSensor? = null
        /** Known once the engine is shown (the platform's isPreview needs an attached engine). */
        private var preview = false

        private val changeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra("key_data_change", false)) reloadSession()
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            setTouchEventsEnabled(true)
            SettingsStorage.loadSessionConfig(this@WallpaperService, Config.LWPCurrent, SESSION)
            val engineNative = NativeInterface().also { nativeInterface = it }
            engineNative.setAssetManager(assets)
            val sensor = OrientationSensor(this@WallpaperService, application).also { orientationSensor = it }
            val view = EngineSurfaceView(this@WallpaperService).also { surfaceView = it }
            view.setEGLContextClientVersion(2)
            view.preserveEGLContextOnPause = true
            renderer = GLES20Renderer(this@WallpaperService, null, engineNative, sensor, null).apply {
                config = Config.LWPCurrent
            }
            view.setRenderer(renderer)
            val frame = surfaceHolder.surfaceFrame
            renderer?.setInitialScreenSize(frame.width(), frame.height())
            engineNative.onCreate(frame.width(), frame.height(), true)
            engineNative.updateConfig(Config.LWPCurrent)
            LocalBroadcastManager.getInstance(this@WallpaperService)
                .registerReceiver(changeReceiver, IntentFilter(ACTION_CHANGE_DATA))
        }

        /** The saved session again, handed to the engine on its next frame. */
        fun reloadSession() {
            SettingsStorage.loadSessionConfig(this@WallpaperService, Config.LWPCurrent, SESSION)
            if (preview) Config.LWPCurrent.ReloadRequiredPreview = true
            else Config.LWPCurrent.ReloadRequired = true
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) {
                preview = isPreview
                renderer?.isPreview = preview
                if (!preview) isSetWallpaper = true
                orientationSensor?.start()
                surfaceView?.onResume()
                nativeInterface?.onResume()
            } else {
                orientationSensor?.stop()
                nativeInterface?.onPause()
                surfaceView?.onPause()
            }
        }

        override fun onTouchEvent(event: MotionEvent) {
            super.onTouchEvent(event)
            val engineRenderer = renderer ?: return
            val action = event.actionMasked
            val x = event.x
            val y = event.y
            surfaceView?.queueEvent { engineRenderer.onTouch(action, x, y) }
        }

        override fun onDestroy() {
            super.onDestroy()
            LocalBroadcastManager.getInstance(this@WallpaperService).unregisterReceiver(changeReceiver)
            orientationSensor?.stop()
            surfaceView?.onDestroy()
            nativeInterface?.onDestroy()
        }

        /** A GL view that draws on this engine's surface instead of a window's. */
        inner class EngineSurfaceView(context: Context) : GLSurfaceView(context) {
            override fun getHolder(): SurfaceHolder = surfaceHolder

            fun onDestroy() {
                super.onDetachedFromWindow()
            }
        }
    }
}
