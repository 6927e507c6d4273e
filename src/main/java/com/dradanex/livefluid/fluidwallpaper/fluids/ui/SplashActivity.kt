/*
 * Runs the splash screen: it shows a loading percentage, stores a default language, fetches
 * Firebase Remote Config ad flags, asks for ad consent, starts the ad loads and then opens the
 * next screen. initViews starts a main-thread counter and an IO coroutine. The coroutine waits for
 * loadConfigRemote to write values into AdsConfig and IdAdsConfig, then loads ads in the consent
 * callback and picks ad units by dataUninstall. nextScreen is reached through interCallback,
 * directly, or after a 1500 ms delay. The ad loads read AdsConfig, so they must run only after
 * loadConfigRemote has resumed.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dradanex.livefluid.fluidwallpaper.fluids.BuildConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivitySplashBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.invisible
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageTreeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.uninstall.KeepUserActivity
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Suppresses the lint warning that Android raises for activities that act as their own splash
 * screen.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity :
    Hilt_SplashActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {
    /**
     * Lazy, so the Firebase Analytics instance is first fetched at the first logEvent, once the
     * activity context exists.
     */
    private val fbAnalytic by lazy { FirebaseAnalytics.getInstance(this) }
    /**
     * Stays null until the consent path in initViews builds it, so onResume may pass null to
     * onCheckShowSplashWhenFail before then.
     */
    private var interCallback: AdCallback? = null
    /**
     * Holds the "dataUninstall" intent extra. The exact value "uninstall" selects the keep-user
     * route; any other value, including the empty default, selects the language route.
     */
    var dataUninstall = ""

    override fun isHideNavigation(): Boolean {
        return true
    }

    /**
     * Shows the banner only when there is a network connection, AdsConfig.isLoadFullAds is true
     * and isRemote is true; if any of these fails, the banner view is made invisible instead.
     * isRemote is the remote flag chosen by the caller for the current route.
     */
    private fun loadBanner(strId: String, isRemote: Boolean) {
        if (haveNetworkConnection() && AdsConfig.isLoadFullAds && isRemote) {
            mBinding.banner.visible()
            val config = BannerPlugin.Config()
            // Both the refresh rate and the CB fetch interval take cb_fetch_interval, which
            // loadConfigRemote sets from remote config.
            config.defaultRefreshRateSec = AdsConfig.cb_fetch_interval
            config.defaultCBFetchIntervalSec = AdsConfig.cb_fetch_interval
            config.defaultAdUnitId = strId
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive
            // Looks up the same banner view that mBinding.banner holds, plus the shimmer view, and
            // hands both to the ad library with the config above.
            Admob.getInstance().loadBannerPlugin(this, findViewById(R.id.banner), findViewById(R.id.shimmer), config)
        } else {
            mBinding.banner.invisible()
        }
    }

    override fun initViews() {
        super.initViews()

        // English is stored as the default language only when none has been saved yet. It is saved
        // with isCheck set to false, so no language counts as picked.
        if (DataLocalManager.getOption("KEY_LANGUAGE").isNullOrEmpty()) {
            DataLocalManager.setLanguage(
                "KEY_LANGUAGE", LanguageTreeModel(
                    LanguageModel(
                        "english", "english", "flag_language", "English", Locale.ENGLISH,
                        true
                    ), null, isCheck = false
                )
            )
        }
        // Logged each time initViews runs.
        fbAnalytic.logEvent("v_ui_splash", Bundle())
        // A missing extra becomes an empty string, so the later comparisons with "uninstall" never
        // see null.
        dataUninstall = intent.getStringExtra("dataUninstall") ?: ""

        // The percentage is a timer, not real progress: it goes up by one every 100 ms from 0 to
        // 100, so it shows 100% after about 10 seconds. Once percent reaches 101, the runnable
        // stops posting itself. It runs apart from the loading work, so the next screen may open
        // before or after it ends.
        var percent = 0
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                if (percent <= 100) {
                    // With percent at 42, this shows the loading string followed by " 42%". The
                    // suffix is built before percent is incremented.
                    mBinding.tvProcess.text = this@SplashActivity.getString(R.string.str_loading) + " " + percent + "%"
                    percent++
                    handler.postDelayed(this, 100) // Cập nhật sau mỗi 100ms
                }
            }
        })
        // The three dataApp calls run one after another on this IO coroutine, before the remote
        // config fetch starts.
        CoroutineScope(Dispatchers.IO).launch {
            dataApp.getZipperOnl()
            dataApp.getVideoOnl()
            dataApp.getWallpaperOnl()
            // Starting async and awaiting it right away means the ad setup below waits until
            // loadConfigRemote resumes.
            val networkJob = async { loadConfigRemote() }
            if (networkJob.await()) {
                // Connectivity is checked again after the fetch. Without a connection, no ads are
                // loaded and the next screen opens after 1500 ms on the main looper.
                if (haveNetworkConnection()) {
                    // Both callbacks lead to nextScreen, so navigation goes on whichever of the
                    // two the ad library calls.
                    interCallback = object : AdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            nextScreen()
                        }

                        override fun onAdClosedByUser() {
                            super.onAdClosedByUser()
                            nextScreen()
                        }
                    }
                    ConsentHelper.getInstance(this@SplashActivity).run {
                        // When the helper reports that ads cannot be loaded and shown, its state
                        // is reset before obtainConsentAndShow runs again.
                        if (!canLoadAndShowAds()) {
                            reset()
                        }
                        obtainConsentAndShow(this@SplashActivity, {
                            // Three separate checks on dataUninstall choose the banner unit, the
                            // native ads to preload and the interstitial unit, in that order.
                            if(dataUninstall == "uninstall"){
                                loadBanner(IdAdsConfig.get_banner_splash_uninstall(this@SplashActivity), AdsConfig.is_load_banner_splash_uninstall)
                            }else{
                                loadBanner(IdAdsConfig.get_banner_all(this@SplashActivity), AdsConfig.is_load_banner_all)
                            }
                            if(dataUninstall == "uninstall"){
                                AdsConfig.loadNativeKeepUser(this@SplashActivity)
                            }else{
                                // The native-language show counter is set back to 0 before the
                                // language native ads are preloaded.
                                AdsConfig.show_count_native_language = 0
                                AdsConfig.loadNativeLanguageSelect(this@SplashActivity)
                                AdsConfig.loadNativeLanguageGroup(this@SplashActivity)
                            }
                            if(dataUninstall == "uninstall"){
                                // On the uninstall route, the interstitial loads only when both
                                // flags are true; otherwise the next screen opens at once, without
                                // an interstitial.
                                if (AdsConfig.isLoadFullAds &&  AdsConfig.is_load_inter_splash_uninstall) {
                                    Admob.getInstance().loadInterSplash(
                                        this@SplashActivity,
                                        listOf(IdAdsConfig.get_inter_splash_uninstall(this@SplashActivity)),
                                        interCallback
                                    )
                                } else {
                                    nextScreen()
                                }

                            }else{
                                // On the normal route, the interstitial is requested with no flag
                                // check here, and navigation depends on interCallback being
                                // called.
                                Admob.getInstance().loadInterSplash(
                                    this@SplashActivity,
                                    listOf(IdAdsConfig.get_inter_splash(this@SplashActivity)),
                                    interCallback
                                )
                            }
                        })
                    }
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        nextScreen()
                    }, 1500)
                }
            } else {
                // Taken when loadConfigRemote resumes with false; the same 1500 ms delay then
                // leads to nextScreen.
                Handler(Looper.getMainLooper()).postDelayed({
                    nextScreen()
                }, 1500)
            }
        }
    }

    /**
     * Turns the callback-based Firebase fetch into a suspend call. It applies XML defaults and a
     * minimum fetch interval from BuildConfig.Minimum_Fetch, then calls fetchAndActivate. On
     * success it copies each key into the AdsConfig field of the same name. Whether the fetch
     * succeeds or fails, it calls IdAdsConfig.loadIdAds and resumes with true.
     */
    private suspend fun loadConfigRemote(): Boolean {
        return suspendCoroutine { continuation ->
            val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(BuildConfig.Minimum_Fetch.toLong())
                .build()
            val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The remote value is read as a double and cut to an Int, so 30.9 becomes 30.
                    AdsConfig.cb_fetch_interval =
                        mFirebaseRemoteConfig.getDouble("cb_fetch_interval").toInt()
                    AdsConfig.interval_show_interstitial =
                        mFirebaseRemoteConfig.getDouble("interval_show_interstitial").toInt()
                    AdsConfig.disable_meta_ads_click_native_customization =
                        mFirebaseRemoteConfig.getBoolean("disable_meta_ads_click_native_customization")
                    AdsConfig.disable_admob_ads_click_native_customization =
                        mFirebaseRemoteConfig.getBoolean("disable_admob_ads_click_native_customization")
                    AdsConfig.enable_native_home =
                        mFirebaseRemoteConfig.getBoolean("enable_native_home")
                    AdsConfig.reload_native_home =
                        mFirebaseRemoteConfig.getBoolean("reload_native_home")
                    // Each assignment in this run reads the remote key whose name matches the
                    // AdsConfig field. A failed fetch skips the whole block, so AdsConfig keeps
                    // whatever values it held before.
                    AdsConfig.is_load_native_intro1 =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_intro1")
                    AdsConfig.is_load_native_intro2 =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_intro2")
                    AdsConfig.is_load_native_intro3 =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_intro3")
                    AdsConfig.is_load_native_intro4 =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_intro4")
                    AdsConfig.is_load_inter_intro =
                        mFirebaseRemoteConfig.getBoolean("is_load_inter_intro")
                    AdsConfig.is_load_native_language =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_language")
                    AdsConfig.is_load_native_language1 =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_language1")
                    AdsConfig.is_load_native_language_setting =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_language_setting")
                    AdsConfig.is_load_inter_home =
                        mFirebaseRemoteConfig.getBoolean("is_load_inter_home")
                    AdsConfig.is_load_inter_back =
                        mFirebaseRemoteConfig.getBoolean("is_load_inter_back")
                    AdsConfig.is_load_native_congrate =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_congrate")
                    AdsConfig.is_load_banner_collapse_setwall =
                        mFirebaseRemoteConfig.getBoolean("is_load_banner_collapse_setwall")
                    AdsConfig.is_load_banner_collapse_home =
                        mFirebaseRemoteConfig.getBoolean("is_load_banner_collapse_home")
                    AdsConfig.is_load_inter_favorite =
                        mFirebaseRemoteConfig.getBoolean("is_load_inter_favorite")
                    AdsConfig.is_load_native_confirm =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_confirm")
                    AdsConfig.is_load_inter_setwall =
                        mFirebaseRemoteConfig.getBoolean("is_load_inter_setwall")
                    AdsConfig.switch_bannerCollapse_bannerDefault_home =
                        mFirebaseRemoteConfig.getBoolean("switch_bannerCollapse_bannerDefault_home")
                    AdsConfig.switch_bannerCollapse_bannerDefault_setwall =
                        mFirebaseRemoteConfig.getBoolean("switch_bannerCollapse_bannerDefault_setwall")
                    AdsConfig.is_load_banner =
                        mFirebaseRemoteConfig.getBoolean("is_load_banner")
                    AdsConfig.is_load_banner_all =
                        mFirebaseRemoteConfig.getBoolean("is_load_banner_all")
                    AdsConfig.is_load_native_exit =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_exit")
                    AdsConfig.is_load_native_permission =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_permission")
                    AdsConfig.is_load_native_permission_storage =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_permission_storage")
                    AdsConfig.is_load_native_permission_overlay =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_permission_overlay")
                    AdsConfig.is_load_native_permission_inapp =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_permission_inapp")
                    AdsConfig.is_load_native_home =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_home")
                    AdsConfig.is_load_native_home =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_home")

                    AdsConfig.is_load_inter_wallpaper =
                        mFirebaseRemoteConfig.getBoolean("is_load_inter_wallpaper")
                    AdsConfig.is_load_native_wallpaper_1 =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_wallpaper_1")
                    AdsConfig.is_load_native_wallpaper_2 =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_wallpaper_2")
                    AdsConfig.is_load_native_wallpaper_3 =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_wallpaper_3")

                    AdsConfig.is_load_inter_ziplock =
                        mFirebaseRemoteConfig.getBoolean("is_load_inter_ziplock")
                    AdsConfig.is_load_native_ziplock_1 =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_ziplock_1")
                    AdsConfig.is_load_native_ziplock_2 =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_ziplock_2")
                    AdsConfig.switch_nativenew_onboarding =
                        mFirebaseRemoteConfig.getBoolean("switch_nativenew_onboarding")
                    AdsConfig.is_load_native_introfull_2 =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_introfull_2")
                    AdsConfig.is_load_native_introfull_3 =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_introfull_3")
                    // This value is later passed to LanguageActivity as the
                    // IS_SHOW_NATIVE_FULL_SPLASH extra in nextScreen.
                    AdsConfig.is_load_native_full_splash =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_full_splash")

                    AdsConfig.is_load_fast_app =
                        mFirebaseRemoteConfig.getBoolean("is_load_fast_app")
                    // Read with getLong, unlike the boolean flags around it, so the field holds a
                    // number.
                    AdsConfig.is_delay_show_inter_splash =
                        mFirebaseRemoteConfig.getLong("is_delay_show_inter_splash")
                    AdsConfig.is_load_native_full =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_full")

                    AdsConfig.is_load_native_keep_user =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_keep_user");
                    AdsConfig.is_load_native_survey_user =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_survey_user");
                    // The uninstall-route flags read here are the ones initViews checks in its
                    // consent callback to pick the uninstall banner and interstitial.
                    AdsConfig.is_load_banner_splash_uninstall =
                        mFirebaseRemoteConfig.getBoolean("is_load_banner_splash_uninstall");
                    AdsConfig.is_load_native_language_group =
                        mFirebaseRemoteConfig.getBoolean("is_load_native_language_group");
                    AdsConfig.is_load_inter_splash_uninstall =
                        mFirebaseRemoteConfig.getBoolean("is_load_inter_splash_uninstall");
                }
                // Called outside the success check, so ad unit IDs are loaded from whatever the
                // remote config instance holds, fetched values or defaults.
                IdAdsConfig.loadIdAds(mFirebaseRemoteConfig, this)

                // Resumes with true on both success and failure, so the caller's await only marks
                // that the Firebase task has finished.
                continuation.resume(true) // Gọi resume khi đã có giá trị
            }
        }
    }

    /**
     * Can be reached from the ad callbacks, from the direct call on the uninstall route, or from
     * the delayed posts. The uninstall route opens KeepUserActivity by class name; every other
     * value of dataUninstall opens LanguageActivity.
     */
    private fun nextScreen() {
        if(dataUninstall == "uninstall"){
            startIntent(KeepUserActivity::class.java.name, true)
        }else{
            // IS_SHOW_BACK is stored as false before the language screen opens.
            DataLocalManager.setBoolean("IS_SHOW_BACK", false)
            val intent = Intent(
                this,
                LanguageActivity::class.java
            )
            // Passes on the remote flag for the full-screen native ad so LanguageActivity can read
            // it from its intent.
            intent.putExtra("IS_SHOW_NATIVE_FULL_SPLASH", AdsConfig.is_load_native_full_splash)
            startIntent(intent, true)
        }

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included, with the current interCallback and
        // delayShowInterSplash converted to Int.
        Admob.getInstance()
            .onCheckShowSplashWhenFail(this, interCallback, AdsConfig.delayShowInterSplash.toInt())
        // Logged on every resume, including the first, which follows the v_ui_splash event from
        // initViews.
        fbAnalytic.logEvent("v_ui_splash_repeat", Bundle())
    }

    override fun onStop() {
        super.onStop()
        // Called in both onStop and onDestroy, so the ad loading dialog is dismissed when the
        // activity stops as well as when it is destroyed.
        Admob.getInstance().dismissLoadingDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        Admob.getInstance().dismissLoadingDialog()
    }
}
