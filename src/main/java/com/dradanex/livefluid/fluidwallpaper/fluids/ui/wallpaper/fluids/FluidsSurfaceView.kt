package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids

import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * The GL surface the fluid is drawn on. Touches go to its [GLES20Renderer], which hands them to
 * the engine on the GL thread.
 */
class FluidsSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs) {

    private var fluidsRenderer: GLES20Renderer? = null

    override fun setRenderer(renderer: Renderer?) {
        super.setRenderer(renderer)
        fluidsRenderer = renderer as? GLES20Renderer
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val renderer = fluidsRenderer ?: return super.onTouchEvent(event)
        val action = event.actionMasked
        val x = event.x
        val y = event.y
        queueEvent { renderer.onTouch(action, x, y) }
        return true
    }
}
