/*
 * Permission screen with two switches, one for storage permission and one for drawing over other
 * apps, plus a button that clears the first-install flag and opens HomeActivity. Before each
 * permission flow starts, the app-open resume handling is turned off for this activity; onResume
 * turns it back on and then reads both grants again to set the switches and the button label. A
 * native ad slot is filled by loadNative, which shows the cached AdsConfig.nativePermission if
 * there is one, or else loads an ad by id. The slot is hidden when there is no network, when ad
 * consent is missing, or when the matching AdsConfig flag is off. The first load and each
 * permission result use their own ad id.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.ads.nativead.NativeAd
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.StatusResultSwitch
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityPermissionBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeTopFullAdsBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.openSettingPermission
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper

class PermissionActivity : BaseActivity<ActivityPermissionBinding>(ActivityPermissionBinding::inflate) {

    /**
     * The overlay grant is made in system settings, so this callback ignores the result and only
     * refreshes the ad; onResume reads the real grant state.
     */
    private var overlaySettingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onRequestPermissionResult)
    private var storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onMultiplePermissionsResult(it) }
    /**
     * Counts the storage-permission results received by this activity instance.
     */
    private var count = 0

    private fun onMultiplePermissionsResult(permissions: Map<String, Boolean>) {
        val layout = mBinding.layoutNative
        // The slot is shown first and then hidden again below if ads cannot be requested.
        layout.visible()
        count++
        if (count >= 3) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity::class.java)
            openSettingPermission(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        }
        if (!haveNetworkConnection() || !ConsentHelper.getInstance(this).canRequestAds()) {
            layout.gone()
            return
        }
        if (!AdsConfig.isLoadFullAds || !AdsConfig.is_load_native_permission_storage) {
            layout.gone()
            return
        }
        loadNative(listOf(IdAdsConfig.get_native_permission_storage(this)))
    }

    private fun onRequestPermissionResult(result: ActivityResult) {
        if (!haveNetworkConnection() || !ConsentHelper.getInstance(this).canRequestAds()) {
            mBinding.layoutNative.gone()
            return
        }
        if (!AdsConfig.isLoadFullAds || !AdsConfig.is_load_native_permission_overlay) {
            mBinding.layoutNative.gone()
            return
        }
        loadNative(listOf(IdAdsConfig.get_native_permission_overlay(this)))
    }


    override fun initViews() {
        super.initViews()
        AdsConfig.loadNativeHome(this)
        // The first ad loads only when both is_load_native_permission and isLoadFullAds are on;
        // otherwise the slot is hidden.
        if (AdsConfig.is_load_native_permission) {
            if (AdsConfig.isLoadFullAds) {
                loadNative(listOf(IdAdsConfig.get_native_permission(this)))
            } else {
                mBinding.layoutNative.gone()
            }
        } else {
            mBinding.layoutNative.gone()
        }
        // On Android 10 (API 29) and later, the storage row is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mBinding.rlStorage.gone()
        }
    }

    /**
     * The network, full-ads and consent checks are repeated here, so every caller is covered. If
     * loading fails, only frNativeAds is emptied and layoutNative stays visible.
     */
    private fun loadNative(strId: List<String>) {
        if (!haveNetworkConnection()) {
            mBinding.layoutNative.gone()
            return
        }
        if (!AdsConfig.isLoadFullAds) {
            mBinding.layoutNative.gone()
            return
        }
        if (!ConsentHelper.getInstance(this).canRequestAds()) {
            mBinding.layoutNative.gone()
            return
        }
        mBinding.layoutNative.visible()
        val nativeAd = AdsConfig.nativePermission
        if (nativeAd != null) {
            pushViewNative(nativeAd)
        } else {
            AdsConfig.loadNativeAd(this, strId, object : NativeCallback() {
                override fun onNativeAdLoaded(ad: NativeAd) {
                    super.onNativeAdLoaded(ad)
                    pushViewNative(ad)
                }

                override fun onAdFailedToLoad() {
                    super.onAdFailedToLoad()
                    mBinding.frNativeAds.removeAllViews()
                }
            })
        }
    }

    private fun pushViewNative(ad: NativeAd) {
        // Each push inflates a new ad layout and replaces whatever frNativeAds held before.
        val bindNativeHome = AdsNativeTopFullAdsBinding.inflate(layoutInflater)
        mBinding.layoutNative.visible()
        mBinding.frNativeAds.removeAllViews()
        mBinding.frNativeAds.addView(bindNativeHome.root)
        Admob.getInstance().pushAdsToViewCustom(ad, bindNativeHome.root)
    }

    private fun onContinueClick(view: View) {
        // FIRST_INSTALL is cleared whether the user granted both permissions, one of them, or
        // neither.
        DataLocalManager.setCheck("FIRST_INSTALL", false)
        startIntent(HomeActivity::class.java.name, true)
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.scStorage.setOnResult(object : StatusResultSwitch {
            override fun onResult(isChecked: Boolean) {
                // Once storage is granted, the switch is forced back on, so it cannot be turned
                // off here. Without the grant, only switching it on starts the request, and the ad
                // is hidden while the dialog is open.
                if (checkPer(storagePer)) {
                    mBinding.scStorage.isChecked = true
                } else {
                    if (isChecked) {
                        mBinding.layoutNative.gone()
                        AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity::class.java)
                        storagePermissionLauncher.launch(storagePer)
                    }
                }
            }
        })
        mBinding.scOverlay.setOnResult(object : StatusResultSwitch {
            override fun onResult(isChecked: Boolean) {
                // Same pattern as storage, but the grant is made on the system overlay settings
                // page for this package.
                if (Settings.canDrawOverlays(this@PermissionActivity)) {
                    mBinding.scOverlay.isChecked = true
                } else {
                    if (isChecked) {
                        AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity::class.java)
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                            data = Uri.parse("package:$packageName")
                        }
                        overlaySettingsLauncher.launch(intent)
                    }
                }
            }
        })
        mBinding.tvGo.setOnUnDoubleClickListener(::onContinueClick)
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(PermissionActivity::class.java)
        val isStorage = checkPer(storagePer)
        val isOverlay = Settings.canDrawOverlays(this)
        // The label reads continue if at least one permission is granted and skip if neither is.
        // The switches then mirror the real grants, which also turns off a switch that was flipped
        // on but then denied.
        if (isStorage || isOverlay) {
            mBinding.tvGo.text = getString(R.string.str_continue)
        } else {
            mBinding.tvGo.text = getString(R.string.skip)
        }
        mBinding.scStorage.isChecked = isStorage
        mBinding.scOverlay.isChecked = isOverlay
    }

    override fun isHideNavigation(): Boolean = true
}
