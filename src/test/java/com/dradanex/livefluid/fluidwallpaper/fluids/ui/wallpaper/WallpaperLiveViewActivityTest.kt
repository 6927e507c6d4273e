/*
 * Robolectric tests of the preset preview screen. preview picks a named preset from CommonData's
 * list, passes it to the screen as JSON, and runs the main looper. The tests check that the preset
 * file fills Config.Current, that the heart toggles the favourites list, that Apply opens the
 * customise screen, and that Set wallpaper without overlay permission shows the permission sheet.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper

import android.content.Intent
import android.os.Looper
import com.dradanex.Config
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.CommonData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** A catalogue preset opens the preview with its settings; favourite and Apply. */
@RunWith(RobolectricTestRunner::class)
class WallpaperLiveViewActivityTest {
    @Before
    fun names() = nameHostNetworks()

    private val app = RuntimeEnvironment.getApplication()

    private fun preview(name: String): WallpaperLiveViewActivity {
        // With IS_ZIPPER_LOCK false the screen shows the preset; ZipperApplyTest sets it true to
        // get the zipper instead.
        DataLocalManager.setCheck("IS_ZIPPER_LOCK", false)
        // first throws if no preset has that name.
        val model = CommonData.getListPreset().first { it.name == name }
        val intent = Intent(app, WallpaperLiveViewActivity::class.java)
            .putExtra("KEY_PRESET_MODEL", Gson().toJsonTree(model).asJsonObject.toString())
        val activity = Robolectric.buildActivity(WallpaperLiveViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun presetFileFillsCurrentConfig() {
        // Reset to defaults so every value asserted below can only come from the preset file.
        Config.Current.copyValuesFrom(Config())
        preview("Ocean Breeze")
        // assets/presets/Ocean Breeze.txt; the settings it does not name keep their defaults
        assertEquals(0.62f, Config.Current.Swirliness, 1e-6f)
        assertEquals(1, Config.Current.ColorMode)
        assertTrue(Config.Current.DrawParticles)
        assertEquals(0xFF26FFB2.toInt(), Config.Current.Colors[2])
        // Compared against a fresh Config's Lifetime, because the file does not set it.
        assertEquals(Config().Lifetime, Config.Current.Lifetime, 0f)
    }

    @Test
    fun heartAddsThenRemovesTheFavourite() {
        val activity = preview("Lava Lamp")
        activity.mBinding.ivFavorite.performClick()
        // After one tap the favourites list holds exactly this preset.
        assertEquals(listOf("Lava Lamp"), DataLocalManager.getListThemeModel("LIST_THEME").map { it.name })
        activity.mBinding.ivFavorite.performClick()
        // A second tap on the same preset removes it again.
        assertTrue(DataLocalManager.getListThemeModel("LIST_THEME").isEmpty())
    }

    @Test
    fun applyOpensCustomiseScreenWithPresetName() {
        val activity = preview("Neon Smoke")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // past the tap debounce
        activity.mBinding.imageSetting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperApplyActivity::class.java.name, next.component?.className)
        // Apply passes only the preset's name on, not its JSON.
        assertEquals("Neon Smoke", next.getStringExtra("KEY_PRESET_MODEL"))
    }

    @Test
    fun setWallpaperWithoutOverlayPermissionAsksForIt() {
        // Overlay permission is denied.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = preview("Neon Smoke")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.mBinding.tvLiveGotoSettings.performClick()
        assertTrue(activity.permissionSheet.isShowing)
        // The sheet is shown in place of any launch.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
