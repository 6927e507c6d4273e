/*
 * Sets up the application process: shared static handles, local storage, Firebase Remote Config
 * and app-open ad behaviour. Because NMHApp extends the generated Hilt base, super.onCreate
 * injects dependencies first. onCreate then fills the companion fields, initialises storage and
 * starts Firebase before fetching remote config. It also tells the app-open ad manager which
 * screens to skip and what to record when a resume ad closes. The remaining overrides supply
 * settings to the AdsApplication base class.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.lifecycle.LifecycleOwner

import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.SplashActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.OnboardingNewActivity
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Adjust
import com.nlbn.ads.util.AppOpenManager
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.orhanobut.hawk.Hawk

class NMHApp : Hilt_NMHApp(){
    /**
     * Applies the XML defaults, then the fetch-interval setting, then starts a fetch and
     * activation. None of these tasks is awaited, so code that reads values soon after startup can
     * still see the defaults.
     */
    private fun initRemoteConfig() {
        val minimumFetchInterval = BuildConfig.Minimum_Fetch
        Log.e("TAG", "initRemoteConfig: $minimumFetchInterval", )
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        settingsBuilder.setMinimumFetchIntervalInSeconds(minimumFetchInterval!!.toLong())
        val configSettings = settingsBuilder.build()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Run the settings task on the remote config's executor
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
    }
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: NMHApp
        @SuppressLint("StaticFieldLeak")
        lateinit var ctx: Context
        // One percent of the screen width in pixels
        @SuppressLint("StaticFieldLeak")
        var w = 0f


    }

    override fun buildDebug(): Boolean {
        return false
    }

    override fun enableAdsResume(): Boolean {
        return true
    }

    override fun enableAdjustTracking(): Boolean {
        return true
    }

    override fun logRevenueAdjustWithCustomEvent(revenue: Double, currency: String) {
        Adjust.getInstance().logRevenueWithCustomEvent("ADJUST_EVENT_TOKEN",revenue, currency)
    }

    override fun getAdjustToken(): String {
        return getString(R.string.adjust_token)
    }

    override fun getListTestDeviceId(): List<String> {
        return emptyList()
    }


    override fun getKeyRemoteIntervalShowInterstitial(): String {
        return ""
    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun getResumeAdId(): String {
        return IdAdsConfig.get_appopen_resume(applicationContext)
    }

    override fun onCreate() {
        // This must run first so that Hilt injection and the base-class setup finish before the
        // companion fields and services below are used.
        super.onCreate()
        instance = this
        ctx = applicationContext

        // For example, a screen 1080 pixels wide gives w = 10.8.
        w = this.resources
            .displayMetrics.widthPixels / 100.0f

        DataLocalManager.init(this)
        // Reset the shared instance, then set up a new one around the application context
        Hawk.init(applicationContext).build()

        // Firebase is initialised before initRemoteConfig, which gets the Remote Config instance
        // from it.
        FirebaseApp.initializeApp(this)
        initRemoteConfig()
        // The splash and onboarding activities are each passed to the manager's disable call for
        // resume ads.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(OnboardingNewActivity::class.java)
        AppOpenManager.getInstance().setResumeCallback(object : AdCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                // When full ads are loaded, the close is ignored; otherwise the close time in
                // epoch milliseconds is stored as the last interstitial time.
                if (AdsConfig.isLoadFullAds)
                    return
                AdsConfig.lastTimeShowInter = System.currentTimeMillis()
            }
        })
    }
}
