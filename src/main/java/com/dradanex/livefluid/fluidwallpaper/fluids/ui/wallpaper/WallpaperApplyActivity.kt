/*
 * Previews a fluid simulation in a GLSurfaceView, lets the user tune its settings, and hands them
 * to the live wallpaper service through the system picker. On startup, initViews shows a loading
 * dialog, wires the permission sheet and loads a banner. It then builds the native engine and
 * renderer, loads a preset or random settings into Config.Current, and opens the settings panel
 * two seconds later. Applying copies Config.Current into Config.LWPCurrent, saves it and starts
 * the picker. The next onResume sees isServiceRunning and WallpaperService.isSetWallpaper, takes a
 * screenshot and moves on to SuccessActivity.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.nativead.NativeAd
import com.dradanex.Config
import com.dradanex.NativeInterface
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityWallpaperBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.DialogLoadingLiveWallpaperBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setUpDialog
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.click
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.createBackground
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.services.WallpaperService
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.SuccessActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionSheet
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.GLES20Renderer
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.OrientationSensor
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.QualitySetting
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.SettingsController
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.SettingsStorage
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.EasyPreferencesV2
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects permissionSheet; the base class inflates ActivityWallpaperBinding and exposes it as
 * mBinding.
 */
@AndroidEntryPoint
class WallpaperApplyActivity :
    Hilt_WallpaperApplyActivity<ActivityWallpaperBinding>(ActivityWallpaperBinding::inflate) {
    /**
     * Empty unless the intent carries KEY_PRESET_MODEL; onResume saves it as the effect name only
     * when it is not empty.
     */
    private var presetName: String = ""
    @Inject
    lateinit var permissionSheet: PermissionSheet

    /**
     * The engine fields stay null until loadDataSettingController runs, so the null-safe calls
     * before then do nothing.
     */
    private var mGLSurfaceView: GLSurfaceView? = null
    private var renderer: GLES20Renderer? = null
    private var nativeInterface: NativeInterface? = null
    private var settingsController: SettingsController? = null
    /**
     * Reading it before loadDataSettingController assigns it throws.
     */
    private lateinit var orientationSensor: OrientationSensor

    /**
     * Set to true only after the picker intent starts without throwing; onResume reads it to
     * detect a return from the picker.
     */
    private var isServiceRunning = false

    /**
     * Volatile makes a write on one thread visible to reads on another; this class only reads it,
     * through isActivePaused.
     */
    @Volatile
    var activePause: Boolean = false

    /**
     * The index -1 is never read, because the isCurrent branch ignores it.
     */
    private fun applyCurrentSettingsToLwp() {
        applySettingsToLwp(true, -1)
    }

    /**
     * When isCurrent is false, the preset named by presetName is reloaded from assets into
     * LWPCurrent. In both cases the result is saved under the session key "LWPSettings", and both
     * reload flags are raised.
     */
    private fun applySettingsToLwp(isCurrent: Boolean, presetIndex: Int) {
        if (isCurrent) {
            Config.LWPCurrent.copyValuesFrom(Config.Current)
        } else {
            SettingsStorage.loadConfigFromInternalPreset(
                presetName,
                assets, Config.LWPCurrent
            )
        }
        SettingsStorage.saveSessionConfig(
            this@WallpaperApplyActivity,
            Config.LWPCurrent,
            "LWPSettings"
        )
        Config.LWPCurrent.ReloadRequired = true
        Config.LWPCurrent.ReloadRequiredPreview = true
    }

    /**
     * The settings are stored before the picker opens, and Config.Current is pushed to the preview
     * engine afterwards. App-open ads are disabled first so that returning from the picker does
     * not trigger one.
     */
    private fun applyWallpaper() {
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(WallpaperApplyActivity::class.java)
        applyCurrentSettingsToLwp()
        setLiveWallpaper()
        onSettingsChanged()
    }

    /**
     * The banner needs both a network connection and ad consent, and AdsConfig.is_load_banner must
     * also be on. Otherwise reBanner is hidden.
     */
    private fun loadAds() {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
            mBinding.reBanner.visible()
            if (AdsConfig.is_load_banner) {
                val config = BannerPlugin.Config().apply {
                    defaultAdUnitId = IdAdsConfig.get_banner(this@WallpaperApplyActivity)
                    defaultBannerType = BannerPlugin.BannerType.Adaptive
                    // The refresh rate and the fetch interval both take the value of
                    // cb_fetch_interval.
                    defaultRefreshRateSec = AdsConfig.cb_fetch_interval
                    defaultCBFetchIntervalSec = AdsConfig.cb_fetch_interval
                }
                Admob.getInstance().loadBannerPlugin(
                    this,
                    findViewById<ViewGroup>(R.id.re_banner),
                    findViewById<ViewGroup>(R.id.banner),
                    config
                )
            } else mBinding.reBanner.gone()
        } else mBinding.reBanner.gone()
    }

    fun isActivePaused(): Boolean {
        return activePause
    }

    /**
     * presetModel is ignored; every call passes the whole Config.Current to the engine.
     */
    fun onSettingsChanged(presetModel: String = "") {
        nativeInterface?.updateConfig(Config.Current)
    }

    /**
     * With a preset extra, that preset is loaded from assets into Config.Current and its name is
     * recorded. Without one, the engine randomizes Config.Current, which only happens once
     * nativeInterface exists.
     */
    private fun loadConfigPreset() {
        if (intent.extras?.getString("KEY_PRESET_MODEL") != null) {
            val value =
                intent.extras?.getString("KEY_PRESET_MODEL")
            SettingsStorage.loadConfigFromInternalPreset(value, assets, Config.Current)
            // The value is non-null here because of the check above.
            presetName = value!!
        } else {
            nativeInterface?.randomizeConfig(Config.Current)
        }
    }

    /**
     * The EGL preserve flag and client version 2 are set before setRenderer, since GLSurfaceView
     * accepts them only before a renderer is attached.
     */
    @SuppressLint("RestrictedApi")
    private fun loadDataSettingController() {
        settingsController = SettingsController()
        mBinding.surfaceView.setPreserveEGLContextOnPause(this.wantToPreserveEGLContext())
        mGLSurfaceView = mBinding.surfaceView
        nativeInterface = NativeInterface()
        nativeInterface!!.setAssetManager(assets)
        orientationSensor = OrientationSensor(
            this,
            application
        )

        mGLSurfaceView?.setEGLContextClientVersion(2)
        renderer = GLES20Renderer(
            this,
            this,
            nativeInterface!!,
            orientationSensor,
            object : ICallBackCheck{
                // true shows the banner when the collapse-banner option is off or banner loading
                // is enabled; false always hides it.
                override fun check(isCheck: Boolean) {
                    if (isCheck) {
                        if (!AdsConfig.is_load_banner_collapse_setwall || AdsConfig.is_load_banner) mBinding.reBanner.visible()
                    } else {
                        mBinding.reBanner.gone()
                    }
                }
            })
        mGLSurfaceView!!.setRenderer(renderer)
        // The renderer and the engine both start at the same 300 by 200 size, and then receive the
        // current settings.
        renderer!!.setInitialScreenSize(300, 200)
        nativeInterface?.onCreate(300, 200, false)
        onSettingsChanged()
    }

    /**
     * If the ad fails to load, the dialog's ad frame is hidden; if it loads, the ad is placed into
     * the dialog by pushViewAds.
     */
    private fun loadNativeLoading(bindingDialog: DialogLoadingLiveWallpaperBinding) {
        AdsConfig.loadNativeAd(
            this,
            listOf(IdAdsConfig.get_native_all(this)),
            object : NativeCallback() {
                override fun onAdFailedToLoad() {
                    super.onAdFailedToLoad()
                    bindingDialog.frAds.gone()
                }

                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    pushViewAds(nativeAd, bindingDialog)
                }
            })
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onSettingsClick(view: View) {
        showSettings()
    }

    /**
     * Leaves the settings panel for the apply layout; showSettings toggles the same views the
     * opposite way.
     */
    private fun onBackToApplyClick(view: View) {
        mBinding.imageSetting.visible()
        mBinding.imageShare.visible()
        mBinding.settingsView.root.gone()

        mBinding.imageClose.gone()
        mBinding.imageBack.visible()
        mBinding.textSetWallpaper.gone()
        mBinding.textSetWallpaperBottom.visible()
    }

    /**
     * settingsController!! throws if loadDataSettingController has not run yet; initViews calls it
     * before the delayed showSettings.
     */
    fun showSettings() {
        QualitySetting.init()
        settingsController!!.initControls(this, Config.Current)
        mBinding.settingsView.root.visible()

        mBinding.imageSetting.gone()
        mBinding.imageClose.visible()
        mBinding.imageShare.gone()
        mBinding.imageBack.gone()
        mBinding.textSetWallpaper.visible()
        mBinding.textSetWallpaperBottom.gone()
    }

    private fun onApplyWallpaperClick(view: View?) {
        applyWallpaper()
    }

    // Keeps the EGL context on pause only on devices with more than 3000 MB of RAM
    private fun wantToPreserveEGLContext(): Boolean {
        // totalMem is in bytes, so dividing by 1048576 gives MiB. For example, 4 GiB gives 4096,
        // which returns true, and 2 GiB gives 2048, which returns false.
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        val totalMemory = memoryInfo.totalMem / 1048576
        return totalMemory > 3000
    }

    /**
     * If the permission check passes, the sheet is closed. If it is still showing without
     * permission, its ad is reloaded and the permission is checked again.
     */
    override fun onResume() {
        super.onResume()

        AppOpenManager.getInstance()
            .enableAppResumeWithActivity(WallpaperApplyActivity::class.java)
        if (permissionSheet.checkPerDialog()) {
            permissionSheet.cancel()
        } else {
            if (permissionSheet.isShowing()) {
                permissionSheet.loadNative()
                permissionSheet.checkPer()
            }
        }

        // The GL view and the engine resume 200 ms later, and only if the activity is still
        // resumed, so a pause within that window is not undone.
        Handler(Looper.getMainLooper()).postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                mGLSurfaceView?.onResume()
                nativeInterface?.onResume()
            }
        }, 200)
        // Both flags together mean the user came back from the picker after applying. A screenshot
        // is taken without sharing, the effect name is stored, and the success screen opens.
        if (WallpaperService.isSetWallpaper && isServiceRunning) {
            shareImage(false)
            if (presetName.isNotEmpty()) {
                EasyPreferencesV2.set(
                    prefs, "key_name_effect", presetName
                )
            }
            startActivity(Intent(this, SuccessActivity::class.java))
            sendLocalBroadcast()
        }
    }

    /**
     * Pausing happens at once, unlike the delayed resume in onResume.
     */
    override fun onPause() {
        // The GL render thread and the engine are paused here and resumed again from onResume.
        mGLSurfaceView?.onPause()
        nativeInterface?.onPause()
        super.onPause()
    }

    /**
     * Without permission, the sheet is shown once; its done callback from initViews then calls
     * shareImage(true).
     */
    private fun onShareClick(view: View?) {
        if (checkPermission()) {
            shareImage(true)
        } else {
            if (permissionSheet.isShowing()) {
                return
            }
            permissionSheet.showDialog()
        }
    }

    /**
     * The inflated layout gets a background that depends on isLoadFullAds and black text, and then
     * replaces whatever the dialog's ad container held.
     */
    private fun pushViewAds(
        nativeAd: NativeAd,
        bindingDialog: DialogLoadingLiveWallpaperBinding
    ) {
        val adView = AdsNativeBotHorizontalMediaLeftBinding.inflate(
            this.layoutInflater
        )
        if (AdsConfig.isLoadFullAds) adView.adUnitContent.setBackgroundResource(R.drawable.bg_native_no_stroke)
        else adView.adUnitContent.setBackgroundResource(R.drawable.bg_native)
        adView.adAdvertiser.setTextColor(Color.BLACK)
        adView.adHeadline.setTextColor(Color.BLACK)
        adView.adBody.setTextColor(Color.BLACK)
        bindingDialog.frAds.visible()
        // Clearing first keeps a repeated load from stacking two ad views.
        bindingDialog.frNativeAds.removeAllViews()
        bindingDialog.frNativeAds.addView(adView.root)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView.root)
    }

    fun updateFrameTime(s: String) {
    }

    /**
     * Stores presetName, even when it is empty, as the effect name. It then sends a local
     * broadcast flagging changed data, which reaches receivers in this process only.
     */
    private fun sendLocalBroadcast() {
        EasyPreferencesV2.set(
            prefs,
            "key_name_effect",
            presetName
        )
        val intent = Intent("com.action.change.data")
        intent.putExtra("key_data_change", true)
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(intent)
    }

    /**
     * Opens the system live wallpaper chooser aimed at this package's WallpaperService. If
     * startActivity throws, for example when no chooser exists, isServiceRunning stays false and a
     * toast is shown.
     */
    private fun setLiveWallpaper() {
        try {
            val component = ComponentName(
                packageName, WallpaperService::class.java.name
            )
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component)
            startActivity(intent)
            EasyPreferencesV2.set(prefs, "PREVIEW_WALLPAPER", true)
            isServiceRunning = true
        } catch (e: Exception) {
            isServiceRunning = false
            Toast.makeText(
                this,
                "error:" + getText(R.string.not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Disables app-open ads, shows the base class's loading view, and asks the renderer for a
     * screenshot on the IO dispatcher; isShare is passed through unchanged.
     */
    private fun shareImage(isShare: Boolean) {
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(WallpaperApplyActivity::class.java)
        showCreateLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            renderer?.orderScreenshot(isShare)
        }
    }

    /**
     * The banner is hidden while the loading dialog is up. The dialog has a white rounded
     * background with a radius of w times 5.5, and its width is w times 91.11, where w comes from
     * the base class.
     */
    private fun showDialogLoad() {
        mBinding.reBanner.gone()
        val bindingDialog: DialogLoadingLiveWallpaperBinding =
            DialogLoadingLiveWallpaperBinding.inflate(
                LayoutInflater.from(this)
            )

        createBackground(
            view = bindingDialog.root,
            colorArrayBackground = intArrayOf(Color.WHITE),
            radius = w * 5.5f,
            strokeWidth = -1,
            strokeColor = Color.WHITE
        )

        val dialog = AlertDialog.Builder(this, R.style.SheetDialog)
            .create()
        setUpDialog(
            dialog = dialog,
            view = bindingDialog.root,
            isOutSideTouch = false
        )
        bindingDialog.root.layoutParams.width =
            (w * 91.11f).toInt()

        if (ConsentHelper.getInstance(this).canRequestAds() && haveNetworkConnection()
            && AdsConfig.is_load_native_confirm
        ) loadNativeLoading(bindingDialog)
        else bindingDialog.frAds.gone()

        // tvOce becomes visible only after the swipe callback fires, so the dialog cannot be
        // closed before then.
        bindingDialog.sbLoad.setSwipe(
            object : ICallBackCheck {
                override fun check(isCheck: Boolean) {
                    bindingDialog.tvOce.visible()
                }
            })

        bindingDialog.tvOce.setOnUnDoubleClickListener {
            // Closing the dialog restores the banner only when banner loading is enabled.
            dialog.cancel()
            if (AdsConfig.is_load_banner) mBinding.reBanner.visible()
        }
    }

    override fun isHideNavigation(): Boolean = true

    /**
     * A back press simply finishes. presetName is taken from the extra before the engine is built,
     * and the preset itself is loaded only after loadDataSettingController.
     */
    override fun initViews() {
        super.initViews()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        showDialogLoad()
        permissionSheet.setDone(
            object : ICallBackCheck {
                override fun check(isCheck: Boolean) {
                    shareImage(true)
                }
            })
        permissionSheet.setDismiss(
            object : ICallBackCheck {
                override fun check(isCheck: Boolean) {
                }
            })
        if (intent.getStringExtra("KEY_PRESET_MODEL") != null) {
            presetName = intent.getStringExtra("KEY_PRESET_MODEL") !!
        }
        loadAds()
        loadDataSettingController()
        // Load the preset, then open the settings panel after a short delay
        lifecycleScope.launch(
            Dispatchers.IO
        ) {
            // loadConfigPreset runs on the main thread; the outer coroutine waits for it before
            // starting the delay.
            withContext(Dispatchers.Main) {
                loadConfigPreset()
            }

            // After 2000 ms the settings panel opens on the main thread. The second launch only
            // waits for the first, so the outer coroutine ends once both finish, and
            // lifecycleScope cancels it all if the activity is destroyed first.
            delay(2000)
            val job = launch(Dispatchers.Main) {
                showSettings()
            }
            launch(Dispatchers.Main) {
                job.join()
            }
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        // imageBack finishes the activity, imageClose leaves the settings panel, and both
        // set-wallpaper texts lead to applyWallpaper.
        mBinding.imageBack.setOnUnDoubleClickListener { onCloseClick(it) }
        mBinding.imageSetting.setOnUnDoubleClickListener { onSettingsClick(it) }
        mBinding.imageClose.setOnUnDoubleClickListener { onBackToApplyClick(it) }
        mBinding.textSetWallpaperBottom.click { onApplyWallpaperClick(it) }
        mBinding.textSetWallpaper.click { onSetWallpaperClick(it) }
        mBinding.imageShare.click { onShareClick(it) }
    }

    /**
     * Identical to onApplyWallpaperClick; the top and bottom buttons differ only in when each is
     * visible.
     */
    private fun onSetWallpaperClick(view: View?) {
        applyWallpaper()
    }
}
