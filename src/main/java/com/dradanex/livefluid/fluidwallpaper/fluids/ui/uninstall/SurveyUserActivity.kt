/*
 * Collects the reasons a user wants to uninstall through four toggle rows, then sends them to the
 * system app details screen. Each row passes an index to actionChoose, which flips one of four
 * flags and its check icon. The Uninstall button reads those flags and only proceeds when at least
 * one is set. Before leaving for settings, app-open ads on resume are turned off for this
 * activity, and onResume turns them back on. A native ad, gated by network, consent and config
 * switches, is requested in initViews and bound into frAds by pushViewAds.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.uninstall

import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivitySurveyUserBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaLeftDarkThemeBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.openSettingPermission
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.Utils
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper

class SurveyUserActivity : BaseActivity<ActivitySurveyUserBinding>(
    ActivitySurveyUserBinding::inflate
) {
    /**
     * Selection flags for the four reasons. All start false, so nothing is chosen until a row is
     * tapped.
     */
    private var isOther = false
    private var isDoNotIt = false
    private var isTooMany = false
    private var isFeature = false

    override fun onClickViews() {
        super.onClickViews()

        mBinding.btnBack.setOnUnDoubleClickListener { finish() }
        // These indexes must match the branches in actionChoose; any other value does nothing.
        mBinding.llFeature.setOnClickListener { actionChoose(0) }
        mBinding.llTooMany.setOnClickListener { actionChoose(1) }
        mBinding.llDonotNeed.setOnClickListener { actionChoose(2) }
        mBinding.llOther.setOnClickListener { actionChoose(3) }
        mBinding.btnCancel.setOnUnDoubleClickListener {
            startIntent(HomeActivity::class.java.name, true)
            finishAffinity()
        }
        mBinding.btnUninstall.setOnClickListener {
            // At least one reason must be ticked. With none, only a toast is shown and the user
            // stays on this screen.
            if (isFeature || isTooMany || isDoNotIt || isOther) {
                // Re-enabled in onResume when the user returns from the settings screen
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(SurveyUserActivity::class.java)
                openSettingPermission(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            } else {
                Utils.showToast(this, getString(R.string.please_choose_issues), Gravity.CENTER)
            }
        }
    }

    /**
     * The icon is picked from the flag before it flips, so it shows the new state. With isFeature
     * false, index 0 sets ic_check_box_done and makes isFeature true; a second tap sets
     * ic_check_box and turns it back to false.
     */
    private fun actionChoose(pos: Int) {
        when (pos) {
            0 -> {
                mBinding.icFeature.setImageResource(
                    if (isFeature) R.drawable.ic_check_box
                    else R.drawable.ic_check_box_done
                )
                isFeature = !isFeature
            }

            1 -> {
                mBinding.icTooMany.setImageResource(
                    if (isTooMany) R.drawable.ic_check_box
                    else R.drawable.ic_check_box_done
                )
                isTooMany = !isTooMany
            }

            2 -> {
                mBinding.icDonot.setImageResource(
                    if (isDoNotIt) R.drawable.ic_check_box
                    else R.drawable.ic_check_box_done
                )
                isDoNotIt = !isDoNotIt
            }

            3 -> {
                mBinding.icOther.setImageResource(
                    if (isOther) R.drawable.ic_check_box
                    else R.drawable.ic_check_box_done
                )
                isOther = !isOther
            }
        }
    }

    override fun initViews() {
        super.initViews()
        loadNative()
    }

    override fun onResume() {
        super.onResume()
        // This also runs when the screen first appears, before anything has disabled it.
        AppOpenManager.getInstance().enableAppResumeWithActivity(SurveyUserActivity::class.java)
    }

    private fun loadNative() {
        if (!haveNetworkConnection() || !ConsentHelper.getInstance(this)
                .canRequestAds() || !AdsConfig.isLoadFullAds || !AdsConfig.is_load_native_survey_user
        ) {
            mBinding.layoutNative.gone()
            return
        }
        // Unlike the keep-user screen, no preloaded ad is checked here, so a new one is requested
        // each time initViews runs.
        mBinding.layoutNative.visible()
        AdsConfig.loadNativeAd(this,
            listOf(IdAdsConfig.get_native_survey_user(this)), object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    pushViewAds(nativeAd)
                }

                override fun onAdFailedToLoad() {
                    mBinding.frAds.removeAllViews()
                }
            })
    }

    private fun pushViewAds(nativeAd: NativeAd?) {
        val adView =
            AdsNativeBotHorizontalMediaLeftDarkThemeBinding.inflate(
                LayoutInflater.from(this)
            ).root
        // The old view is removed before the new one is added, so frAds holds only the latest ad.
        mBinding.frAds.removeAllViews()
        mBinding.frAds.addView(adView)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
    }
}
