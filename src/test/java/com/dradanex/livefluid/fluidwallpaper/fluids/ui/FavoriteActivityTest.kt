/*
 * Exercises FavoriteActivity's grid of saved favorites, which it reads from lists stored through
 * DataLocalManager under keys such as LIST_THEME, LIST_WALLPAPER and LIST_ZIPPER. Tests seed those
 * lists, or add a preset through the preview screen's favorite button, then open the screen. They
 * switch category with the tab views, lay out the RecyclerView by hand and click items. settle
 * runs the looper 5 s past delayed steps before the started intent is read from the application
 * shadow. Other tests cover deleting the only item and the sample image shown for an empty
 * category.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.helper.DataHelper
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ThemeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.WallpaperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.Wallpaper3DAndVideoActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperLiveViewActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.CommonData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FavoriteActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun nameNetworks() = nameHostNetworks()

    private fun favorites(): FavoriteActivity {
        val activity = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        // Idling runs the work that setup posts to the main looper, so the grid is filled before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs the main looper past any ad step's countdown. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /** The item view at [position] once the grid has been laid out. */
    private fun item(list: RecyclerView, position: Int): View {
        // Without a window the RecyclerView has no size and creates no view holders. Measuring and
        // laying it out at 1080x1920 makes the holder at the given position exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The !! fails the test if the position has no laid-out holder.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun favoriteAddedFromAPreviewAndAStored3DOneOpenInTheirScreens() {
        // The first built-in preset is added through the preview screen's favorite button rather
        // than stored directly.
        val preset = CommonData.getListPreset().first()
        // IS_ZIPPER_LOCK is stored as false here and asserted to be false again after opening the
        // favorite.
        DataLocalManager.setCheck("IS_ZIPPER_LOCK", false)
        val previewIntent = Intent(app, WallpaperLiveViewActivity::class.java)
            .putExtra("KEY_PRESET_MODEL", Gson().toJsonTree(preset).asJsonObject.toString())
        Robolectric.buildActivity(WallpaperLiveViewActivity::class.java, previewIntent).setup().get()
            .mBinding.ivFavorite.performClick()
        // A second favorite, in the 3D category, is stored directly so both kinds can be opened
        // from the same screen.
        DataLocalManager.setListWallpaperModel(mutableListOf(WallpaperModel("Sky", "http://localhost/sky.jpg")), "LIST_WALLPAPER")
        val activity = favorites()

        // Before any tab is clicked, position 0 is expected to hold the preset added above.
        item(activity.mBinding.rcvFavorite, 0).performClick()
        settle()
        // nextStartedActivity removes the intent it returns, so the later read sees only the 3D
        // screen's intent.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperLiveViewActivity::class.java.name, opened.component?.className)
        assertEquals(preset.name, Gson().fromJson(opened.getStringExtra("KEY_PRESET_MODEL"), ThemeModel::class.java).name)
        assertTrue(opened.getBooleanExtra("IS_FAVORITE", false))
        assertFalse(DataLocalManager.getCheck("IS_ZIPPER_LOCK"))

        // tv3d switches the grid to the 3D list, so position 0 now holds Sky.
        activity.mBinding.tv3d.performClick()
        item(activity.mBinding.rcvFavorite, 0).performClick()
        settle()
        val wallpaper = shadowOf(app).nextStartedActivity
        assertEquals(Wallpaper3DAndVideoActivity::class.java.name, wallpaper.component?.className)
        // The 3D item arrives as a parcelable WallpaperModel under wallpaperModel, unlike the
        // preset, which travels as JSON.
        assertEquals("Sky", wallpaper.getParcelableExtra<WallpaperModel>("wallpaperModel")?.name)
    }

    @Test
    fun zipperFavoriteOpensItsOwnZipperNotTheLastPicked() {
        // Seeding the shared DataHelper.zipperSelected with another zipper shows that the click
        // replaces it with the favorite's own.
        DataHelper.zipperSelected = ZipperModel(name = "Picked last")
        DataLocalManager.setListZipperModel(mutableListOf(ZipperModel(name = "Golden Zip")), "LIST_ZIPPER")
        val activity = favorites()

        activity.mBinding.tvZipperLock.performClick()
        item(activity.mBinding.rcvFavorite, 0).performClick()
        settle()
        val opened = shadowOf(app).nextStartedActivity
        // The started intent is fed into a real preview activity, which must then show its zipper
        // view.
        val preview = Robolectric.buildActivity(WallpaperLiveViewActivity::class.java, opened).setup().get()
        assertEquals(View.VISIBLE, preview.mBinding.zipperView.visibility)
        assertEquals("the zipper the preview reads", "Golden Zip", DataHelper.zipperSelected.name)
    }

    @Test
    fun deleteRemovesTheFavoriteAndShowsTheSample() {
        DataLocalManager.setListThemeModel(mutableListOf(ThemeModel(name = "Vortex")), "LIST_THEME")
        val activity = favorites()

        // ivDel sits inside the item view. One click must update both the stored list and the
        // adapter.
        item(activity.mBinding.rcvFavorite, 0).findViewById<View>(R.id.ivDel)!!.performClick()

        assertTrue(DataLocalManager.getListThemeModel("LIST_THEME").isEmpty())
        assertEquals(0, activity.mBinding.rcvFavorite.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.mBinding.ivSample.visibility)
    }

    @Test
    fun emptyCategoryShowsTheSample() {
        val activity = favorites()
        // No video favorites are stored, so this category is empty.
        activity.mBinding.tvVideo.performClick()
        assertEquals(View.VISIBLE, activity.mBinding.ivSample.visibility)
        assertEquals(View.GONE, activity.mBinding.rcvFavorite.visibility)

        activity.mBinding.ivSample.performClick()
        // The toast uses a custom view, so its text is read from the TextView with id tv.
        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv)!!.text
        assertEquals(app.getString(R.string.this_is_a_sample_file_it_cannot_be_manipulated_please_create_your_video), text)
    }
}
