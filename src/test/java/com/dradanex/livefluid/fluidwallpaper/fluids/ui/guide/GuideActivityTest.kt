/*
 * Walks GuideActivity's pages with its one Next view. Three clicks reach the fourth page, whose
 * title and button text change, and a fourth click starts PermissionActivity. The main looper is
 * idled after each click so the page change settles before text is read.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide

import android.os.Looper
import android.widget.TextView
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Four guide pages; Next on the last one opens Permission on a first install. */
@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    @Test
    fun nextThroughFourPagesOpensPermission() {
        nameHostNetworks()
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val next = activity.requireViewById<TextView>(R.id.tv_get_start)
        // Three clicks move from the first page to the fourth.
        repeat(3) {
            next.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The last page shows the fourth title, and Next now reads as get started.
        assertEquals(activity.getString(R.string.text_title_guide_4), activity.requireViewById<TextView>(R.id.tvTitle).text)
        assertEquals(activity.getString(R.string.get_started), next.text)

        // On the last page, Next starts the permission screen instead of turning a page.
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(PermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
