/*
 * Drives a real SettingActivity against a local sample server to check that a connectivity
 * broadcast refills DataApp's wallpaper, video and zipper lists only once a network reports
 * connected. The server serves stub data from a directory, and DataApp.serverUrl is pointed at it.
 * The shared lists are emptied first, so any content must come from a reload. Both networks are
 * marked disconnected and a broadcast is sent; then Wi-Fi is reconnected and the broadcast
 * repeated. The finally block puts the shared URL back and stops the server.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.dradanex.livefluid.fluidwallpaper.fluids.remote.DataApp
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.SettingActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.nameHostNetworks
import java.nio.file.Paths
import org.junit.Before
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

    /**
     * Runs before each test so the connectivity check finds named networks.
     */
    @Before
    fun nameNetworks() = nameHostNetworks()

    /** A connectivity broadcast reloads the online lists only when a network is connected. */
    @Test
    fun networkReturnReloadsTheLists() {
        // Port 0 lets the system choose a free port, which is read back from server.address to
        // build the URL.
        val server = SampleServer.start(0, Paths.get("stubs/server/data"))
        val serverUrl = DataApp.serverUrl
        try {
            DataApp.serverUrl = "http://localhost:${server.address.port}/"
            // Emptying the shared lists means a non-empty list afterwards can only come from a
            // reload triggered by a broadcast.
            val data = DataApp.getInstance().apply { lstDataWallpaper = emptyList(); lstDataVideo = emptyList(); lstDataZipper = emptyList() }
            Robolectric.buildActivity(SettingActivity::class.java).setup()
            val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            // Builds a DISCONNECTED NetworkInfo for the given type. It is used for both Wi-Fi and
            // mobile, so no connected network remains.
            val down = { type: Int -> ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED) }
            cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, down(ConnectivityManager.TYPE_WIFI))
            cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, down(ConnectivityManager.TYPE_MOBILE))
            // The newly installed NetworkInfo objects need their type names set again, because the
            // connectivity check reads the name.
            nameHostNetworks()
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
            // A load may complete off the main looper, so this wait gives a wrongly started reload
            // time to fill the list before the emptiness check.
            Thread.sleep(500)
            assertTrue(data.lstDataWallpaper.isEmpty())

            cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            nameHostNetworks()
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
            // Polls up to 100 times at 100 ms, about 10 seconds, and stops waiting as soon as
            // wallpapers arrive.
            for (i in 0 until 100) if (data.lstDataWallpaper.isEmpty()) Thread.sleep(100)
            assertTrue(data.lstDataZipper.isNotEmpty() && data.lstDataVideo.isNotEmpty() && data.lstDataWallpaper.isNotEmpty())
        } finally {
            DataApp.serverUrl = serverUrl
            server.stop(0)
        }
    }
}
