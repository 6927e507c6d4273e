/*
 * Receives Firebase Cloud Messaging messages and turns those with a notification payload into a
 * local high-priority notification. onCreate first creates channel "3" on Android O and later, and
 * createNotification posts to that channel. Tapping the notification opens HomeActivity on top of
 * its parent stack, and the notification can also act as a full-screen intent. Nothing is posted
 * when the POST_NOTIFICATIONS permission is not granted.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.services

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.Utils
import java.util.Date

class MyFirebaseMessagingService : FirebaseMessagingService() {

	companion object {
		private const val TAG = "SERVICE"
	}

	override fun onCreate() {
		super.onCreate()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The channel id "3" must match the one given to NotificationCompat.Builder in
			// createNotification.
			Utils.createChannelNotification(
				context = this,
				level = NotificationManager.IMPORTANCE_HIGH,
				channelId = "3"
			)
		}
	}

	/**
	 * Called when message is received.
	 *
	 * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
	 */
	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		val from = remoteMessage.from
		Log.d(TAG, "From: $from")
		remoteMessage.data.let {
			Log.d(TAG, "Message data payload: $it")
		}

		// Check if message contains a notification payload.
		remoteMessage.notification?.let {
			val body = it.body
			Log.d(TAG, "Message Notification Body: ${body}")
			// getOrDefault yields null when the data map has no image_url key.
			val imageUrl = remoteMessage.data.getOrDefault("image_url", null)
			createNotification(it.title, body, imageUrl)
		}
		remoteMessage.data.containsKey("af-uinstall-tracking")
	}

	override fun onNewToken(token: String) {
		Log.d(TAG, "Refreshed token")
	}

	private fun createNotification(title: String?, body: String?, url: String?) {
		// The millisecond clock is cut to its low 32 bits, so the value may be negative. It serves
		// as both this PendingIntent's request code and the notification id, so two messages
		// received in the same millisecond share an id and the later one replaces the earlier one.
		val requestCode = Date().time.toInt()
		val intent = Intent(this, HomeActivity::class.java)
		val pendingIntent = PendingIntent.getActivity(
			this,
			requestCode,
			intent,
			PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
		)
		// The parent stack comes from HomeActivity's declared parents, so Back from the opened
		// activity goes to them rather than leaving the app.
		val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this)
		stackBuilder.addParentStack(HomeActivity::class.java)
		// Adds the Intent that starts the Activity to the top of the stack
		stackBuilder.addNextIntent(intent)
		// The request code is fixed at 3, so every notification shares one PendingIntent, and
		// FLAG_UPDATE_CURRENT refreshes it each time.
		val playIntent =
			stackBuilder.getPendingIntent(
				3,
				PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
			)
		val bitmap = Utils.getBitmapFromVectorDrawable(this, R.drawable.logo)
		// PRIORITY_HIGH applies below Android O; from O onward the importance of channel "3"
		// governs.
		val builder: NotificationCompat.Builder =
			NotificationCompat.Builder(this, "3")
				.setContentTitle(title)
				.setContentText(body)
				.setSmallIcon(R.drawable.logo)
				.setPriority(NotificationCompat.PRIORITY_HIGH)
				.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
				.setLargeIcon(bitmap)
				.setFullScreenIntent(pendingIntent, true)
				.setStyle(
					NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(bitmap)
				)
				.setContentIntent(playIntent)
		// The notification is built first but is dropped here when permission is missing.
		if (ContextCompat.checkSelfPermission(
				this,
				Manifest.permission.POST_NOTIFICATIONS
			) != PackageManager.PERMISSION_GRANTED
		) {
			return
		}
		NotificationManagerCompat.from(this).notify(
			requestCode, builder.build()
		)
	}
}
