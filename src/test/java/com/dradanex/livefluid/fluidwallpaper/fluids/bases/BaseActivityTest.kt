package com.dradanex.livefluid.fluidwallpaper.fluids.bases

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageTreeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.remote.DataApp
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.SettingActivity
import java.nio.file.Paths
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import server.SampleServer

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /** J24: a connectivity broadcast reloads the online lists only when a network is connected. */
    @Test
    fun networkReturnReloadsTheLists() {
        val server = SampleServer.start(0, Paths.get("stubs/server/data"))
        try {
            DataApp.serverUrl = "http://localhost:${server.address.port}/"
            val data = DataApp.getInstance().apply { lstDataWallpaper = emptyList(); lstDataVideo = emptyList(); lstDataZipper = emptyList() }
            Robolectric.buildActivity(SettingActivity::class.java).setup()
            val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val down = { type: Int -> ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED) }
            cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, down(ConnectivityManager.TYPE_WIFI))
            cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, down(ConnectivityManager.TYPE_MOBILE))
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(500)
            assertTrue(data.lstDataWallpaper.isEmpty())

            cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
            for (i in 0 until 100) if (data.lstDataWallpaper.isEmpty()) Thread.sleep(100)
            assertTrue(data.lstDataZipper.isNotEmpty() && data.lstDataVideo.isNotEmpty() && data.lstDataWallpaper.isNotEmpty())
        } finally {
            server.stop(0)
        }
    }

    /** Every screen takes the language stored under KEY_LANGUAGE. */
    @Test
    fun screensUseTheStoredLanguage() {
        DataLocalManager.setLanguage("KEY_LANGUAGE", LanguageTreeModel(
            LanguageModel("french", "french", "flag_language", "Français", Locale.FRENCH, true), null, isCheck = true))
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("fr", activity.resources.configuration.locales[0].language)
    }
}
