/*
 * Checks that remote config serves the bundled defaults file when no server values are set, and
 * that ad ids resolved from that config match the app's string resources. Defaults are set first
 * and fetchAndActivate is started after them. The main looper is then idled so both tasks finish
 * before any value is read.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ads

import android.os.Looper
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Remote config serves res/xml/remote_config_defaults.xml; a blank ad id falls back to the bundled one. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigDefaultsTest {
    @Test
    fun servesTheDefaultsFile() {
        val app = RuntimeEnvironment.getApplication()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val fetch = remoteConfig.fetchAndActivate()
        // Idling runs the main-looper work these tasks post. Reading earlier could find the fetch
        // still unfinished and the values not yet active.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fetch.isSuccessful)
        assertEquals(6L, remoteConfig.getLong("is_delay_show_inter_splash"))
        assertEquals(15.0, remoteConfig.getDouble("cb_fetch_interval"), 0.0)
        assertTrue(remoteConfig.getBoolean("is_load_inter_home"))

        // loadIdAds reads the ad ids from the same config. The assertion expects the inter_home id
        // it yields to equal the bundled string resource.
        IdAdsConfig.loadIdAds(remoteConfig, app)
        assertEquals(app.getString(R.string.inter_home), IdAdsConfig.get_inter_home(app))
    }
}
