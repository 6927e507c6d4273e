/*
 * Home screen activity that loads banner, native and interstitial ads on open, sends each of its
 * four menu entries through an interstitial attempt before launching the chosen screen, and offers
 * an in-app update prompt. A click goes to a companion handler, then showInterHome, then a
 * startXAfterAd step that calls showNativeFull, and finally onNextScreen, which launches through
 * startForResult. When that screen returns, onStartResultReceived reloads the native ads shown
 * here. On every resume an update check runs from checkUpdate through checkUpdateInfoResult to
 * showDialogUpdate. Ad state lives in static AdsConfig fields shared with other screens, such as
 * inter_home, lastTimeShowInter, nativeHome and nativeAll.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityHomeBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaLeftFullBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.DialogUpdateAppBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.FavoriteActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.SettingActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperScreenActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock.ZipLockActivity
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper

/**
 * mBinding, used throughout, is not declared here and is reached through the base type, which is
 * given the binding's inflate function.
 */
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate) {

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires. Every result, whatever its code, leads to
     * onStartResultReceived.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onStartResultReceived(this, it) }

    /**
     * Kept so showDialogUpdate can skip building a second dialog while one is showing; the
     * reference is replaced on each new dialog and never cleared.
     */
    private var updateDialog: AlertDialog? = null

    private fun checkUpdate() {
        // AppUpdateManagerFactory creates the shared update component once and reuses it. Without
        // the Play Store the task fails with ERROR_PLAY_STORE_NOT_FOUND (-9).
        val task = AppUpdateManagerFactory.create(applicationContext ?: this).appUpdateInfo
        // The lambda captures this activity so the companion handler, which has no instance of its
        // own, can open the dialog.
        val action: (AppUpdateInfo) -> Unit = { checkUpdateInfoResult(this, it) }
        // Only success is handled; no failure listener is added, so a failed check shows nothing.
        task.addOnSuccessListener { checkUpdateSuccess(action, it) }
    }

    override fun initViews() {
        super.initViews()
        // Written false on every open of this screen, not only the first.
        DataLocalManager.setBoolean("FIRST_INSTALL", false)
        loadNativeHome()
        loadBanner()
        // Starts loading each cached ad in AdsConfig here, so that later screens and the exit
        // dialog can find them already loaded.
        with(AdsConfig) {
            loadInterBackHome(this@HomeActivity)
            loadInterZipper(this@HomeActivity)
            loadInterWallpaper(this@HomeActivity)
            loadInterHome(this@HomeActivity)
            loadInterSetWall(this@HomeActivity)
            loadInterFavorite(this@HomeActivity)
            loadNativeAll(this@HomeActivity)
            loadNativeExitApp(this@HomeActivity)
        }
        // Enabled from the start, so back never finishes this activity directly; it always hides
        // both ad containers and opens the exit dialog instead.
        onBackPressedDispatcher.addCallback(this@HomeActivity, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mBinding.layoutNative.gone()
                mBinding.reBanner.gone()
                showDialogExitApp(this@HomeActivity, object :
                    ICallBackCheck {
                    // isCheck is ignored. Each container is only made visible again under the same
                    // network, consent and flag tests used when loading it, so a container that
                    // was never filled stays hidden. The native view is shown again but not
                    // reloaded.
                    override fun check(isCheck: Boolean) {
                        if (haveNetworkConnection() && ConsentHelper.getInstance(this@HomeActivity)
                                .canRequestAds()
                        ) {
                            if (AdsConfig.is_load_native_home && AdsConfig.isLoadFullAds) {
                                mBinding.layoutNative.visible()
                            }
                        }

                        if (haveNetworkConnection() && ConsentHelper.getInstance(this@HomeActivity)
                                .canRequestAds()
                        ) {
                            if (AdsConfig.is_load_banner) {
                                mBinding.reBanner.visible()
                            }
                        }
                    }
                })
            }
        })
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.llZipLock.setOnUnDoubleClickListener { onZipLockClicked(this, it) }
        mBinding.llWallpaper.setOnUnDoubleClickListener { onWallpaperClicked(this, it) }
        mBinding.llFavorite.setOnUnDoubleClickListener { onFavoriteClicked(this, it) }
        mBinding.tvSetting.setOnUnDoubleClickListener { onSettingClicked(this, it) }
    }

    /**
     * Both else branches hide the container, so without network, consent or the banner flag no
     * empty space is left. The refresh rate and the fetch interval both take cb_fetch_interval.
     */
    private fun loadBanner() {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this@HomeActivity)
                .canRequestAds()
        ) {
            if (AdsConfig.is_load_banner) {
                mBinding.reBanner.visible()
                val bannerConfig = BannerPlugin.Config()
                bannerConfig.defaultAdUnitId = IdAdsConfig.get_banner(this@HomeActivity)
                bannerConfig.defaultBannerType = BannerPlugin.BannerType.Adaptive
                bannerConfig.defaultRefreshRateSec = AdsConfig.cb_fetch_interval
                bannerConfig.defaultCBFetchIntervalSec = AdsConfig.cb_fetch_interval
                Admob.getInstance().loadBannerPlugin(
                    this@HomeActivity,
                    findViewById<ViewGroup>(R.id.re_banner),
                    findViewById<ViewGroup>(R.id.banner),
                    bannerConfig
                )
            } else {
                mBinding.reBanner.gone()
            }
        } else {
            mBinding.reBanner.gone()
        }
    }

    /**
     * Prefers the nativeHome ad already cached in AdsConfig and requests a new one with the single
     * home id only when none is cached. Called from initViews and again after every returning
     * screen.
     */
    private fun loadNativeHome() {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this@HomeActivity)
                .canRequestAds()
        ) {
            if (AdsConfig.isLoadFullAds && AdsConfig.is_load_native_home) {
                mBinding.layoutNative.visible()
                val nativeHome = AdsConfig.nativeHome
                if (nativeHome != null) {
                    pushViewAds(nativeHome)
                } else {
                    AdsConfig.loadNativeAd(this@HomeActivity, listOf(IdAdsConfig.get_native_home(this@HomeActivity)), object :
                        NativeCallback() {
                        override fun onAdFailedToLoad() {
                            super.onAdFailedToLoad()
                            // Only the ad frame is cleared; layoutNative was made visible above
                            // and stays visible.
                            mBinding.frAds.removeAllViews()
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            pushViewAds(nativeAd)
                        }
                    })
                }
            } else {
                mBinding.layoutNative.gone()
            }
        } else {
            mBinding.layoutNative.gone()
        }
    }

    /**
     * A null intent returns without launching anything; isFinish is passed straight to the base
     * startIntentForResult.
     */
    fun onNextScreen(intent: Intent?, isFinish: Boolean) {
        startIntentForResult(startForResult, intent ?: return, isFinish)
    }

    override fun isHideNavigation(): Boolean {
        return true
    }

    /**
     * The full layout is used when isLoadFullAds is set, which loadNativeHome always requires, so
     * the smaller layout is only reached from other callers. Old views are removed first so the
     * frame holds one ad at a time.
     */
    private fun pushViewAds(nativeAd: NativeAd) {
        val viewAds = if (AdsConfig.isLoadFullAds) {
            AdsNativeBotHorizontalMediaLeftFullBinding.inflate(LayoutInflater.from(this)).root
        } else {
            AdsNativeBotHorizontalMediaLeftBinding.inflate(LayoutInflater.from(this)).root
        }
        mBinding.frAds.removeAllViews()
        mBinding.frAds.addView(viewAds)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, viewAds)
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(HomeActivity::class.java)
        // This runs on every resume, so a new update request is made each time the activity comes
        // back, and the update dialog is shown only if it is not already open.
        checkUpdate()
    }

    /**
     * Not cancelable, so back and outside taps do not close it; the update button opens the store
     * but does not dismiss the dialog, so it is still up when the user returns.
     */
    private fun showDialogUpdate() {
        if (updateDialog?.isShowing == true) return
        val bottomSheetBinding = DialogUpdateAppBinding.inflate(LayoutInflater.from(this), null, false)
        val bottomSheetDialog = AlertDialog.Builder(this, R.style.SheetDialog).create()
        updateDialog = bottomSheetDialog

        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setView(bottomSheetBinding.root)
        bottomSheetDialog.show()

        // The layout params are read after show(), once the root has been placed in the dialog;
        // both dimensions are derived from w.
        bottomSheetBinding.root.layoutParams.width = (w * 69.96f).toInt()
        bottomSheetBinding.root.layoutParams.height = (w * 84.889f).toInt()
        bottomSheetBinding.tvUpdate.setOnUnDoubleClickListener { onUpdateDialogClicked(this, it) }
    }

    /**
     * Calls action with true whenever the interstitial path was taken (closed, failed to show or
     * failed to load) and false when any of the six conditions fails. Only a user close clears
     * inter_home, stamps lastTimeShowInter and starts the next load. For example, with inter_home
     * null, action(false) runs at once and the next screen opens without the full native ad.
     */
    private fun showInterHome(action: (Boolean) -> Unit) {
        if (ConsentHelper.getInstance(this@HomeActivity).canRequestAds() && haveNetworkConnection() && AdsConfig.isLoadFullAds && AdsConfig.checkTimeShowInter() && AdsConfig.is_load_inter_home && AdsConfig.inter_home != null) {
            Admob.getInstance().showInterAds(
                this,
                AdsConfig.inter_home,
                object : AdCallback() {
                    override fun onAdClosedByUser() {
                        super.onAdClosedByUser()
                        action.invoke(true)
                        AdsConfig.inter_home = null
                        AdsConfig.lastTimeShowInter = System.currentTimeMillis()
                        AdsConfig.loadInterHome(this@HomeActivity)
                    }
                    override fun onAdFailedToShow(p0: AdError) {
                        super.onAdFailedToShow(p0)
                        action.invoke(true)
                    }
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        action.invoke(true)
                    }
                })
        } else {
            action.invoke(false)
        }
    }

    /**
     * The handlers take the activity as a parameter because companion code has no instance of its
     * own.
     */
    private companion object {
        private fun checkUpdateSuccess(action: (AppUpdateInfo) -> Unit, info: AppUpdateInfo) {
            action.invoke(info)
        }

        private fun checkUpdateInfoResult(activity: HomeActivity, info: AppUpdateInfo) {
            // The dialog appears only when an update is available and an IMMEDIATE update is
            // allowed; every other case falls through to the status check, which only logs.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                    activity.showDialogUpdate()
                    return
                }
            }
            if (info.installStatus() != InstallStatus.DOWNLOADED) {
                Log.d("2TDP", "checkUpdate: ehe")
            }
        }

        /**
         * The intent is built before the ad, and the lambda carries it into startFavoriteAfterAd
         * once showInterHome reports its outcome.
         */
        private fun onFavoriteClicked(activity: HomeActivity, view: View) {
            val intent = Intent(activity, FavoriteActivity::class.java)
            activity.showInterHome { startFavoriteAfterAd(activity, intent, it) }
        }

        /**
         * Same route as the favorite entry, with the wallpaper screen as the destination.
         */
        private fun onWallpaperClicked(activity: HomeActivity, view: View) {
            val intent = Intent(activity, WallpaperScreenActivity::class.java)
            activity.showInterHome { startWallpaperAfterAd(activity, intent, it) }
        }

        /**
         * Same route, ending at the zip lock screen.
         */
        private fun onZipLockClicked(activity: HomeActivity, view: View) {
            val intent = Intent(activity, ZipLockActivity::class.java)
            activity.showInterHome { startZipLockAfterAd(activity, intent, it) }
        }

        /**
         * Settings also passes through the interstitial attempt before opening.
         */
        private fun onSettingClicked(activity: HomeActivity, view: View) {
            val intent = Intent(activity, SettingActivity::class.java)
            activity.showInterHome { startSettingAfterAd(activity, intent, it) }
        }

        /**
         * Tries the Play Store app link first and falls back to the web page when no activity
         * handles it; the fallback start is not caught.
         */
        private fun onUpdateDialogClicked(activity: HomeActivity, view: View) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                )
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                    )
                )
            }
        }

        /**
         * The result contents are ignored. nativeAll is requested only when it is null, and
         * loadNativeHome then either pushes the cached nativeHome or requests a new one.
         */
        private fun onStartResultReceived(activity: HomeActivity, result: ActivityResult) {
            if (AdsConfig.nativeAll == null) {
                AdsConfig.loadNativeAll(activity)
            }
            activity.loadNativeHome()
        }

        /**
         * The full native ad is shown only when the interstitial path ran and is_load_native_full
         * is set. onNextScreen runs from its callback with isFinish false, so home stays on the
         * back stack; ob and position are ignored.
         */
        private fun startFavoriteAfterAd(activity: HomeActivity, intent: Intent?, isInterShown: Boolean) {
            activity.showNativeFull(isInterShown && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                override fun callBack(ob: Any?, position: Int) {
                    activity.onNextScreen(intent, false)
                }
            })
        }

        /**
         * Same as the favorite step; the wallpaper screen opens from the callback.
         */
        private fun startWallpaperAfterAd(activity: HomeActivity, intent: Intent?, isInterShown: Boolean) {
            activity.showNativeFull(isInterShown && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                override fun callBack(ob: Any?, position: Int) {
                    activity.onNextScreen(intent, false)
                }
            })
        }

        /**
         * Same pattern for the zip lock screen.
         */
        private fun startZipLockAfterAd(activity: HomeActivity, intent: Intent?, isInterShown: Boolean) {
            activity.showNativeFull(isInterShown && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                override fun callBack(ob: Any?, position: Int) {
                    activity.onNextScreen(intent, false)
                }
            })
        }

        /**
         * Same pattern for settings; the launch still goes through startForResult, so returning
         * refreshes the native ads.
         */
        private fun startSettingAfterAd(activity: HomeActivity, intent: Intent?, isInterShown: Boolean) {
            activity.showNativeFull(isInterShown && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                override fun callBack(ob: Any?, position: Int) {
                    activity.onNextScreen(intent, false)
                }
            })
        }
    }
}
