/*
 * Keeps a ScreenOffReceiver registered for screen-off broadcasts while the service runs, and keeps
 * the service in the foreground with a quiet notification. onCreate registers the receiver once,
 * and onStartCommand registers it only if it is still missing and the intent has no action.
 * onStartCommand then creates the channel, builds a notification that has only a small icon, and
 * calls startForeground. onDestroy unregisters the receiver.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import android.app.NotificationChannel
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.receiver.ScreenOffReceiver

class LockScreenService : Service() {
    /**
     * The channel is created and the notification is built with this id, so the notification is
     * posted to the channel configured here.
     */
    private val ANDROID_CHANNEL_ID = "com.zipper.lockscreen.doorlock.lutech.bestzippers"
    /**
     * Each start reuses this id, so the foreground notification is replaced rather than added to.
     */
    private val NOTIFICATION_ID = 1900
    /**
     * A non-null value means the receiver is registered; both registration paths check it so that
     * it is not registered twice.
     */
    private var receiver: ScreenOffReceiver? = null


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (receiver == null) {
            receiver = ScreenOffReceiver()
            val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)
            // Screen-off broadcasts reach only receivers registered at runtime, so this runtime
            // registration is what lets ScreenOffReceiver get them.
            registerReceiver(receiver, filter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let { unregisterReceiver(it) }
    }

    @SuppressLint("ForegroundServiceType", "WrongConstant")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent != null) {
            val action = intent.action
            // A null intent or an intent with an action skips this path; normally onCreate has
            // already set the receiver by this point.
            if (action == null) {
                if (receiver == null) {
                    receiver = ScreenOffReceiver()
                    val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)
                    registerReceiver(receiver, filter)
                }
            }
        }
        // Channel for the foreground service notification
        val channel = NotificationChannel(ANDROID_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)

        // Low importance, no badge and no sound keep the ongoing notification quiet; creating the
        // same channel on every start does no harm.
        channel.setShowBadge(false)
        channel.setSound(null, null)
        val notificationManager: NotificationManager? =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        if (notificationManager!= null){
            notificationManager.createNotificationChannel(channel)
        }
        val builder: Notification.Builder = Notification.Builder(this, ANDROID_CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_lock_screen_notification)
        val notification: Notification = builder.build()
        // On API 34 and above the foreground type is passed explicitly; older versions use the
        // call without a type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        }else{
            startForeground(NOTIFICATION_ID, notification)
        }

        // If the process is killed, the system restarts the service with the last intent, and the
        // service goes back into the foreground.
        return START_REDELIVER_INTENT
    }
}
