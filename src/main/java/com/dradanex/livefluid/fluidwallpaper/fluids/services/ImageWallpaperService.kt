/*
 * Lets the user pick this service as live wallpaper and draws one stored image on it.
 * setToWallPaper opens the system picker for this service, or shows a toast when no activity
 * answers. Each engine decodes the image when its surface is created and keeps that bitmap until
 * it is destroyed. It redraws the bitmap whenever the surface changes or the engine becomes
 * visible, and each visible engine rewrites the shared isSetWallPaper flag.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.services

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import android.widget.Toast
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import java.io.File
import java.io.IOException

/**
 * Live wallpaper that shows the image stored at WALLPAPER_PATH (a path or a file uri), scaled to
 * fill the surface and cropped at the edges, the same contract as VideoLiveWallpaperService.
 */
class ImageWallpaperService : WallpaperService() {
    companion object {
        /**
         * Holds whether the engine most recently made visible is not the chooser's preview.
         */
        var isSetWallPaper = false

        fun setToWallPaper(context: Context) {
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(context, ImageWallpaperService::class.java)
            )
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.error_dont_support_live_wallpaper),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Only a wallpaper of this service is cleared, so that the picker starts it afresh; any
            // other stays until the user sets this one.
            try {
                WallpaperManager.getInstance(context)
                    ?.takeIf { it.wallpaperInfo?.serviceName == ImageWallpaperService::class.java.name }?.clear()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateEngine(): Engine {
        return ImageEngine()
    }

    inner class ImageEngine : Engine() {
        private var bitmap: Bitmap? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val wallpaperPath = DataLocalManager.getOption("WALLPAPER_PATH") ?: ""
            if (wallpaperPath.isBlank()) return
            val file = File(Uri.parse(wallpaperPath).path ?: wallpaperPath)
            if (!file.exists()) return
            bitmap = BitmapFactory.decodeFile(file.absolutePath)
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            draw(holder)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) {
                draw(surfaceHolder)
                isSetWallPaper = !isPreview
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // Frees the pixels and drops the reference so a later draw call cannot touch a
            // recycled bitmap.
            bitmap?.recycle()
            bitmap = null
        }

        private fun draw(holder: SurfaceHolder) {
            val image = bitmap ?: return
            // lockCanvas gives null when the surface cannot be drawn on, and that frame is
            // skipped.
            val canvas = holder.lockCanvas() ?: return
            try {
                // Taking the larger ratio makes the image cover both sides. With a 1080x1920
                // canvas and a 1000x1000 image the scale is 1.92, so the image becomes 1920x1920.
                // It is shifted by -420 in x and 0 in y, which cuts 420 px from each side.
                val scale = maxOf(canvas.width.toFloat() / image.width, canvas.height.toFloat() / image.height)
                val matrix = Matrix()
                matrix.setScale(scale, scale)
                matrix.postTranslate((canvas.width - image.width * scale) / 2f, (canvas.height - image.height * scale) / 2f)
                canvas.drawColor(Color.BLACK)
                canvas.drawBitmap(image, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
            } finally {
                // Posting in finally releases the locked canvas even if drawing throws.
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }
}
