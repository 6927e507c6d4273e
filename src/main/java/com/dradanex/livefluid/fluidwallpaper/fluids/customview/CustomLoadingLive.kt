/*
 * Draws a self-advancing progress bar: a stroked rounded track and a filled rounded bar whose
 * length is currentProgress/max of the width. Each onDraw paints both, then adds one to the
 * progress and schedules another draw. The animation therefore starts on the first draw and stops
 * at max, where the ICallBackCheck set through setSwipe receives true. Sizes scale with screen
 * width, and the gradient shader is cached until the size, colors or radius change.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck

class CustomLoadingLive : View {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintPr: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var shaderLinear: LinearGradient? = null
    private var max: Int = 100
    private var colorBg: Int = ContextCompat.getColor(context, R.color.white)
    private var colorPrs: IntArray = intArrayOf(
        ContextCompat.getColor(context, R.color.color_596CEC),
        ContextCompat.getColor(context, R.color.color_A737FB)
    )
    /**
     * One percent of the screen width in pixels, not of this view; e.g. a 1080 px screen gives
     * 10.8, so radius is about 24 px.
     */
    private var widthUnit = resources.displayMetrics.widthPixels / 100f
    private var radius = 2.22f * widthUnit
    private var sizeBg = 0.3f * widthUnit
    private var sizePos = 2.778f * widthUnit
    private var currentProgress: Int = 0
    private var isSwipe: ICallBackCheck? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    init {
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paintPr.style = Paint.Style.FILL
        paintPr.strokeJoin = Paint.Join.ROUND
        paintPr.strokeCap = Paint.Cap.ROUND
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Drops the cached gradient so the next draw rebuilds it against the new width.
        shaderLinear = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.strokeWidth = sizeBg
        // The gradient is built on draw when missing and reused by both the track and the bar.
        if (shaderLinear == null && colorPrs.size > 1) shaderLinear = LinearGradient(
            0f,
            0f,
            width - radius,
            height.toFloat(),
            colorPrs,
            null,
            Shader.TileMode.CLAMP
        )
        // With exactly one color the track is drawn solid in that color; any other count uses the
        // cached gradient.
        paint.shader = if (colorPrs.size == 1) null else shaderLinear
        if (colorPrs.size == 1) paint.color = colorPrs[0]
        // The track is a stroke inset by half the radius, centered vertically and about 4 width
        // units tall (±1.994).
        canvas.drawRoundRect(
            radius / 2,
            height / 2f - widthUnit * 1.994f,
            width - radius / 2,
            height / 2f + widthUnit * 1.994f,
            radius,
            radius,
            paint
        )
        if (colorPrs.size == 1) {
            paintPr.shader = null
            paintPr.color = colorPrs[0]
        } else {
            if (shaderLinear == null) shaderLinear = LinearGradient(
                0f,
                0f,
                width - radius,
                height.toFloat(),
                colorPrs,
                null,
                Shader.TileMode.CLAMP
            )
            paintPr.shader = shaderLinear
        }
        paintPr.strokeWidth = sizePos
        // The bar's right edge scales with currentProgress/max; e.g. view width 1000, radius 24,
        // progress 50 of 100 gives (1000 − 16) × 50 / 100 = 492.
        canvas.drawRoundRect(
            2 * radius / 3,
            height / 2f - widthUnit * 1.389f,
            (width - 2 * radius / 3) * currentProgress / max,
            height / 2f + widthUnit * 1.389f,
            radius,
            radius,
            paintPr
        )
        // Advance the progress one step per frame until full, then report completion
        if (currentProgress < max) {
            // Steps toward max; from 0 to 100 that takes about 3.7 s at 37 ms per
            // frame.
            currentProgress += 1
            postInvalidateDelayed(37)
        } else isSwipe?.check(isCheck = true)
    }

    fun setColorBackground(color: Int) {
        colorBg = color
        invalidate()
    }

    fun setColorProgress(colors: IntArray) {
        colorPrs = colors
        // Clearing the cache makes the next draw build a gradient from the new colors.
        shaderLinear = null
        invalidate()
    }

    /**
     * A value below max restarts the animation from that point on the next draw.
     */
    fun setCurrentProgress(progress: Int) {
        currentProgress = progress
        invalidate()
    }

    fun setMax(max: Int) {
        // A max above currentProgress resumes the animation on the next draw.
        this.max = max
        invalidate()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        // The gradient's end x depends on radius, so the cached shader must be rebuilt.
        shaderLinear = null
        invalidate()
    }

    fun setSwipe(isSwipe: ICallBackCheck?) {
        this.isSwipe = isSwipe
    }

    fun isSwipe(): ICallBackCheck? {
        return isSwipe
    }
}
