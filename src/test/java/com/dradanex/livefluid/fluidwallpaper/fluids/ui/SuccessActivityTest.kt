/*
 * Stores key_name_effect in the default preferences, opens SuccessActivity and waits for its
 * preview image, then compares a pixel with the preset_2 drawable. The test idles the main looper
 * and sleeps up to 40 times at 50 ms, stopping once a drawable appears.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.EasyPreferencesV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The success screen shows the preset that was applied (key_name_effect). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuccessActivityTest {
    @Before
    fun names() = nameHostNetworks()

    @Test
    fun showsTheAppliedPreset() {
        val app = RuntimeEnvironment.getApplication()
        // The name is stored before the activity is built, so it is in place when the activity
        // sets up.
        EasyPreferencesV2.set(EasyPreferencesV2.defaultPrefs(app), "key_name_effect", "Ocean Breeze")
        val activity = Robolectric.buildActivity(SuccessActivity::class.java).setup().get()
        val preview = activity.mBinding.ivPreview
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (preview.drawable != null) break
            Thread.sleep(50)
        }
        // The cast fails the test if no drawable was set within the wait or if it is not a bitmap.
        val shown = (preview.drawable as BitmapDrawable).bitmap
        assertNotNull(shown)
        val expected = BitmapFactory.decodeResource(app.resources, R.drawable.preset_2)
        // Compares the drawable's top-left pixel with the centre of the shown bitmap, so the check
        // holds under scaling only if the image has that colour at both points.
        assertEquals(expected.getPixel(0, 0), shown.getPixel(shown.width / 2, shown.height / 2))
    }
}
