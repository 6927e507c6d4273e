/*
 * Shows a screen that offers the user a way back into the app or on to the survey, with a native
 * ad when allowed. The base activity calls onClickViews for the click handlers and initViews,
 * which loads the ad. loadNative decides whether the ad slot shows, then reuses the ad held in
 * AdsConfig.nativeKeepUser or requests a new one. pushViewAds inflates the ad layout into frAds
 * and binds the ad to it.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.uninstall

import android.content.Intent
import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityKeepUserBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaLeftDarkThemeBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class KeepUserActivity :
    BaseActivity<ActivityKeepUserBinding>(ActivityKeepUserBinding::inflate) {

    override fun onClickViews() {
        super.onClickViews()
        mBinding.btnTryAgain.setOnUnDoubleClickListener {
            startIntent(Intent(this, HomeActivity::class.java), true)
            // finishAffinity closes this screen and the activities beneath it in the task, so Back
            // from home does not return here.
            finishAffinity()
        }
        mBinding.tvStill.setOnUnDoubleClickListener {
            startIntent(SurveyUserActivity::class.java.name, false)
        }
    }


    override fun initViews() {
        super.initViews()
        loadNative()
    }

    private fun loadNative() {
        // All four checks must pass: network, ad consent, the global ads switch and this screen's
        // own switch. If any one fails, the ad slot is hidden and nothing is loaded.
        if (!haveNetworkConnection() || !ConsentHelper.getInstance(this)
                .canRequestAds() || !AdsConfig.isLoadFullAds || !AdsConfig.is_load_native_keep_user
        ) {
            mBinding.layoutNative.gone()
            return
        }
        // Use the preloaded ad when there is one, otherwise load a new one
        AdsConfig.nativeKeepUser?.let { pushViewAds(it) } ?: run {
            mBinding.layoutNative.visible()
            AdsConfig.loadNativeAd(this,
                listOf(IdAdsConfig.get_native_keep_user(this)), object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        pushViewAds(nativeAd)
                    }

                    override fun onAdFailedToLoad() {
                        mBinding.frAds.removeAllViews()
                    }
                })
        }
    }

    private fun pushViewAds(nativeAd: NativeAd) {
        val adView =
            AdsNativeBotHorizontalMediaLeftDarkThemeBinding.inflate(LayoutInflater.from(this)).root
        // Clearing first leaves only the new ad view in frAds, even if this runs more than once.
        mBinding.frAds.removeAllViews()
        mBinding.frAds.addView(adView)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
    }
}
