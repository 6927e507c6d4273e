/*
 * Runs the image and video wallpaper engines on a surface backed by a bitmap to see what they draw
 * or play from the path saved under WALLPAPER_PATH. BitmapHolder implements SurfaceHolder so that
 * every lockCanvas returns a canvas on one bitmap, letting pixels be read back after the surface
 * callbacks. The image test copies a stub PNG into filesDir, saves it as a file URI and checks two
 * opposite corners. The video tests register media info, or an exception, with ShadowMediaPlayer
 * for each path and then read the engine's mediaPlayer field by reflection.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.services

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.SurfaceHolder
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import java.io.File
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

/**
 * NATIVE graphics mode makes Canvas really paint into the Bitmap, which the getPixel checks depend
 * on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperServicesTest {
    /** A surface backed by a bitmap, so what the engine draws can be read back. */
    private class BitmapHolder(val bitmap: Bitmap) : SurfaceHolder {
        override fun lockCanvas() = Canvas(bitmap)
        override fun lockCanvas(dirty: Rect?) = Canvas(bitmap)
        /**
         * Nothing needs posting because the drawing already went straight into the bitmap.
         */
        override fun unlockCanvasAndPost(canvas: Canvas) {}
        override fun getSurfaceFrame() = Rect(0, 0, bitmap.width, bitmap.height)
        /**
         * No real Surface exists here, so an engine asking for one gets null.
         */
        override fun getSurface(): Surface? = null
        override fun isCreating() = false
        override fun addCallback(callback: SurfaceHolder.Callback?) {}
        override fun removeCallback(callback: SurfaceHolder.Callback?) {}
        override fun setType(type: Int) {}
        override fun setFixedSize(width: Int, height: Int) {}
        override fun setSizeFromLayout() {}
        override fun setFormat(format: Int) {}
        override fun setKeepScreenOn(screenOn: Boolean) {}
    }

    /** The engine draws the image stored at WALLPAPER_PATH over the whole surface. */
    @Test
    fun engineDrawsTheStoredImage() {
        val app = RuntimeEnvironment.getApplication()
        // copyTo fails if the target already exists, so this relies on wall.png not being in
        // filesDir yet.
        val image = File("stubs/server/data/wallpaper/red_dunes.png").copyTo(File(app.filesDir, "wall.png"))
        DataLocalManager.setOption("file://${image.path}", "WALLPAPER_PATH")

        val engine = Robolectric.setupService(ImageWallpaperService::class.java).onCreateEngine()
        val holder = BitmapHolder(Bitmap.createBitmap(90, 200, Bitmap.Config.ARGB_8888))
        engine.onSurfaceCreated(holder)
        // 90x200 matches the bitmap, so (0,0) and (89,199) are the first and last pixels of the
        // surface.
        engine.onSurfaceChanged(holder, 0, 90, 200)

        // Both corners having the stub image's colour shows the image was drawn over the whole
        // surface.
        assertEquals(Color.rgb(200, 70, 40), holder.bitmap.getPixel(0, 0))
        assertEquals(Color.rgb(200, 70, 40), holder.bitmap.getPixel(89, 199))
    }

    /** The video engine plays the file stored at WALLPAPER_PATH, looping. */
    @Test
    fun videoEnginePlaysTheStoredFile() {
        val app = RuntimeEnvironment.getApplication()
        val video = File("stubs/server/data/video/ocean_loop.mp4").copyTo(File(app.filesDir, "wall.mp4"))
        DataLocalManager.setOption(video.path, "WALLPAPER_PATH")
        // ShadowMediaPlayer only prepares sources it has been told about. This registers the video
        // path with a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(video.path)), ShadowMediaPlayer.MediaInfo(1000, 0))

        val engine = Robolectric.setupService(VideoLiveWallpaperService::class.java).onCreateEngine()
        engine.onSurfaceCreated(BitmapHolder(Bitmap.createBitmap(90, 200, Bitmap.Config.ARGB_8888)))

        // mediaPlayer is read reflectively, so this string must match the engine's field name.
        val player = ReflectionHelpers.getField<MediaPlayer>(engine, "mediaPlayer")
        assertTrue(player.isPlaying && player.isLooping)

        // A file the player cannot read leaves the surface empty instead of stopping the service
        val broken = File(app.filesDir, "broken.mp4").apply { writeText("not a video") }
        DataLocalManager.setOption(broken.path, "WALLPAPER_PATH")
        // Registering an IOException makes setting this path as the data source throw, as an
        // unreadable file would.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse(broken.path)), IOException("unreadable"))
        val second = Robolectric.setupService(VideoLiveWallpaperService::class.java).onCreateEngine()
        second.onSurfaceCreated(BitmapHolder(Bitmap.createBitmap(90, 200, Bitmap.Config.ARGB_8888)))
        // A null field shows the engine dropped the player that failed rather than keeping it.
        assertNull(ReflectionHelpers.getField<MediaPlayer?>(second, "mediaPlayer"))
    }
}
