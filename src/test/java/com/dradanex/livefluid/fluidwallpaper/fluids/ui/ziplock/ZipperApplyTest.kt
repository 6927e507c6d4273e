/*
 * An end-to-end Robolectric test of applying a served zipper lock. It loads the zipper list from a
 * local SampleServer, selects the first zipper through DataHelper, and sets IS_ZIPPER_LOCK so the
 * preview screen runs in zipper mode. Tapping apply opens the success screen at once. The test
 * then waits for IS_SUCCESS_ZIPPER, and checks that all four layer uris point at non-empty files
 * in the zipper's download folder and that the zipper view is shown.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock

import android.net.Uri
import android.os.Looper
import android.view.View
import com.dradanex.livefluid.fluidwallpaper.fluids.helper.DataHelper
import com.dradanex.livefluid.fluidwallpaper.fluids.remote.DataApp
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ApplySucccessActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperLiveViewActivity
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import server.SampleServer

/** Applying a served zipper downloads its four layers, then the success screen shows it. */
@RunWith(RobolectricTestRunner::class)
class ZipperApplyTest {
    @Test
    fun applyDownloadsTheFourLayersAndShowsTheZipperOnSuccess() {
        val app = RuntimeEnvironment.getApplication()
        nameHostNetworks()
        // Overlay permission is granted, so apply goes ahead rather than showing the permission
        // sheet.
        ShadowSettings.setCanDrawOverlays(true)
        val server = SampleServer.start(0, Paths.get("stubs/server/data"))
        try {
            DataApp.serverUrl = "http://localhost:${server.address.port}/"
            DataApp.getInstance().getZipperOnl()
            // The preview screen gets no intent extras; it reads the zipper from this shared
            // DataHelper field.
            DataHelper.zipperSelected = DataApp.getInstance().lstDataZipper[0]
            DataLocalManager.setCheck("IS_ZIPPER_LOCK", true)
            val preview = Robolectric.buildActivity(WallpaperLiveViewActivity::class.java).setup().get()
            // Waits for the progress view to hide before tapping.
            waitFor { preview.mBinding.progress.visibility != View.VISIBLE }
            // Moves the virtual clock past the tap debounce.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            preview.mBinding.tvLiveGotoSettings.performClick()
            // The success screen opens at once, before the layers are in
            val next = shadowOf(app).nextStartedActivity
            assertEquals(ApplySucccessActivity::class.java.name, next.component!!.className)
            val success = Robolectric.buildActivity(ApplySucccessActivity::class.java, next).setup().get()
            // The flag is only set once the layer downloads have finished.
            waitFor { DataLocalManager.getCheck("IS_SUCCESS_ZIPPER", false) }

            // Read again after the downloads, when the layer fields hold local file uris rather
            // than server paths.
            val stored = DataHelper.zipperSelected
            for (layer in listOf(stored.zipperWallpaper, stored.zipperLeft, stored.zipperRight, stored.zipperCenter)) {
                val file = File(Uri.parse(layer).path!!)
                // Golden Zip is the name of the first served zipper, which gives the folder name.
                assertTrue(layer, file.path.contains("Download/Zipper/Golden Zip/") && file.length() > 0)
            }
            assertEquals(View.VISIBLE, success.mBinding.flZipper.visibility)
        } finally {
            // The server is stopped even if an assert fails.
            server.stop(0)
        }
    }

    /**
     * Unlike the helper in the wallpaper tests, this one calls idle(), which runs only tasks
     * already due and never moves the clock. It polls 100 times with 50 ms sleeps, about five
     * seconds in total.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
