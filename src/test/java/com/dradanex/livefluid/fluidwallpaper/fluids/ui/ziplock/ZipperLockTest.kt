/*
 * Robolectric tests of the zipper lock. Tapping a theme row in ZipLockActivity stores the pick,
 * sets IS_ZIPPER_LOCK and starts WallpaperLiveViewActivity. A screen-off broadcast adds one
 * overlay window, which a half-height drag leaves in place and a nine-tenths drag removes. Before
 * acting, the tests set the DataApp and DataHelper globals that the code under test reads, and
 * they idle the main looper before asserting so that posted work has run.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import java.time.Duration
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.customview.ZipperScreenLockView
import com.dradanex.livefluid.fluidwallpaper.fluids.helper.DataHelper
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.receiver.ScreenOffReceiver
import com.dradanex.livefluid.fluidwallpaper.fluids.remote.DataApp
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperLiveViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** Picking a zipper theme, and the zipper overlay the screen-off receiver shows. */
@RunWith(RobolectricTestRunner::class)
class ZipperLockTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pickingAThemeStoresItAndOpensThePreview() {
        nameHostNetworks()
        // Two themes, so the row at position 0, clicked below, is golden_zip, the name asserted
        // afterwards.
        DataApp.getInstance().lstDataZipper = listOf(ZipperModel(name = "golden_zip"), ZipperModel(name = "silver_zip"))
        val activity = Robolectric.buildActivity(ZipLockActivity::class.java).setup().get()
        val list = activity.mBinding.rcvZipperTheme
        // Without a measure and layout pass the RecyclerView binds no rows, so
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Theme images that fail to load stop the row's spinner once their retries are spent
        val progress = (list.findViewHolderForAdapterPosition(0) as ZipperThemeAdapter.ZipperHolder).binding.progress
        // Polls up to 100 times, 50 ms apart, for about 5 seconds. The sleep gives real time to
        // work running off the main thread, and idle runs what that work posted back. The assert
        // below fails if the spinner still shows.
        repeat(100) { if (progress.visibility != View.GONE) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(View.GONE, progress.visibility)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("golden_zip", DataHelper.zipperSelected.name)
        assertTrue(DataLocalManager.getCheck("IS_ZIPPER_LOCK", false))
        // nextStartedActivity returns the latest intent the shadow application recorded, so the
        // click must have started WallpaperLiveViewActivity.
        assertEquals(WallpaperLiveViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun setDataShowsTheGivenThemes() {
        val adapter = ZipperThemeAdapter(app).apply { setData(listOf(ZipperModel(name = "golden_zip"))) }
        assertEquals(1, adapter.itemCount)
    }

    @Test
    fun screenOffShowsTheZipperAndPullingItOpenRemovesIt() {
        DataHelper.zipperSelected = ZipperModel(name = "golden_zip")
        // The shadow lists the views added to the application's WindowManager, which is how the
        // overlay window is counted.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        ScreenOffReceiver().onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, windows.views.size)

        val zipper = windows.views[0].findViewById<ZipperScreenLockView>(R.id.zipperView)!!
        // Drags down the middle of the view from its top edge; for a 1920-pixel-high view the
        // first pull ends at 960 and the second at 1728.
        val x = zipper.width / 2f
        pull(zipper, x, 1f, zipper.height * 0.5f)
        assertEquals("a short pull slides back", 1, windows.views.size)
        pull(zipper, x, 1f, zipper.height * 0.9f)
        assertTrue(windows.views.isEmpty())
    }

    /**
     * Sends down, move and up 10 ms apart as one gesture, then advances the looper clock by a
     * second so a slide-back or removal animation can finish before the caller asserts.
     */
    private fun pull(view: View, x: Float, fromY: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, toY, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, toY, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
