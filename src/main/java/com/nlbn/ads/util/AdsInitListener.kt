/*
 * Handles the result of the remote config fetch started in AdsApplication.onCreate. On success it
 * applies the interstitial interval and resume ad id, and may start observing the file worker. On
 * failure it falls back to the local resume ad id and an interval of 20.
 */
package com.nlbn.ads.util

import androidx.work.WorkManager

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.notification.NotificationHelper

internal class AdsInitListener(private val app: AdsApplication , private
val remoteConfig: FirebaseRemoteConfig) :
    OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful){
            val defaultInterval = 20
            // An empty key falls back to 20; otherwise the remote long is narrowed to Int, and
            // Firebase returns 0 for a key that has neither a remote nor a default value.
            if (app.getKeyRemoteIntervalShowInterstitial() != null && !app.getKeyRemoteIntervalShowInterstitial().isEmpty()){
                Admob.getInstance().setIntervalShowInterstitial(
                    remoteConfig.getLong(app.getKeyRemoteIntervalShowInterstitial()).toInt())
            }else{
                Admob.getInstance().setIntervalShowInterstitial(defaultInterval)
            }
            if (app.enableRemoteAdsResume()) {
                if (app.enableAdsResume()) {
                    // The remote id is set only when resume ads are enabled, mirroring the local
                    // branch below.
                    AppOpenManager.getInstance().setAppResumeAdId(FirebaseRemoteConfig.getInstance().getString(app.getKeyRemoteAdsResume()))
                }
            } else {
                if (app.enableAdsResume()) {
                    AppOpenManager.getInstance().setAppResumeAdId(app.getResumeAdId())
                }
            }


            val notificationHelper = NotificationHelper.getInstance()
            if (notificationHelper.notificationConfig != null) {
                if (notificationHelper.notificationConfig?.isEnableHandleNewFile == true) {
                    val workManager = WorkManager.getInstance(app.applicationContext)

                    // AdsWorkerObserver enqueues the file worker when no work with this tag
                    // exists, then detaches itself.
                    workManager.getWorkInfosByTagLiveData("handle_new_file_worker")
                        .observeForever(AdsWorkerObserver(app = app, workManager))
                }
            }
        }else{
            // On failure the local resume id is set even when enableAdsResume is false.
            AppOpenManager.getInstance().setAppResumeAdId(app.getResumeAdId())
            Admob.getInstance().setIntervalShowInterstitial(20)
        }

    }
}
