/*
 * Launches SplashActivity and waits for the screen it starts next. A first run goes to
 * LanguageActivity and saves English; an intent carrying dataUninstall goes to KeepUserActivity.
 * awaitNextScreen advances the main looper in 100 ms steps, up to 200 times, about 20 s of looper
 * time. It returns the first started intent and fails if none appears.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.uninstall.KeepUserActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher screen stores the default language, counts its label and moves on. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the main looper (and its delayed posts) until the splash starts its next screen. */
    private fun awaitNextScreen(): Intent {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity is null until the splash starts something. The return leaves
            // awaitNextScreen from inside the repeat lambda.
            shadowOf(app).nextStartedActivity?.let { return it }
            // The short real sleep gives work running off the main looper time to post back before
            // the next step.
            Thread.sleep(10)
        }
        throw AssertionError("the splash opened no screen")
    }

    @Test
    fun firstRunSavesEnglishAndOpensLanguage() {
        nameHostNetworks()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Half a second in, the progress label must begin with the loading text; whatever follows
        // it is not checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(splash.requireViewById<TextView>(R.id.tvProcess).text.startsWith(app.getString(R.string.str_loading)))

        assertEquals(LanguageActivity::class.java.name, awaitNextScreen().component?.className)
        // The language is stored as JSON, so the test looks for the rootName field text instead of
        // parsing it.
        assertTrue(DataLocalManager.getOption("KEY_LANGUAGE")!!.contains("\"rootName\":\"english\""))
        // The default is true, so this passes only if the first run stored IS_SHOW_BACK as false.
        assertFalse(DataLocalManager.getBoolean("IS_SHOW_BACK", true))
    }

    @Test
    fun uninstallShortcutOpensKeepUser() {
        val intent = Intent(app, SplashActivity::class.java).putExtra("dataUninstall", "uninstall")
        nameHostNetworks()
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        assertEquals(KeepUserActivity::class.java.name, awaitNextScreen().component?.className)
    }
}
