/*
 * Bitmap helpers for scaling, rounding corners and turning an image upright from its EXIF
 * orientation tag. Both modifyOrientation overloads read the tag and delegate to rotateBitmap. A
 * rotated result is a new bitmap, while an unrotated one is the receiver itself.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.FileDescriptor
import java.io.IOException

fun Bitmap.resizeBitmap(width: Int, height: Int): Bitmap {
    // The receiver is recycled after scaling, so callers may use only the returned bitmap
    // afterwards.
    val resizedBitmap = Bitmap.createScaledBitmap(this, width, height, true)
    this.recycle()
    return resizedBitmap
}

fun Bitmap.getRoundedCornerBitmap(cornerSizePx: Int): Bitmap {
    // Output is ARGB_8888 so the cut corners can be transparent. For a 100 by 100 image with
    // cornerSizePx 20, every corner outside a radius-20 arc ends up clear; the receiver is left
    // untouched.
    val output = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val color = 0xffffffff.toInt()
    val paint = Paint()
    paint.isAntiAlias = true
    paint.color = color
    paint.style = Paint.Style.FILL
    val rect = Rect(0, 0, this.width, this.height)
    val rectF = RectF(rect)

    // Draw the rounded rectangle mask
    canvas.drawARGB(0, 0, 0, 0)
    canvas.drawRoundRect(rectF, cornerSizePx.toFloat(), cornerSizePx.toFloat(), paint)

    // Apply the mask to the original bitmap
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, rect, rect, paint)

    return output
}

fun rotateBitmap(source: Bitmap,angle : Float) : Bitmap{
    val matrix =Matrix()
    matrix.postRotate(angle)
    // For 90 or 270 degrees the dimensions swap, so 400x300 becomes 300x400.
    return Bitmap.createBitmap(source,0,0,source.width,source.height,matrix,true)
}

@SuppressLint("Recycle")
@Throws(IOException::class)
fun Bitmap.modifyOrientation(context: Context, uri: Uri?): Bitmap {
    // A null uri or a null stream throws NullPointerException. use closes the stream once the EXIF
    // data is read.
    val input = context.contentResolver.openInputStream(uri!!)
    val ei = input!!.use { ExifInterface(it) }
    // Only the three pure rotations are handled; mirrored, transposed, normal or missing tags
    // return the receiver unchanged.
    return when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(this, 90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(this, 180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(this, 270f)

        else -> {
            this
        }
    }
}

@Throws(IOException::class)
fun Bitmap.modifyOrientation(fileDescriptor: FileDescriptor?): Bitmap {
    val ei = ExifInterface(fileDescriptor!!)
    return when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(this, 90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(this, 180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(this, 270f)

        else -> {
            this
        }
    }
}
