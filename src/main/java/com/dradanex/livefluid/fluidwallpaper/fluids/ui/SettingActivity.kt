/*
 * The settings screen binds four rows (language, share, rate, policy) to actions, shows an
 * adaptive banner when the network and ad consent allow, and routes every back navigation through
 * an interstitial ad. initViews loads the banner, preloads the back interstitial and registers a
 * back callback; the toolbar back icon goes through the same dispatcher, so both paths share one
 * ad flow. showInterBackHome decides whether the cached interstitial can be shown, its Boolean
 * result feeds showNativeFull, and that callback is where the activity finishes. The cached ad,
 * last show time and enable flags are shared state kept in AdsConfig.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivitySettingBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.createBackground
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.language.LanguageActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.ActionUtils
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.UtilsRate
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class SettingActivity : BaseActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {
    override fun initViews() {
        super.initViews()
        loadBanner()
        // Preloading here gives AdsConfig.interBackHome a chance to be non-null by the time the
        // user presses back.
        AdsConfig.loadInterBackHome(this)
        // The callback is enabled and bound to this activity's lifecycle, so it takes over every
        // back press and the screen closes only through the finish() call below.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showInterBackHome { shown ->
                    // Show the full-screen native ad only after an interstitial was shown
                    showNativeFull(
                        shown && AdsConfig.is_load_native_full,
                        callBack = object : ICallBackItem {
                            override fun callBack(ob: Any?, position: Int) {
                                // Without this finish() the back press would be consumed and the
                                // screen would stay open.
                                finish()
                            }
                        }
                    )
                }
            }
        })
        // A stored IS_RATED flag hides the rate row on later visits; within the current visit it
        // is hidden by the rating callback instead.
        if (DataLocalManager.getCheck("IS_RATED")) {
            mBinding.rlRate.gone()
        }

        mBinding.apply {
            // All four rows get the same arguments, derived from w: with w = 4 they are 10f and 2,
            // and with w = 3 they are 7.5f and 1, because toInt() truncates.
            rlLang.createBackground(
                intArrayOf(
                    ContextCompat.getColor(
                        this@SettingActivity, R.color.color_272544
                    )
                ), 2.5f * w, (w * 0.5f).toInt(), ContextCompat.getColor(
                    this@SettingActivity, R.color.white
                )
            )
            rlShare.createBackground(
                intArrayOf(
                    ContextCompat.getColor(
                        this@SettingActivity, R.color.color_272544
                    )
                ), 2.5f * w, (w * 0.5f).toInt(), ContextCompat.getColor(
                    this@SettingActivity, R.color.white
                )
            )
            rlRate.createBackground(
                intArrayOf(
                    ContextCompat.getColor(
                        this@SettingActivity, R.color.color_272544
                    )
                ), 2.5f * w, (w * 0.5f).toInt(), ContextCompat.getColor(
                    this@SettingActivity, R.color.white
                )
            )
            rlPP.createBackground(
                intArrayOf(
                    ContextCompat.getColor(
                        this@SettingActivity, R.color.color_272544
                    )
                ), 2.5f * w, (w * 0.5f).toInt(), ContextCompat.getColor(
                    this@SettingActivity, R.color.white
                )
            )
            rlLang.setOnUnDoubleClickListener {
                // The flag is written before the language screen starts; this activity is not
                // finished, so it remains beneath it on the back stack.
                DataLocalManager.setCheck("IS_SHOW_BACK", true)
                startActivity(Intent(this@SettingActivity, LanguageActivity::class.java))
            }

            rlShare.setOnUnDoubleClickListener {
                ActionUtils.shareApp(this@SettingActivity)
            }

            rlRate.setOnUnDoubleClickListener {
                UtilsRate.showRate(this@SettingActivity, false, object : ICallBackCheck {
                    override fun check(isCheck: Boolean) {
                        // The row is hidden only when the rating dialog reports true; a false
                        // result leaves it visible.
                        if (isCheck) {
                            mBinding.rlRate.gone()
                        }
                    }
                })
            }

            rlPP.setOnUnDoubleClickListener {
                ActionUtils.openPolicy(this@SettingActivity)
            }
            ivBack.setOnUnDoubleClickListener {
                // Going through the dispatcher instead of calling finish() directly makes the icon
                // run the same interstitial flow as the system back gesture.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }


    private fun loadBanner() {
        // Both network and ad consent are required; otherwise the banner container is hidden so it
        // leaves no empty space.
        if (haveNetworkConnection() && ConsentHelper.getInstance(this@SettingActivity)
                .canRequestAds()
        ) {
            if (AdsConfig.is_load_banner) {
                mBinding.reBanner.visible()
                val config = BannerPlugin.Config()
                config.defaultAdUnitId = IdAdsConfig.get_banner(this@SettingActivity)
                config.defaultBannerType = BannerPlugin.BannerType.Adaptive
                // The same cb_fetch_interval value sets both the refresh rate and the fetch
                // interval.
                config.defaultRefreshRateSec = AdsConfig.cb_fetch_interval
                config.defaultCBFetchIntervalSec = AdsConfig.cb_fetch_interval
                Admob.getInstance().loadBannerPlugin(
                    this,
                    findViewById<ViewGroup>(R.id.re_banner),
                    findViewById<ViewGroup>(R.id.banner),
                    config
                )
            } else {
                mBinding.reBanner.gone()
            }
        } else {
            mBinding.reBanner.gone()
        }
    }

    // Invokes action with true once an interstitial was handled, false if none could be shown
    fun showInterBackHome(action: (Boolean) -> Unit) {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
            // All four checks must pass: a cached ad, the back-interstitial flag, the timing check
            // and the full-ads flag; if any one fails, control drops to the false call.
            if (AdsConfig.interBackHome != null && AdsConfig.is_load_inter_back && AdsConfig.checkTimeShowInter()
                && AdsConfig.isLoadFullAds
            ) {
                Admob.getInstance()
                    .showInterAds(this, AdsConfig.interBackHome, object : AdCallback() {
                        override fun onAdClosedByUser() {
                            super.onAdClosedByUser()
                            // The action runs before the consumed ad is cleared, its close time is
                            // recorded in shared state and the next interstitial is requested.
                            action.invoke(true)
                            AdsConfig.interBackHome = null
                            AdsConfig.lastTimeShowInter = System.currentTimeMillis()
                            AdsConfig.loadInterBackHome(this@SettingActivity)
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                            super.onAdFailedToLoad(loadAdError)
                            // The failure paths also pass true, so back navigation still continues
                            // when the ad cannot be loaded or shown.
                            action.invoke(true)
                        }

                        override fun onAdFailedToShow(adError: AdError?) {
                            super.onAdFailedToShow(adError)
                            action.invoke(true)
                        }
                    })
                // Returning here keeps the false call below from running while the ad flow is
                // still pending.
                return
            }
        }
        action.invoke(false)
    }

}
