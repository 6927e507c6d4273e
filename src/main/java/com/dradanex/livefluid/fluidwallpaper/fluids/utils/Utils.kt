/*
 * Small app-wide helpers: notification channel setup, turning a drawable into a bitmap, a font
 * cache and saving files to external storage. The network check and the toast are passed on to
 * extension functions.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.haveNetworkConnection
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.showToast
import java.io.File
import java.io.FileOutputStream

object Utils {
    /**
     * Fonts are cached by key, not by file, so a second call with the same key and a different
     * asset file still returns the first font.
     */
    private val typefaces = HashMap<String, Typeface>()

    fun haveNetworkConnection(context: Context): Boolean = context.haveNetworkConnection()

    fun showToast(context: Context, msg: String, gravity: Int) = context.showToast(msg, gravity)

    /**
     * Loads the font file from assets once and keeps it under key.
     */
    fun getTypeFace(key: String, assetFile: String, context: Context): Typeface =
        typefaces.getOrPut(key) { Typeface.createFromAsset(context.assets, assetFile) }

    fun createChannelNotification(context: Context, level: Int, channelId: String) {
        // Notification channels exist only from Android O, so on older versions this does nothing.
        // The channel uses the app's name as its title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, context.getString(R.string.app_name), level)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        // A drawable without an intrinsic size reports -1, which the coercion turns into a 1 by 1
        // bitmap.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Creates the folder under external storage and returns its path ending with "/".
     */
    fun makeFolder(context: Context, folder: String): String {
        val dir = File(Environment.getExternalStorageDirectory(), folder)
        if (!dir.exists()) dir.mkdirs()
        // The trailing slash lets callers append a file name directly.
        return dir.absolutePath + "/"
    }

    /** The last path segment of a url or path. */
    fun getNameUrl(url: String): String = url.substringAfterLast('/')

    /**
     * Saves the bitmap as name.png in Pictures, then hands its path to onSaved.
     */
    fun saveImage(context: Context, bitmap: Bitmap, name: String, onSaved: (String) -> Unit) {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!dir.exists()) dir.mkdirs()
        // An existing file with the same name is overwritten.
        val file = File(dir, "$name.png")
        // PNG is lossless, so the quality value 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // onSaved runs on the calling thread only after the stream is closed, so the file is
        // complete by the time it gets the path.
        onSaved(file.absolutePath)
    }
}
