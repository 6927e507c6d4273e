/*
 * Steps through the four pages of OnboardingNewActivity, checking the pager index and then
 * clicking that page's own tvAction. HomeActivity is expected once the last page is done.
 * FIRST_INSTALL is stored as false before launch, and with that flag the destination is Home.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.os.Looper
import android.widget.TextView
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With full ads, the new onboarding's pages each carry their own Next button. */
@RunWith(RobolectricTestRunner::class)
class OnboardingNewActivityTest {
    @Test
    fun nextOnEachPageThenHomeWhenNotFirstInstall() {
        DataLocalManager.setCheck("FIRST_INSTALL", false)
        nameHostNetworks()
        val activity = Robolectric.buildActivity(OnboardingNewActivity::class.java).setup().get()
        val pager = activity.requireViewById<ViewPager2>(R.id.viewPager)
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0, which gives access to
        // each page's view holder.
        val pages = pager.getChildAt(0) as RecyclerView
        for (page in 0..3) {
            // One second of looper time lets the previous page change and any delayed work finish
            // before the index is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(page, pager.currentItem)
            // Each page has its own button, so the view is looked up on the current page's holder,
            // not on the activity.
            val action = pages.findViewHolderForAdapterPosition(page)!!.itemView.requireViewById<TextView>(R.id.tvAction)
            action.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
