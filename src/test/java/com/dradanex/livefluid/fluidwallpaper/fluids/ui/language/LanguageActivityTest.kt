/*
 * Robolectric tests of the language picker, run against the list the activity loads at start. The
 * first test picks a language that has no dialects, taps Done, and checks three things: the choice
 * is saved under KEY_LANGUAGE, onboarding is started, and onboarding is created in that locale.
 * The second test expands the english group and saves one of its dialects. The third taps Done
 * with nothing picked and expects a toast and no navigation.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language

import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import android.view.View
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.OnboardingNewActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import com.nmh.base.project.activity.language.ViewSubLanguage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The language list from assets/flag_language, picking one and Done. */
@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pickAndDoneSavesLanguageAndOpensOnboarding() {
        AdsConfig.switch_nativenew_onboarding = true
        nameHostNetworks()
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Runs the work the activity posted during setup, so the adapter already holds the
        // language list when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val rcl = activity.requireViewById<RecyclerView>(R.id.rcl_language)
        val languages = (rcl.adapter as LanguageAdapter).lstLanguage
        // The tests depend on the asset order: index 1 must be the english group, which the
        // dialect test also opens by position.
        assertEquals("english", languages[1].language.rootName)
        assertTrue(languages.size >= 16)

        // the first language without dialects
        val pos = languages.indexOfFirst { it.arrLanguage == null }
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled and idled first. The !! below would throw on a row that was never
        // bound.
        rcl.scrollToPosition(pos)
        shadowOf(Looper.getMainLooper()).idle()
        rcl.findViewHolderForAdapterPosition(pos)!!.itemView.requireViewById<View>(R.id.ctl).performClick()
        activity.requireViewById<View>(R.id.iv_done).performClick()

        // The saved entry is read back by key and compared by name with the row that was tapped.
        assertEquals(languages[pos].language.name, DataLocalManager.getLanguage("KEY_LANGUAGE").language.name)
        // nextStartedActivity removes the intent from the queue, so a second read would return the
        // next launch or null.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(OnboardingNewActivity::class.java.name, next.component?.className)
        // the next screen runs in the chosen language
        val onboarding = Robolectric.buildActivity(OnboardingNewActivity::class.java, next).create().get()
        // Only create() is run, which is enough to apply the chosen locale to the resources. The
        // first configuration locale must equal the picked language's locale.
        assertEquals(languages[pos].language.locale, onboarding.resources.configuration.locales[0])
    }

    @Test
    fun dialectIsPickedInsideItsGroup() {
        nameHostNetworks()
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // idleFor moves the virtual clock 100 ms, so posts delayed by up to that much also run,
        // not just the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val rcl = activity.requireViewById<RecyclerView>(R.id.rcl_language)
        val englishRow = rcl.findViewHolderForAdapterPosition(1)!!.itemView
        // The collapsed english row previews three dialects in its ViewSubLanguage.
        assertEquals(3, englishRow.requireViewById<ViewSubLanguage>(R.id.vSubLang).childCount)

        englishRow.requireViewById<View>(R.id.ctl).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The holder is looked up again after the tap because the expand can rebind the row;
        // rcvChild is the nested dialect list.
        val dialects = rcl.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<RecyclerView>(R.id.rcvChild)
        dialects.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.requireViewById<View>(R.id.iv_done).performClick()

        val saved = DataLocalManager.getLanguage("KEY_LANGUAGE")
        assertEquals("english", saved.language.rootName)
        // single throws unless exactly one dialect is checked. The saved group's checked dialect
        // must be the second one, the one tapped above.
        assertEquals((dialects.adapter as TreeLanguageAdapter).lstLanguage[1].rootName, saved.arrLanguage!!.single { it.isCheck }.rootName)
    }

    @Test
    fun doneWithNothingPickedAsksToSelect() {
        nameHostNetworks()
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.iv_done).performClick()

        assertEquals(app.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        // Null here means the activity launched nothing after the toast.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
