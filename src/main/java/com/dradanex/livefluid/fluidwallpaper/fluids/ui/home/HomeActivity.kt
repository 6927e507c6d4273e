package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home

import a7.PlayCoreContext
import ab.ErrorCodeException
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
import app.log.UpdateLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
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
import m7.AdUnitHelper
import wa.UpdateComponent
import wa.UpdateInfo
import wa.UpdateManager
import wa.UpdateManagerHolder
import wa.UpdateNativeCore
import wa.UpdateRequestTask
import xa.UpdateProvider

class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate) {

    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onStartResultReceived(this, it) }

    private fun checkUpdate() {
        // the shared update component is created once and reused
        val component = synchronized(UpdateManagerHolder::class.java) {
            if (UpdateManagerHolder.instance == null) {
                val playCoreContext = PlayCoreContext(applicationContext ?: this, 5)
                UpdateManagerHolder.instance = UpdateComponent(playCoreContext)
            }
            UpdateManagerHolder.instance
        }
        val manager = (component.provider as UpdateProvider).get() as UpdateManager
        val packageName = manager.context.packageName
        val logger = UpdateNativeCore.logger
        val service = manager.service
        val executor = service.executor
        val task: Task<UpdateInfo>
        // Without an executor the request cannot be posted, so the task fails at once with error
        // code -9. The error is logged only when the PlayCore tag is loggable at ERROR.
        if (executor == null) {
            val args = arrayOf<Any>(-9)
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", UpdateLogger.format(logger.prefix, "onError(%d)", args))
            }
            task = Tasks.forException(ErrorCodeException(-9))
        } else {
            logger.log("requestUpdateInfo(%s)", packageName)
            val source = TaskCompletionSource<UpdateInfo>()
            // The request is wrapped twice. The inner task carries the service and package name,
            // the outer one carries the executor, and both complete the same source whose task is
            // returned here.
            val request = UpdateRequestTask(service, source, packageName, source)
            val postedRequest = UpdateRequestTask(executor, source, source, request)
            // The request runs later on the executor's handler, and its result arrives through
            // source.task.
            executor.handler().post(postedRequest)
            task = source.task
        }
        val action: (UpdateInfo) -> Unit = { checkUpdateInfoResult(this, it) }
        // Only success is handled; a failed task, including the -9 case, is dropped without any
        // message.
        task.addOnSuccessListener { checkUpdateSuccess(action, it) }
    }

    override fun initViews() {
        super.initViews()
        // Reaching home clears the first-install flag.
        DataLocalManager.setBoolean("FIRST_INSTALL", false)
        loadNativeHome()
        loadBanner()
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
        // Back hides the native and banner containers before the exit dialog opens. When the
        // dialog reports back, each one is shown again only if network, consent and its own config
        // flags still allow it. The isCheck value is not used.
        onBackPressedDispatcher.addCallback(this@HomeActivity, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mBinding.layoutNative.gone()
                mBinding.reBanner.gone()
                showDialogExitApp(this@HomeActivity, object :
                    ICallBackCheck {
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
        // Every entry runs through showInterHome first, so each navigation may be delayed by an
        // interstitial and then by a full-screen native.
        mBinding.llZipLock.setOnUnDoubleClickListener { onZipLockClicked(this, it) }
        mBinding.llWallpaper.setOnUnDoubleClickListener { onWallpaperClicked(this, it) }
        mBinding.llFavorite.setOnUnDoubleClickListener { onFavoriteClicked(this, it) }
        mBinding.tvSetting.setOnUnDoubleClickListener { onSettingClicked(this, it) }
    }

    /**
     * The container is shown only when network, consent and the banner flag all allow it; in every
     * other case it is hidden so no empty area is left. The refresh rate and the CB fetch interval
     * both come from cb_fetch_interval.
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
     * A preloaded AdsConfig.nativeHome is reused when present; otherwise a new ad is loaded. If
     * that load fails, frAds is emptied but layoutNative stays visible.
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
                    AdsConfig.loadNativeAd(this@HomeActivity, AdUnitHelper.wrap(IdAdsConfig.get_native_home(this@HomeActivity)), object :
                        NativeCallback() {
                        override fun onAdFailedToLoad() {
                            super.onAdFailedToLoad()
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

    fun onNextScreen(intent: Intent?, isFinish: Boolean) {
        startIntentForResult(startForResult, intent, isFinish)
    }

    override fun isHideNavigation(): Boolean {
        return true
    }

    /**
     * The layout variant depends on isLoadFullAds. Old views are removed first, so frAds holds at
     * most one ad view.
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
        // back, and the update dialog can be shown again.
        checkUpdate()
    }

    private fun showDialogUpdate() {
        val bottomSheetBinding = DialogUpdateAppBinding.inflate(LayoutInflater.from(this), null, false)
        val bottomSheetDialog = AlertDialog.Builder(this, R.style.SheetDialog).create()

        // Back presses and outside taps do not close this dialog.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setView(bottomSheetBinding.root)
        bottomSheetDialog.show()

        // These values are set after show() because a root inflated without a parent has no
        // layoutParams until the dialog attaches it. The size comes from w, for example w = 10
        // gives 699 x 848.
        bottomSheetBinding.root.layoutParams.width = (w * 69.96f).toInt()
        bottomSheetBinding.root.layoutParams.height = (w * 84.889f).toInt()
        bottomSheetBinding.tvUpdate.setOnUnDoubleClickListener { onUpdateDialogClicked(this, it) }
    }

    /**
     * The action receives true when an interstitial was tried (closed, failed to show or failed to
     * load) and false when any precondition fails. Navigation continues in both cases.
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
                        // Only a closed ad is used up. It is dropped, its time is recorded for
                        // checkTimeShowInter, and a replacement is preloaded. The failure paths
                        // keep inter_home and leave the time unchanged.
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

    private companion object {
        private fun checkUpdateSuccess(action: (UpdateInfo) -> Unit, o: UpdateInfo) {
            action.invoke(o)
        }

        private fun checkUpdateInfoResult(activity: HomeActivity, info: UpdateInfo) {
            // Only this availability value can lead to the update dialog; any other value goes
            // straight to the install-status check below.
            if (info.availability == 2) {
                // both required update option properties are always set here
                val setProperties = (1 or 2).toByte()
                if (setProperties.toInt() != 3) {
                    val builder = StringBuilder()
                    if ((setProperties.toInt() and 1) == 0) {
                        builder.append(" appUpdateType")
                    }
                    if ((setProperties.toInt() and 2) == 0) {
                        builder.append(" allowAssetPackDeletion")
                    }
                    throw IllegalStateException("Missing required properties:" + builder.toString())
                }
                // The dialog needs an update intent; the return also skips the install-status log.
                if (info.updateIntent != null) {
                    activity.showDialogUpdate()
                    return
                }
            }
            if (info.installStatus != 11) {
                Log.d("2TDP", "checkUpdate: ehe")
            }
        }

        private fun onFavoriteClicked(activity: HomeActivity, view: View) {
            val intent = Intent(activity, FavoriteActivity::class.java)
            activity.showInterHome { startFavoriteAfterAd(activity, intent, it) }
        }

        private fun onWallpaperClicked(activity: HomeActivity, view: View) {
            val intent = Intent(activity, WallpaperScreenActivity::class.java)
            activity.showInterHome { startWallpaperAfterAd(activity, intent, it) }
        }

        private fun onZipLockClicked(activity: HomeActivity, view: View) {
            val intent = Intent(activity, ZipLockActivity::class.java)
            activity.showInterHome { startZipLockAfterAd(activity, intent, it) }
        }

        private fun onSettingClicked(activity: HomeActivity, view: View) {
            val intent = Intent(activity, SettingActivity::class.java)
            activity.showInterHome { startSettingAfterAd(activity, intent, it) }
        }

        /**
         * The store app is opened through the market scheme. If no activity handles that intent,
         * the web store page is opened instead.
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
         * When a screen started from here returns, the shared native ad is reloaded if it is gone,
         * and the home native ad is refreshed.
         */
        private fun onStartResultReceived(activity: HomeActivity, result: ActivityResult) {
            if (AdsConfig.nativeAll == null) {
                AdsConfig.loadNativeAll(activity)
            }
            activity.loadNativeHome()
        }

        /**
         * The full-screen native is requested only when the interstitial step was tried and its
         * own flag allows it. Navigation happens in the callback with isFinish = false.
         */
        private fun startFavoriteAfterAd(activity: HomeActivity, intent: Intent?, isRemoteOn: Boolean) {
            activity.showNativeFull(isRemoteOn && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                override fun callBack(ob: Any?, position: Int) {
                    activity.onNextScreen(intent, false)
                }
            })
        }

        /**
         * The same flow as the favorite screen, but with the wallpaper intent.
         */
        private fun startWallpaperAfterAd(activity: HomeActivity, intent: Intent?, isRemoteOn: Boolean) {
            activity.showNativeFull(isRemoteOn && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                override fun callBack(ob: Any?, position: Int) {
                    activity.onNextScreen(intent, false)
                }
            })
        }

        /**
         * The same flow as the favorite screen, but with the zip lock intent.
         */
        private fun startZipLockAfterAd(activity: HomeActivity, intent: Intent?, isRemoteOn: Boolean) {
            activity.showNativeFull(isRemoteOn && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                override fun callBack(ob: Any?, position: Int) {
                    activity.onNextScreen(intent, false)
                }
            })
        }

        /**
         * The same flow as the favorite screen, but with the settings intent.
         */
        private fun startSettingAfterAd(activity: HomeActivity, intent: Intent?, isRemoteOn: Boolean) {
            activity.showNativeFull(isRemoteOn && AdsConfig.is_load_native_full, callBack = object : ICallBackItem {
                override fun callBack(ob: Any?, position: Int) {
                    activity.onNextScreen(intent, false)
                }
            })
        }
    }
}
