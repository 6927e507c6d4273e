package com.dradanex.livefluid.fluidwallpaper.fluids.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object UtilsBitmap {
    /**
     * Draws the view at its current size into a new bitmap.
     */
    fun loadBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
