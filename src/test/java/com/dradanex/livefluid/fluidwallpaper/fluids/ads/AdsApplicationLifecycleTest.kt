package com.dradanex.livefluid.fluidwallpaper.fluids.ads

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.os.Looper
import java.time.Duration
import androidx.startup.InitializationProvider
import androidx.work.impl.background.systemjob.SystemJobService
import com.nlbn.ads.notification.NotificationHelper
import com.nlbn.ads.util.AdsApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app going to the background schedules the ad library's reminders; coming back cancels them. */
@RunWith(RobolectricTestRunner::class)
class AdsApplicationLifecycleTest {
    @Test
    fun backgroundSchedulesRemindersAndForegroundCancelsThem() {
        val app = RuntimeEnvironment.getApplication() as AdsApplication
        // What the manifest's androidx-startup provider does on a device (Robolectric runs no providers)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = Robolectric.buildActivity(Activity::class.java).setup()

        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(NotificationHelper.RECENT_NOTIFICATION_ID))
        assertTrue(app.isJobScheduled(app, app.after30MinJobId))
        // The thirty-minute reminder waits thirty minutes, not one
        assertEquals(Duration.ofMinutes(30).toMillis(),
            app.getSystemService(JobScheduler::class.java)!!.getPendingJob(app.after30MinJobId)!!.minLatencyMillis)
        // WorkManager hands the 5-minute reminder to its job service, which the manifest must declare
        val work = (0 until 100).firstNotNullOf {
            shadowOf(Looper.getMainLooper()).idle()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs
                .firstOrNull { it.service.className == SystemJobService::class.java.name }
                .also { if (it == null) Thread.sleep(50) }
        }
        assertNotNull(app.packageManager.getServiceInfo(work.service, 0))

        screen.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(app.isJobScheduled(app, app.after30MinJobId))
    }
}
