/*
 * Shows a preview of the saved preset, lets the user share it and leads back to the home screen
 * through optional ads. initViews reads the preset key from prefs, loads its preview with Glide
 * and fills the bottom native slot. The home click chains showInterBackHome, then showNativeFull,
 * then moveActivity, each step running the next from its callback. Sharing needs permission;
 * otherwise the injected permissionSheet is shown, and onResume brings the sheet in line with the
 * current permission state.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivitySuccessBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionSheet
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.CommonData
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.ShareFile
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.widget.SharePrefUtils
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SuccessActivity : Hilt_SuccessActivity<ActivitySuccessBinding>(ActivitySuccessBinding::inflate) {

    /**
     * Injected by Hilt; both initViews and onResume use it, so it must be injected before either
     * runs.
     */
    @Inject
    lateinit var permissionSheet: PermissionSheet
    /**
     * Stays empty when the prefs key is missing; onShareClicked reuses it so the shared image
     * matches the preview.
     */
    private var uriPreset: String = ""

    override fun isHideNavigation(): Boolean {
        return true
    }

    override fun initViews() {
        super.initViews()

        // Both callbacks do nothing; the sheet is instead closed by the permission checks in
        // onResume.
        permissionSheet.setDone(object : ICallBackCheck {
            override fun check(isCheck: Boolean) {}
        })

        permissionSheet.setDismiss(object : ICallBackCheck {
            override fun check(isCheck: Boolean) {}
        })

        loadNativeCongrate()

        // The elvis fallback turns a null from getString into an empty string, so uriPreset is
        // never null.
        uriPreset = prefs.getString("key_name_effect", "") ?: ""
        val preset = CommonData.getPreset(uriPreset)
        Glide.with(this).load(preset).into(mBinding.ivPreview)

    }

    override fun onClickViews() {
        super.onClickViews()

        mBinding.ivHome.setOnUnDoubleClickListener(::onHomeClicked)
        mBinding.tvShare.setOnUnDoubleClickListener(::onShareClicked)

    }

    private fun onHomeClicked(v: View) {
        // isShowFull is true only when the interstitial branch was taken, and the full native ad
        // also needs its remote flag; moveActivity runs in every case and ignores both callback
        // arguments.
        showInterBackHome { isShowFull ->
            showNativeFull(isShowFull && AdsConfig.is_load_native_full) { _, _ ->
                moveActivity()
            }
        }
    }

    private fun onShareClicked(v: View) {
        if (checkPermission()) {
            ShareFile.shareImage(this@SuccessActivity, CommonData.getPreset(uriPreset))
        } else {
            // Guards against opening the sheet a second time when it is already visible.
            if (permissionSheet.isShowing.not()) {
                permissionSheet.showDialog()
            }
        }
    }

    private fun loadNativeCongrate() {
        // The banner slot needs consent and a network connection; every failing branch hides frAds
        // so no empty frame is left on screen.
        if (ConsentHelper.getInstance(this).canRequestAds() && haveNetworkConnection()) {
            if (AdsConfig.is_load_native_congrate) {
                val nativeAll = AdsConfig.nativeAll
                // A cached AdsConfig.nativeAll is reused as is; only when none is cached is a new
                // ad requested.
                if (nativeAll == null) {
                    AdsConfig.loadNativeAd(
                        this,
                        listOf(IdAdsConfig.get_native_all(this)),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                pushViewAds(nativeAd)
                            }

                            override fun onAdFailedToLoad() {
                                super.onAdFailedToLoad()
                                // On a failed load the slot is hidden rather than left blank.
                                mBinding.frAds.gone()
                            }
                        }
                    )
                } else {
                    pushViewAds(nativeAll)
                }

            } else {
                mBinding.frAds.gone()
            }
        } else {
            mBinding.frAds.gone()
        }
    }

    private fun pushViewAds(nativeAds: NativeAd) {
        val adViewBottom: AdsNativeBotHorizontalMediaLeftBinding = AdsNativeBotHorizontalMediaLeftBinding.inflate(layoutInflater)
        // isLoadFullAds selects white text on the no-stroke background; otherwise black text on
        // the plain native background.
        if (AdsConfig.isLoadFullAds) {
            adViewBottom.adUnitContent.setBackgroundResource(R.drawable.bg_native_no_stroke)
            adViewBottom.adAdvertiser.setTextColor(Color.WHITE)
            adViewBottom.adHeadline.setTextColor(Color.WHITE)
            adViewBottom.adBody.setTextColor(Color.WHITE)
        } else {
            adViewBottom.adUnitContent.setBackgroundResource(R.drawable.bg_native)
            adViewBottom.adAdvertiser.setTextColor(Color.BLACK)
            adViewBottom.adHeadline.setTextColor(Color.BLACK)
            adViewBottom.adBody.setTextColor(Color.BLACK)
        }
        mBinding.frAds.visible()
        // Clearing first keeps repeated calls from stacking several ad views in the container.
        mBinding.frNativeAds.removeAllViews()
        mBinding.frNativeAds.addView(adViewBottom.root)
        // The ad is bound after its view is attached to frNativeAds.
        Admob.getInstance().pushAdsToViewCustom(nativeAds, adViewBottom.root)
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task, so HomeActivity
     * becomes the root; the counter and flag are updated afterwards.
     */
    fun moveActivity() {
        startIntent(Intent(this, HomeActivity::class.java), true)
        finishAffinity()
        SharePrefUtils.increaseCountBackHome(this)
        checkFromSuccessAct = true
    }

    private fun showInterBackHome(action: (Boolean) -> Unit) {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
            // All four checks must hold; for example, with no preloaded interBackHome the action
            // gets false, the full native ad is skipped and the user goes straight home.
            if (AdsConfig.interBackHome != null && AdsConfig.is_load_inter_back && AdsConfig.checkTimeShowInter() && AdsConfig.isLoadFullAds) {
                Admob.getInstance().showInterAds(this, AdsConfig.interBackHome, object : AdCallback() {
                    override fun onAdClosedByUser() {
                        super.onAdClosedByUser()
                        // After the ad closes, the cached ad is cleared, the show time is stamped
                        // for checkTimeShowInter and a new interstitial is loaded for next time.
                        action.invoke(true)
                        AdsConfig.interBackHome = null
                        AdsConfig.lastTimeShowInter = System.currentTimeMillis()
                        AdsConfig.loadInterBackHome(this@SuccessActivity)

                    }

                    // A failed load still passes true, so the full native ad may still follow.
                    override fun onAdFailedToLoad(i: LoadAdError?) {
                        super.onAdFailedToLoad(i)
                        action.invoke(true)
                    }

                    // Same as a failed load: true is passed and the flow goes on.
                    override fun onAdFailedToShow(adError: AdError) {
                        super.onAdFailedToShow(adError)
                        action.invoke(true)
                    }
                })
            } else {
                action.invoke(false)
            }
        } else {
            action.invoke(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the app-open resume ad for this activity class.
        AppOpenManager.getInstance().enableAppResumeWithActivity(this@SuccessActivity::class.java)

        //-----permission sheet-----
        if (permissionSheet.checkPerDialog()) {
            permissionSheet.cancel()
        } else {
            if (permissionSheet.isShowing) {
                permissionSheet.loadNative()
                permissionSheet.checkPer()
            }
        }

        // Once permission is granted, a sheet still on screen is dismissed.
        if (checkPermission() && permissionSheet.isShowing) {
            permissionSheet.dismiss()
        }
    }

    companion object {
        /**
         * Process-wide flag, set to true by moveActivity and never reset in this class.
         */
        var checkFromSuccessAct = false
    }
}
