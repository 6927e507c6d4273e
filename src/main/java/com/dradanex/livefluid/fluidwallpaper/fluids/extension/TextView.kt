/*
 * Extension functions that style a TextView, either with a gradient on its text or with text,
 * color, pixel size and a typeface.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.extension

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.TypedValue
import android.widget.TextView

import com.dradanex.livefluid.fluidwallpaper.fluids.utils.Utils

//extension function

fun TextView.setGradient(colors: IntArray) {
    val paint = paint
    val width = paint.measureText(text.toString())
    // The gradient runs from the origin to the measured text width and the text size, so the text
    // must be set before this call; null positions spread the colors evenly.
    paint.shader = LinearGradient(0f, 0f, width, textSize, colors, null, Shader.TileMode.CLAMP)
    invalidate()
}

fun TextView.textCustom(content: String, color: Int, textSize: Float, font: String, context: Context) {
    this.text = content
    this.setTextColor(color)
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

    // Loads the .ttf file first, and on any exception falls back to the .otf file of the same
    // name.
    try {
        this.typeface =
            Utils.getTypeFace(font.substring(0, 9), font + ".ttf", context)
    } catch (e: Exception) {
        this.typeface =
            Utils.getTypeFace(font.substring(0, 9), font + ".otf", context)
    }
}
