/*
 * End-to-end Robolectric tests of the 3D image and video wallpaper screen, run against a local
 * SampleServer that serves the stub data folder. Each test starts the server on a free port,
 * points DataApp at it, registers a fake live-wallpaper picker, and resets the
 * WallpaperManagerShadow counter. Downloads finish on other threads and report through the main
 * looper, so waitFor polls by idling the looper and sleeping. The two services' static
 * isSetWallPaper flags are global, and stopServer resets both after every test.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.media.MediaPlayer
import android.os.Looper
import android.os.Parcelable
import android.view.View
import com.dradanex.livefluid.fluidwallpaper.fluids.helper.DownloadHelper
import com.dradanex.livefluid.fluidwallpaper.fluids.models.VideoModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.WallpaperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.remote.DataApp
import com.dradanex.livefluid.fluidwallpaper.fluids.services.ImageWallpaperService
import com.dradanex.livefluid.fluidwallpaper.fluids.services.VideoLiveWallpaperService
import com.dradanex.livefluid.fluidwallpaper.fluids.services.WallpaperManagerShadow
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ApplySucccessActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.Utils
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import server.SampleServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperManagerShadow::class])
class Wallpaper3DAndVideoActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set fresh in startServer for each test and stopped in stopServer.
     */
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        nameHostNetworks()
        // Port 0 lets the system choose a free port, which is then read back from server.address
        // to build the URL.
        server = SampleServer.start(0, Paths.get("stubs/server/data"))
        DataApp.serverUrl = "http://localhost:${server.address.port}/"
        // Cleared so the clears assertion only counts calls made in this test.
        WallpaperManagerShadow.clears = 0
        // The system's live wallpaper picker, which the chooser intent goes to.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "picker"; name = "picker.LivePicker" } })
    }

    @After
    fun stopServer() {
        server.stop(0)
        // These static flags outlive the test; the resume checks read them, so a leftover true
        // would launch the success screen in the next test.
        ImageWallpaperService.isSetWallPaper = false
        VideoLiveWallpaperService.isSetWallPaper = false
    }

    /**
     * setup() takes the activity through create, start and resume. The extra key, wallpaperModel
     * or videoModel, tells the screen which kind of model it gets.
     */
    private fun open(extra: String, model: Parcelable): ActivityController<Wallpaper3DAndVideoActivity> =
        Robolectric.buildActivity(Wallpaper3DAndVideoActivity::class.java,
            Intent(app, Wallpaper3DAndVideoActivity::class.java).putExtra(extra, model)).setup()

    /** Runs the main looper (downloads report there) until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 100 rounds of 100 ms virtual time plus 50 ms real sleep. The sleep gives the
        // download threads about five seconds of wall time before the test fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    /** Taps Set wallpaper and returns the chooser intent it sent. */
    private fun setWallpaper(activity: Wallpaper3DAndVideoActivity): Intent {
        // Clears the queue so only intents from this tap are searched.
        shadowOf(app).clearNextStartedActivities()
        activity.mBinding.tvSetWallpaper.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The sequence ends at the first null. first throws NoSuchElementException if the tap
        // queued no ACTION_CHANGE_LIVE_WALLPAPER intent, even if other launches came first.
        return generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.action == WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER }
    }

    /** A 3D image downloads into its folder, a second open reuses the file, Set wallpaper picks the image service, and the return opens the success screen. */
    @Test
    fun imageDownloadsOnceAndIsSetThroughTheImageService() {
        // makeFolder's result is joined straight to the file name. The file is deleted so the
        // first open has to download it rather than reuse it.
        val file = File(Utils.makeFolder(app, "Download/WallpaperImages") + "blue_waves.png").apply { delete() }
        open("wallpaperModel", WallpaperModel("Blue Waves", "wallpaper/blue_waves.png"))
        // A download reports a file uri; a reused file comes back as the plain path.
        waitFor { DataLocalManager.get3DWallpaperModel("CURRENT_3D")?.uriImg == "file://${file.path}" }
        assertTrue(file.length() > 0)

        val again = open("wallpaperModel", WallpaperModel("Blue Waves", "wallpaper/blue_waves.png"))
        waitFor { DataLocalManager.get3DWallpaperModel("CURRENT_3D")?.uriImg == file.path }
        // On the second open the image preview must be showing once the cached path is reported.
        assertEquals(View.VISIBLE, again.get().mBinding.ivBackgroundPreview.visibility)

        val chooser = setWallpaper(again.get())
        assertEquals(ComponentName(app, ImageWallpaperService::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // Both the service choice and the path saved under WALLPAPER_PATH come from the tap in
        // setWallpaper.
        assertEquals(file.path, DataLocalManager.getOption("WALLPAPER_PATH"))
        assertEquals("the current wallpaper stays until the user sets this one", 0, WallpaperManagerShadow.clears)

        // Stands in for the service reporting that it was applied; the pause/resume that follows
        // makes the screen check the flag and open the success screen.
        ImageWallpaperService.isSetWallPaper = true
        again.pause().resume()
        assertEquals(ApplySucccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** A video downloads and Set wallpaper picks the video service with the file's path. */
    @Test
    fun videoDownloadsAndIsSetThroughTheVideoService() {
        // Deleted first so the file length check proves a fresh download.
        val file = File(Utils.makeFolder(app, "Download/WallpaperVideo") + "ocean_loop.mp4").apply { delete() }
        val screen = open("videoModel", VideoModel("Ocean Loop", "video/ocean_loop.mp4"))
        val activity = screen.get()
        // Saving CURRENT_VIDEO marks the download as handled; only then are the file and the
        // visible video view checked.
        waitFor { DataLocalManager.getVideoModel("CURRENT_VIDEO") != null }
        assertTrue(file.length() > 0)
        assertEquals(View.VISIBLE, activity.mBinding.video.visibility)

        val chooser = setWallpaper(activity)
        assertEquals(ComponentName(app, VideoLiveWallpaperService::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertEquals(file.path, DataLocalManager.getOption("WALLPAPER_PATH"))

        // The success screen's video preview plays again when the user leaves it and comes back
        VideoLiveWallpaperService.isSetWallPaper = true
        screen.pause().resume()
        // Every media source gets a 1000 ms duration and no preparation delay, so the success
        // screen's player can prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Built from the intent queued by the resume above.
        val success = Robolectric.buildActivity(ApplySucccessActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Imitates the user leaving the screen and coming back: pause, stop, restart, start,
        // resume.
        success.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the player's private mediaPlayer field by reflection, so renaming that field
        // breaks this check.
        assertTrue(ReflectionHelpers.getField<MediaPlayer>(success.get().mBinding.video.player, "mediaPlayer").isPlaying)
    }

    /** A file the server lacks reports failure once, after its retries, and no file. */
    @Test
    fun missingFileReportsFailureOnce() {
        var failures = 0
        var downloaded: File? = null
        // Calls the download helper directly with a path the stub server does not have; the first
        // lambda receives the file and the second counts failures.
        DownloadHelper.downLoadFileWithFetch(Utils.makeFolder(app, "Download/WallpaperImages"), "wallpaper/missing.png",
            { downloaded = it }, { failures++ })
        waitFor { failures > 0 }
        // Later retries would report on the main looper too
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        // Exactly one failure callback in total, even though the helper retries before it gives
        // up.
        assertEquals(1, failures)
        // The success callback never ran.
        assertNull(downloaded)
    }
}
