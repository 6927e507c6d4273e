/*
 * Covers HomeActivity's tiles, the exit dialog shown on back, and the update dialog. The first
 * test clicks each tile in turn, runs the looper 5 s past delayed steps and takes the started
 * intent. It then presses back twice: Stay closes the dialog and keeps the activity, and Exit
 * finishes it. The second test runs with ShadowAppUpdateManagerFactory, expects an update dialog
 * on launch and checks that its button opens the store page. It then cycles the activity from
 * pause to resume and checks that the open dialog is not joined by a second one.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.FavoriteActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.SettingActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperScreenActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock.ZipLockActivity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun nameNetworks() = nameHostNetworks()

    private fun home(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun tilesOpenTheirScreensAndBackAsksBeforeExit() {
        val activity = home()
        // Each tile is paired with the screen it should start. Each intent is taken right after
        // its own click.
        val tiles = listOf(
            activity.mBinding.llZipLock to ZipLockActivity::class.java,
            activity.mBinding.llWallpaper to WallpaperScreenActivity::class.java,
            activity.mBinding.llFavorite to FavoriteActivity::class.java,
            activity.mBinding.tvSetting to SettingActivity::class.java,
        )
        for ((tile, screen) in tiles) {
            tile.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            // nextStartedActivity removes the intent it returns, so each step sees only its own
            // tile's screen.
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component?.className)
        }

        activity.onBackPressedDispatcher.onBackPressed()
        val stay = ShadowDialog.getLatestDialog()
        assertTrue(stay.isShowing)
        // Stay must close the dialog without finishing the activity.
        stay.findViewById<View>(R.id.tvStay)!!.performClick()
        assertFalse(stay.isShowing)
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        // The second back shows a new dialog, and getLatestDialog returns it rather than the
        // dismissed first one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvExit)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * instrumentedPackages makes Robolectric instrument the Play app-update classes, so the listed
     * shadow can apply to them.
     */
    @Test
    @Config(
        shadows = [ShadowAppUpdateManagerFactory::class],
        instrumentedPackages = ["com.google.android.play.core.appupdate"]
    )
    fun availableUpdateShowsTheUpdateDialogThatOpensTheStore() {
        // The controller is kept so the lifecycle can be driven again after leaving for the store.
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = screen.get()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<View>(R.id.tvUpdate)!!.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link uses the market scheme with the activity's own package name.
        assertEquals("market://details?id=${activity.packageName}", store.dataString)

        // Back from the store, the open update dialog is not joined by a second one
        screen.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // Only showing dialogs that contain tvUpdate are counted, so other dialogs do not change
        // the expected count of 1.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && it.findViewById<View>(R.id.tvUpdate) != null })
    }
}
