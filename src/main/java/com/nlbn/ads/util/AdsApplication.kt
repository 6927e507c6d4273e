/*
 * Base Application for the app that sets up ads, remote config, notifications, optional Adjust
 * tracking and the Facebook SDK in onCreate, then watches both the process lifecycle and
 * individual activities. Activity callbacks record the latest started or resumed activity in
 * currentActivity. When the process pauses, onPause uses that activity's class and
 * NotificationHelper's config to show a recent-app notification or schedule a delayed job, and
 * also schedules the 30-minute job and 5-minute worker. onStart cancels all three pending
 * reminders. Subclasses supply ad ids, test devices and remote config keys through the abstract
 * and open hooks, and AdsInitListener finishes setup once the remote fetch completes.
 */
package com.nlbn.ads.util

import android.app.Activity
import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.nlbn.ads.notification.NotificationHelper
import com.nlbn.ads.worker.After30MinJobService
import com.nlbn.ads.worker.After5MinWorker
import com.nlbn.ads.worker.RecentJobService

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

abstract class AdsApplication : Application(), DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    /**
     * Set in onActivityStarted and onActivityResumed; onPause returns early while it is null and
     * matches its class against the notification rules.
     */
    var currentActivity: Activity? = null
    /**
     * Kept so the one-shot observer in scheduleAfter5MinWorker can remove itself from the LiveData
     * after its first callback.
     */
    var after5MinObserver: Observer<List<WorkInfo>?>? = null
    /**
     * The result is copied into AppUtil.buildDebug in onCreate and passed to Adjust when tracking
     * is enabled.
     */
    abstract fun buildDebug(): Boolean?
    abstract fun enableAdsResume(): Boolean
    abstract fun getResumeAdId(): String

    // remote config
    abstract fun getKeyRemoteIntervalShowInterstitial(): String
    /**
     * When true, AdsInitListener reads the resume ad id from remote config under
     * getKeyRemoteAdsResume instead of using getResumeAdId.
     */
    open fun enableRemoteAdsResume(): Boolean {
        return false
    }

    open fun getKeyRemoteAdsResume(): String {
        return ""
    }

    open fun getVersionCode(): Int {
        return 100
    }

    abstract fun getListTestDeviceId(): List<String>

    open fun enableAdjustTracking(): Boolean {
        return false
    }

    open fun getAdjustToken(): String? {
        return null
    }

    open fun getAdjustAttributionChangedListener(): OnAdjustAttributionChangedListener? {
        return null
    }

    /**
     * Launcher intent of this package, used as the notification tap target; the package manager
     * returns null when the package has no launcher activity.
     */
    open fun getIntentOpenNotification(): Intent? {
        val packageName = applicationContext.packageName
        return applicationContext.packageManager
            .getLaunchIntentForPackage(packageName)
    }

    open fun getDefaultsAsyncFirebase(): Int {
        return R.xml.remote_config_defaults
    }

    /**
     * Passed to setMinimumFetchIntervalInSeconds, so the default of 30 means seconds.
     */
    open fun getMinimumFetch(): Long {
        return 30
    }

    override fun onCreate() {
        // AppUtil.buildDebug is set before the Admob init below, so that init can already see it.
        super<Application>.onCreate()
        AppUtil.buildDebug = buildDebug()

        Log.i("Application", " run debug: " + AppUtil.buildDebug)
        Admob.getInstance().initAdmob(this, getListTestDeviceId())
        val defaultsAsync = getDefaultsAsyncFirebase()
        val minimumFetch = getMinimumFetch()

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minimumFetch)
            .build()
        // Settings and defaults are set before the fetch starts; the interstitial interval and
        // resume ad id are applied later, when AdsInitListener receives the fetch result.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(defaultsAsync)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(AdsInitListener(this, remoteConfig))
        PreferenceManager.init(this)

        if (enableAdsResume()) {
            AppOpenManager.getInstance().init(this)
        }
        NotificationHelper.getInstance().initNotification(getIntentOpenNotification())

        if (enableAdjustTracking()) {
            Adjust.getInstance().init(this, getAdjustToken(), buildDebug())
        }

        // Facebook setup runs on a single background thread; shutdown still lets the queued task
        // run but accepts no new ones.
        val facebookExecutor = Executors.newSingleThreadScheduledExecutor()
        facebookExecutor.execute {
            FacebookSdk.setAdvertiserIDCollectionEnabled(true)
            FacebookSdk.sdkInitialize(applicationContext)
            AppEventsLogger.activateApp(this)
        }
        facebookExecutor.shutdown()

        // Registers the process-level observer that drives onStart and onPause, and the activity
        // callbacks that keep currentActivity up to date.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(this)
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

    open fun logRevenueAdjustWithCustomEvent(revenue: Double, eventRevenue: String) {
    }

    open fun logRevenueAppsflyerWithCustomEvent(revenue: Double, eventRevenue: String) {
    }


    override fun onPause(owner: LifecycleOwner) {
        if (currentActivity == null) return
        val admob = Admob.getInstance()
        val notificationHelper = NotificationHelper.getInstance()
        // Without a notification config nothing is shown or scheduled, including the 30-minute and
        // 5-minute reminders.
        if (notificationHelper.notificationConfig == null) return
        if (admob.isLoadFullAds) {

            // This list is checked by exact class, while the special and target checks below match
            // a substring of the simple name, so a screenName of "Main" matches both MainActivity
            // and DomainActivity.
            val isDisable = admob.disableRecentNotificationActivityList?.contains(currentActivity!!::class.java) == true
            if (!isDisable) {

                val specialActivities = notificationHelper.notificationConfig?.specialRecentActivity
                var pushSpecial = false
                if (!specialActivities.isNullOrEmpty()) {
                    for (specialActivity in specialActivities) {
                        if (currentActivity!!::class.java.simpleName.contains(specialActivity.screenName)) {
                            pushSpecial = true
                            break
                        }
                    }
                }

                // Without special activities the recent notification is always pushed;
                // otherwise a present recent config needs a matching target
                var isPush = false
                val recent = notificationHelper.notificationConfig?.recent
                var classesTarget = recent?.activitySpecificTargets
                if (specialActivities.isNullOrEmpty() || recent == null) isPush = true
                else if (!classesTarget.isNullOrEmpty()) {
                    for (className in classesTarget) {
                        if (currentActivity!!::class.java.simpleName.contains(className)) {
                            isPush = true
                            break
                        }
                    }
                }
                // The notification is shown immediately only when no special screen matched and
                // isPush holds; otherwise a job is scheduled, but only if a special screen
                // matched, so a non-special screen with isPush false gets nothing.
                if (!pushSpecial && isPush) {
                    notificationHelper.showRecentAppNotification(
                        applicationContext,
                        getIntentOpenNotification()
                    )
                } else {
                    // schedule notiication
                    val specialTarget = specialActivities?.find {
                        currentActivity!!::class.java.simpleName.contains(it.screenName)
                    }
                    specialTarget?.let {
                        // Any pending job under recentJobId is cancelled first, so only the latest
                        // special screen's message stays queued.
                        val jobScheduler = applicationContext.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
                        if (isJobScheduled(applicationContext, recentJobId)) {
                            jobScheduler.cancel(recentJobId)
                        }

                        val data = PersistableBundle()
                        data.putString("title", it.title)
                        data.putString("content", it.content)
                        val componentName = ComponentName(applicationContext, RecentJobService::class.java)
                        jobScheduler.schedule(
                            JobInfo.Builder(recentJobId, componentName)
                                .setExtras(data)
                                .setMinimumLatency(it.delay * 1000L)
                                .build()
                        )
                    }
                }
            }


            // The 30-minute job and 5-minute worker ignore the disable list and depend only on
            // isLoadFullAds and their own enable flags.
            val jobScheduler =
                applicationContext.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
            // The minimum latency is thirty minutes.
            if (notificationHelper.notificationConfig?.after30min != null && notificationHelper.notificationConfig?.after30min?.enableNotification == true) {
                // Cancelling and rescheduling under the same id restarts the 30-minute wait on
                // every trip to the background.
                if (isJobScheduled(applicationContext, after30MinJobId)) {
                    jobScheduler.cancel(after30MinJobId)
                }
                val componentName =
                    ComponentName(applicationContext, After30MinJobService::class.java)
                jobScheduler.schedule(
                    JobInfo.Builder(after30MinJobId, componentName)
                        .setMinimumLatency(TimeUnit.MINUTES.toMillis(30))
                        .build()
                )
            }
            if (notificationHelper.notificationConfig?.after5min != null && notificationHelper.notificationConfig?.after5min?.enableNotification == true) {
                scheduleAfter5MinWorker()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    /**
     * Returning to the foreground cancels both pending jobs and the 5-minute unique work, so
     * reminders only fire while the app stays in the background.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        val jobScheduler = applicationContext.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
        if (isJobScheduled(applicationContext, after30MinJobId)) {
            jobScheduler.cancel(after30MinJobId)
        }
        if (isJobScheduled(applicationContext, recentJobId)) {
            jobScheduler.cancel(recentJobId)
        }
        val workManager = WorkManager.getInstance(applicationContext)
        // The unique work name must match the one enqueued in scheduleAfter5MinWorker for this
        // cancel to reach it.
        workManager.cancelUniqueWork("handle_after_5min_worker")
    }

    /**
     * Observes WorkInfos for the tag and, on the first emission, enqueues the 5-minute worker only
     * if that list is empty. ExistingWorkPolicy.KEEP leaves any pending work with the same unique
     * name untouched. observeForever must be called on the main thread.
     */
    fun scheduleAfter5MinWorker() {
        val workManager = WorkManager.getInstance(applicationContext)
        val liveData = workManager.getWorkInfosByTagLiveData("handle_after_5min_worker")
        val observer = Observer<List<WorkInfo>?> { workInfos ->
            // Queue the delayed work only when none is known yet, then stop observing
            if (workInfos.isNullOrEmpty()) {
                val workRequest = OneTimeWorkRequest.Builder(After5MinWorker::class.java)
                    .setInitialDelay(5, TimeUnit.MINUTES)
                    .build()
                workManager.enqueueUniqueWork(
                    "handle_after_5min_worker",
                    ExistingWorkPolicy.KEEP,
                    workRequest
                )
            }
            // The observer removes itself after the first callback whether or not it enqueued
            // work, so each call checks only once.
            after5MinObserver?.let { liveData.removeObserver(it) }
        }
        after5MinObserver = observer
        liveData.observeForever(observer)
    }

    /**
     * Scans every pending job for a matching id and returns false when the system service is
     * unavailable.
     */
    open fun isJobScheduled(context: Context, jobId: Int): Boolean {
        val jobScheduler =
            context.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler?
        for (jobInfo in jobScheduler?.allPendingJobs ?: emptyList()) {
            if (jobInfo.id == jobId) {
                return true
            }
        }
        return false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Admob.getInstance().clearCompositeDisposable()
    }

    /**
     * JobScheduler ids are shared by the whole app, so these two ids must stay distinct from each
     * other and from any other job id it schedules.
     */
    val after30MinJobId: Int = 3004

    val recentJobId : Int= 3006
}
