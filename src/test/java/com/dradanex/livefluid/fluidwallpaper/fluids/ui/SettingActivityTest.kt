/*
 * Checks SettingActivity's rows. Language, share and privacy policy each start an intent, and the
 * rate row opens a dialog whose submit hides the row. settings builds the activity and idles the
 * main looper. Each intent is then taken from the application shadow in click order. A rating is
 * checked through the stored IS_RATED flag and through a freshly built activity, which must also
 * hide the row.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun nameNetworks() = nameHostNetworks()

    private fun settings(): SettingActivity {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun rowsOpenLanguageShareAndPolicy() {
        val activity = settings()

        activity.mBinding.rlLang.performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Opening language from settings also stores IS_SHOW_BACK as true.
        assertTrue(DataLocalManager.getCheck("IS_SHOW_BACK"))

        activity.mBinding.rlShare.performClick()
        val share = shadowOf(app).nextStartedActivity
        // The share may arrive wrapped in a chooser. Unwrapping EXTRA_INTENT reaches the SEND
        // intent in either case.
        val send = if (share.action == Intent.ACTION_CHOOSER) share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else share
        assertEquals(Intent.ACTION_SEND, send.action)

        activity.mBinding.rlPP.performClick()
        val policy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        // Only the scheme of the policy address is checked.
        assertTrue(policy.dataString!!.startsWith("http"))
    }

    @Test
    fun ratingInTheRateDialogHidesTheRateRow() {
        val activity = settings()
        activity.mBinding.rlRate.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Three stars are picked, then tvRate submits.
        dialog.findViewById<View>(R.id.rate3)!!.performClick()
        dialog.findViewById<View>(R.id.tvRate)!!.performClick()

        assertEquals(View.GONE, activity.mBinding.rlRate.visibility)
        assertTrue(DataLocalManager.getCheck("IS_RATED"))
        // A new activity reads IS_RATED when it is created, so the row stays hidden after the
        // screen is rebuilt.
        assertEquals(View.GONE, settings().mBinding.rlRate.visibility)
    }

    @Test
    fun fiveStarsOnADeviceWithNoStoreAppStillRate() {
        val activity = settings()
        // With checkActivities(true), starting an intent that no activity resolves throws, as on a
        // device without a store app; the row must still be hidden afterwards.
        shadowOf(app).checkActivities(true)
        activity.mBinding.rlRate.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.rate5)!!.performClick()
        dialog.findViewById<View>(R.id.tvRate)!!.performClick()

        assertEquals(View.GONE, activity.mBinding.rlRate.visibility)
    }
}
