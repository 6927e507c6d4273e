/*
 * Hands a push message to MyFirebaseMessagingService the way the system delivers it and checks the
 * notification that results. deliver builds the messaging intent and runs the service through
 * create and startCommand. posted reads the notification manager's shadow and keeps only
 * notifications carrying the pushed title. One test grants POST_NOTIFICATIONS and expects exactly
 * one such notification whose tap opens HomeActivity; the other denies the permission and expects
 * none.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.services

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message handed to the service posts a notification that opens Home. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun deliver() {
        // The gcm.n.title and gcm.n.body extras form the message's notification payload, which the
        // messaging library reads as title and body.
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("from", "sender-1")
            .putExtra("gcm.n.title", "New wallpapers")
            .putExtra("gcm.n.body", "Fresh fluid presets are here")
        Robolectric.buildService(MyFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
    }

    /**
     * Filtering by title ignores any other notifications the app may have posted.
     */
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .filter { it.extras.getString(Notification.EXTRA_TITLE) == "New wallpapers" }

    @Test
    fun messagePostsNotificationThatOpensHome() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver()

        // single() fails if the message posted no notification or more than one.
        val notification = posted().single()
        assertEquals("Fresh fluid presets are here", notification.extras.getString(Notification.EXTRA_TEXT))
        // The PendingIntent's shadow records the intents it wraps; the last one is the screen the
        // tap opens.
        val opens = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(HomeActivity::class.java.name, opens.component?.className)
    }

    @Test
    fun nothingIsPostedWithoutThePermission() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver()
        assertTrue(posted().isEmpty())
    }
}
