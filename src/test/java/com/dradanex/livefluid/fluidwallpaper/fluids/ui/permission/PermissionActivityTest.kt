/*
 * Robolectric test of the permission screen. Tapping the overlay switch must send the system
 * overlay-permission settings intent. Tapping Continue must then start HomeActivity and write
 * FIRST_INSTALL as false.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission

import android.provider.Settings
import android.view.View
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The overlay switch opens the system setting; Continue/Skip ends the first install. */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    @Test
    fun overlaySwitchAsksTheSystemAndSkipOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        nameHostNetworks()
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()

        activity.requireViewById<View>(R.id.scOverlay).performClick()
        // Reading the intent removes it from the queue, so the next read sees only what the
        // Continue tap starts.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)

        activity.requireViewById<View>(R.id.tvGo).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The default passed is true, so false can only come from a value the screen stored.
        assertFalse(DataLocalManager.getBoolean("FIRST_INSTALL", true))
    }
}
