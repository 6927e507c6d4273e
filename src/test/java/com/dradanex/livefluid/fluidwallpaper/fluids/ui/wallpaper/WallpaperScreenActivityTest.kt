/*
 * A Robolectric test of the wallpaper catalogue screen's single shared grid. It fetches the image
 * and video lists from a local SampleServer first, and only then builds the screen. On each tab it
 * taps the first tile and checks which screen opens and what extra it carries: presets, 3D images,
 * and videos. It ends by calling the adapter's category filter directly.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ThemeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.VideoModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.WallpaperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.remote.DataApp
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter.WallpaperAdapter2
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel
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
import server.SampleServer

@RunWith(RobolectricTestRunner::class)
class WallpaperScreenActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps the first tile of the grid and returns the screen it opened. */
    private fun tapFirst(list: RecyclerView): Intent {
        // The grid gets an exact 1080x1920 size and a layout pass, since view holders only exist
        // for laid-out rows and the tap needs row 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Five seconds of virtual time, so posted or delayed click handling runs before the queue
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return shadowOf(app).nextStartedActivity
    }

    /** The tabs show the presets and the lists DataApp fetched from the media server; a tap opens the matching screen. */
    @Test
    fun tabsShowPresetsAndServerListsAndOpenTheirScreens() {
        nameHostNetworks()
        val server = SampleServer.start(0, Paths.get("stubs/server/data"))
        try {
            DataApp.serverUrl = "http://localhost:${server.address.port}/"
            DataApp.getInstance().apply { getWallpaperOnl(); getVideoOnl() }
        } finally {
            // The server is stopped right after the two fetches, so the later asserts depend on
            // the lists DataApp kept from them.
            server.stop(0)
        }
        val activity = Robolectric.buildActivity(WallpaperScreenActivity::class.java).setup().get()
        val list = activity.mBinding.recyclerViewAll
        val adapter = list.adapter as WallpaperAdapter2

        // The preset tab comes first and shows more than 30 themes.
        assertTrue(adapter.mSubData.filterIsInstance<ThemeModel>().size > 30)
        val preset = tapFirst(list)
        assertEquals(WallpaperLiveViewActivity::class.java.name, preset.component?.className)
        // The preset extra is JSON, so the check only looks for the theme's name inside it.
        assertTrue(preset.getStringExtra("KEY_PRESET_MODEL")!!.contains((adapter.mSubData[0] as ThemeModel).name))

        activity.mBinding.tv3d.performClick()
        // Switching to the 3D tab replaces the grid's data with the served images, in server
        // order.
        assertEquals(listOf("Blue Waves", "Red Dunes", "Green Hills"), adapter.mSubData.filterIsInstance<WallpaperModel>().map { it.name })
        val image = tapFirst(list)
        assertEquals(Wallpaper3DAndVideoActivity::class.java.name, image.component?.className)
        // The served relative path is kept as the end of the image's uri.
        assertTrue(image.getParcelableExtra<WallpaperModel>("wallpaperModel")!!.uriImg.endsWith("wallpaper/blue_waves.png"))

        activity.mBinding.tvVideo.performClick()
        // The video tab replaces the grid's data again, this time with the two served videos.
        assertEquals(2, adapter.mSubData.filterIsInstance<VideoModel>().size)
        val video = tapFirst(list)
        assertTrue(video.getParcelableExtra<VideoModel>("videoModel")!!.uriVideo.endsWith("video/ocean_loop.mp4"))

        // The adapter's own category filter narrows the themes it is given
        adapter.mListTheme = listOf(ThemeModel(name = "Storm", typePresetModel = TypePresetModel.TRENDING), ThemeModel(name = "Calm"))
        adapter.filterTypePosition(TypePresetModel.TRENDING)
        assertEquals(listOf("Storm"), adapter.mSubData.filterIsInstance<ThemeModel>().map { it.name })
    }
}
