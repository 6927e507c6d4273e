/*
 * Robolectric tests of the customise screen for a fluid preset, with all edits landing in the
 * shared Config.Current. customise opens the screen for a named preset, waits until
 * Config.Current's colours match that preset loaded from assets, and then opens the settings
 * panel. The tests move a slider, set a colour through the picker dialog, and tap Set wallpaper.
 * The last test then starts the WallpaperService engine to show it loads the same values into
 * Config.LWPCurrent.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper

import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.SeekBar
import com.dradanex.Config
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import com.dradanex.livefluid.fluidwallpaper.fluids.services.WallpaperService
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.SettingsStorage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** The settings panel edits Config.Current; Set wallpaper hands it to the service. */
@RunWith(RobolectricTestRunner::class)
class WallpaperApplyActivityTest {
    @Before
    fun names() = nameHostNetworks()

    private val app = RuntimeEnvironment.getApplication()

    /** Opens the screen and waits for it to load the preset (it does so through a coroutine). */
    private fun customise(name: String): WallpaperApplyActivity {
        // Resets the shared config first; otherwise colours left by an earlier test could match
        // the preset and end the wait before loading finishes.
        Config.Current.copyValuesFrom(Config())
        // A separate Config filled from the preset asset, used only as the target the wait loop
        // compares against.
        val preset = Config().also { SettingsStorage.loadConfigFromInternalPreset(name, app.assets, it) }
        val intent = Intent(app, WallpaperApplyActivity::class.java).putExtra("KEY_PRESET_MODEL", name)
        val activity = Robolectric.buildActivity(WallpaperApplyActivity::class.java, intent).setup().get()
        // Up to 50 rounds of about 20 ms each. There is no failure on timeout, so a slow load
        // shows up as wrong values in the asserts instead.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (Config.Current.Colors.contentEquals(preset.Colors)) break
            Thread.sleep(20)
        }
        // Opened only after loading, so the panel's controls start from the preset's values.
        activity.showSettings()
        return activity
    }

    @Test
    fun movingASliderChangesItsSetting() {
        val activity = customise("Ocean Breeze")
        val bar = activity.mBinding.settingsView.root.findViewWithTag<SeekBar>("Swirliness")
        // The preset's Swirliness of 0.62 shows as progress 62.
        assertEquals(62, bar.progress)
        // The listener is called directly with fromUser true, because a SeekBar cannot be moved by
        // clicking in a test.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 80, true)
        // Progress 80 becomes 0.8, so the panel divides progress by 100.
        assertEquals(0.8f, Config.Current.Swirliness, 1e-6f)
    }

    @Test
    fun tappingAColourOpensThePickerAndThePickedColourLandsInTheConfig() {
        val activity = customise("Ocean Breeze")
        // The scroll view's only child is the LinearLayout of tab titles.
        val titles = activity.mBinding.settingsView.root.findViewById<HorizontalScrollView>(R.id.tabHostScroll)!!.getChildAt(0)
        (titles as LinearLayout).getChildAt(1).performClick()   // the colour tab
        // The tag Colors0 marks the button for the first colour slot.
        activity.mBinding.settingsView.root.findViewWithTag<Button>("Colors0").performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val red = (shadowOf(dialog).view as LinearLayout).getChildAt(1) as SeekBar   // under the sample
        shadowOf(red).onSeekBarChangeListener.onProgressChanged(red, 0x12, true)
        // The colour is written only when the dialog's positive button is pressed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Shifting the ARGB int right by 16 and masking with 0xFF isolates the red byte, which
        // must equal 0x12 (18).
        assertEquals(0x12, (Config.Current.Colors[0] shr 16) and 0xFF)
    }

    @Test
    fun setWallpaperSavesTheSessionTheServiceLoads() {
        val activity = customise("Deep Space")
        Config.Current.Swirliness = 0.33f
        // Edits made after the preset loaded, so the service can only see them if Set wallpaper
        // saved the current state.
        Config.Current.Colors[0] = 0xFF123456.toInt()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // past the tap debounce
        activity.mBinding.textSetWallpaper.performClick()

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(
            WallpaperService::class.java.name,
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)?.className
        )

        // LWPCurrent is reset to defaults, so whatever the engine shows afterward must come from
        // the saved session.
        Config.LWPCurrent.copyValuesFrom(Config())
        val service = Robolectric.buildService(WallpaperService::class.java).create().get()
        val engine = service.onCreateEngine()
        // The engine loads the saved settings when it is created, before the asserts read
        // LWPCurrent.
        engine.onCreate(engine.surfaceHolder)
        try {
            assertEquals(0.33f, Config.LWPCurrent.Swirliness, 0f)
            assertArrayEquals(Config.Current.Colors, Config.LWPCurrent.Colors)
        } finally {
            // In finally, so the engine is torn down even when an assert fails.
            engine.onDestroy()
        }
    }
}
