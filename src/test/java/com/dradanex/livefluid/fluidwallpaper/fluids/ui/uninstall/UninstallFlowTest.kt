/*
 * Robolectric tests of the uninstall flow's two screens, each driven through its public binding.
 * The keep-user screen sends the user either to the survey or back home. The survey opens the
 * system app-details page only after a reason is ticked; otherwise it shows a toast and starts
 * nothing. nameHostNetworks runs before every test.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.uninstall

import android.net.Uri
import android.os.Looper
import android.provider.Settings
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UninstallFlowTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun nameNetworks() = nameHostNetworks()

    @Test
    fun keepUserTriesAgainOrGoesOnToTheSurvey() {
        val keep = Robolectric.buildActivity(KeepUserActivity::class.java).setup().get()
        keep.mBinding.tvStill.performClick()
        assertEquals(SurveyUserActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Each nextStartedActivity call removes the intent it returns, so the two clicks are
        // checked in the order they happened.
        keep.mBinding.btnTryAgain.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun surveyUninstallOpensAppDetailsOnceAReasonIsTicked() {
        val survey = Robolectric.buildActivity(SurveyUserActivity::class.java).setup().get()
        // Ticks the reason that lets Uninstall go ahead.
        survey.mBinding.llTooMany.performClick()
        survey.mBinding.btnUninstall.performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        // The intent targets this app's own package through a package-scheme Uri.
        assertEquals(Uri.fromParts("package", app.packageName, null), details.data)

        // Cancel on the same survey returns home.
        survey.mBinding.btnCancel.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun surveyWithoutAReasonOnlyAsksToChooseOne() {
        val survey = Robolectric.buildActivity(SurveyUserActivity::class.java).setup().get()
        survey.mBinding.btnUninstall.performClick()
        // Runs posted work so a late launch or toast would be seen before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.please_choose_issues), ShadowToast.getTextOfLatestToast())
    }
}
