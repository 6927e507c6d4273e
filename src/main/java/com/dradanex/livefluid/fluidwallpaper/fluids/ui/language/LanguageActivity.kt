/*
 * Language picker screen: it fills a list of languages from the view model, remembers the tapped
 * language, saves it when Done is pressed and then moves on to onboarding, the guide or home. The
 * stored IS_SHOW_BACK flag splits it into a settings mode, with Back and Done shown and the saved
 * language preloaded, and a first-run mode, where Done appears only after a pick. Native ads share
 * one frame: initViews fills it with a loading placeholder, onResume loads the real ad, and list
 * taps swap in other ads. An impression can schedule one delayed reload through a main-thread
 * handler, and onPause cancels it.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.UiState
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityLanguageBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeTopFullAdsBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.NativeBotHorizontalMediaLeftLoadingBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.NativeButtonBotLoadingBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.NativeTopFullAsdLoadingBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.showToast
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.invisible
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageTreeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.GuideActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.OnboardingNewActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanguageActivity :
    Hilt_LanguageActivity<ActivityLanguageBinding>(ActivityLanguageBinding::inflate) {
    /**
     * Must already be assigned when initViews runs, because initViews sets its callbacks and
     * attaches it to the RecyclerView.
     */
    lateinit var langAdapter : LanguageAdapter
    val viewModel : LanguageActivityViewModel by viewModels()
    private val fbAnalytic by lazy { FirebaseAnalytics.getInstance(this) }
    /**
     * Holds the tapped language, or the saved one in settings mode; Done only saves when this is
     * non-null.
     */
    private var lang: LanguageTreeModel? = null
    /**
     * Becomes true on the first group callback, so the group ad is requested at most once for each
     * activity instance.
     */
    private var isShowNativeGroup = false
    private val refreshIntervalMillis = 3000L // 3 giây
    /**
     * Bound to the main looper, so the delayed loadNativeAd touches views on the UI thread.
     */
    private val adRefreshHandler = Handler(Looper.getMainLooper())
    private val adRefreshRunnable = object : Runnable {
        override fun run() {
            loadNativeAd()
        }
    }
    /**
     * Used with the counter kept on AdsConfig: from 0, the first impression raises it to 1 and
     * schedules a reload, the second raises it to 2 and schedules nothing, and later impressions
     * change nothing.
     */
    private val maxShowCount = 2
    override fun initViews() {
        super.initViews()
        // Three layouts: full ads in first-run mode get the top full placeholder and hidden
        // buttons, settings mode gets the horizontal placeholder and visible buttons, and any
        // other first-run case gets the bottom placeholder and hidden buttons.
        if (AdsConfig.isLoadFullAds && !DataLocalManager.getCheck("IS_SHOW_BACK", false)) {
            showNativeFull(
                intent.getBooleanExtra(
                    "IS_SHOW_NATIVE_FULL_SPLASH",
                    false
                ),
                listOf(IdAdsConfig.get_native_full_splash(this))
            )
            fbAnalytic.logEvent("v_ui_lang", Bundle())
            val nativeTopFullAsdLoadingBinding =
                NativeTopFullAsdLoadingBinding.inflate(layoutInflater)
            mBinding.frNativeAds.removeAllViews()
            mBinding.frNativeAds.addView(nativeTopFullAsdLoadingBinding.root)
            mBinding.ivBack.invisible()
            mBinding.ivDone.invisible()

        } else {
            // Preloading the saved language lets Done save and leave without a new tap.
            if (DataLocalManager.getCheck("IS_SHOW_BACK", false)) {
                val nativeLanguage = NativeBotHorizontalMediaLeftLoadingBinding.inflate(layoutInflater)
                mBinding.frNativeAds.removeAllViews()
                mBinding.frNativeAds.addView(nativeLanguage.root)
                DataLocalManager.getLanguage("KEY_LANGUAGE")?.let {
                    this.lang = it
                }
                mBinding.ivBack.visible()
                mBinding.ivDone.visible()
            } else {
                showNativeFull(
                    intent.getBooleanExtra(
                        "IS_SHOW_NATIVE_FULL_SPLASH",
                        false
                    ), listOf(IdAdsConfig.get_native_full_splash(this))
                )
                val nativeLanguageBinding =
                    NativeButtonBotLoadingBinding.inflate(layoutInflater)
                mBinding.frNativeAds.removeAllViews()
                mBinding.frNativeAds.addView(nativeLanguageBinding.root)
                mBinding.ivBack.invisible()
                mBinding.ivDone.invisible()
            }

        }
        // A tap while Done is hidden calls showNativeLanguageSelect, which reveals Done and swaps
        // the ad. In settings mode Done is already visible, so only the selection changes. The
        // cast throws if the adapter passes anything other than a LanguageTreeModel.
        langAdapter.callBack = (object : ICallBackItem {
            override fun callBack(ob: Any?, position: Int) {
                if (mBinding.ivDone.visibility != View.VISIBLE) run { showNativeLanguageSelect() }
                lang = ob as LanguageTreeModel
            }
        })

        langAdapter.callBackGroup = (object : ICallBackItem {
            override fun callBack(ob: Any?, position: Int) {
                if (!isShowNativeGroup) {
                    showNativeLanguageGroup()
                }
            }
        })

        mBinding.rclLanguage.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rclLanguage.adapter = langAdapter
        mBinding.ivBack.setOnUnDoubleClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }
        // With no language picked, a centered toast asks for one and nothing is saved.
        mBinding.ivDone.setOnUnDoubleClickListener {
            lang?.apply {
                DataLocalManager.setLanguage("KEY_LANGUAGE", this)
                // This reads IS_SHOW_BACK through getBoolean while the rest of the screen uses
                // getCheck. Both branches end in startActivity, because showInterLanguage only
                // forwards to it.
                if (!DataLocalManager.getBoolean("IS_SHOW_BACK", false)) {
                    showInterLanguage()
                } else {
                    startActivity()
                }
            } ?: run {
                showToast(getString(R.string.please_select_language), Gravity.CENTER)
            }
        }
        // The load is started once, and collection restarts each time the screen reaches STARTED.
        // Error, Loading and empty Success states leave the adapter's current data untouched.
        lifecycleScope.launch {
            viewModel.getAllLanguage()
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateLanguage.collect {
                    when (it) {
                        is UiState.Error -> {}
                        UiState.Loading -> {}
                        is UiState.Success -> {
                            if (it.data.isNotEmpty()){
                                langAdapter.setData(it.data)
                            }
                        }
                    }
                }
            }
        }
    }
    override fun onPause() {
        super.onPause()
        Log.d("dddd","LanguageActitivy onPause ===")
        // Stops a pending refresh from loading an ad while the screen is in the background.
        adRefreshHandler.removeCallbacks(adRefreshRunnable) // Dừng tải lại khi vào nền
    }

    override fun onResume() {
        super.onResume()
        // Removing any pending run first keeps a queued refresh and this direct load from both
        // firing.
        adRefreshHandler.removeCallbacks(adRefreshRunnable) // Đảm bảo không chồng chéo
        loadNativeAd()
    }
    override fun isHideNavigation(): Boolean {
        return true
    }

    /**
     * Called on every resume and by the refresh runnable. The IS_SHOW_BACK flag picks the settings
     * ad or the first-run ad.
     */
    private fun loadNativeAd() {
        Log.d("dddd","LanguageActitivy loadNativeAd ===")
        if (DataLocalManager.getCheck("IS_SHOW_BACK", false)) {
            showNativeLanguageSetting()
        } else {
            showNativeLanguage()
        }

    }

    /**
     * The layout follows isLoadFullAds: white text on the top full layout, otherwise the bottom
     * layout. Either root is cast to NativeAdView, so both layouts must have that view as their
     * root.
     */
    private fun pushViewAds(nativeAd: com.google.android.gms.ads.nativead.NativeAd?) {
        val binding: ViewBinding = if (!AdsConfig.isLoadFullAds) {
            AdsNativeBotBinding.inflate(layoutInflater)
        } else {
            AdsNativeTopFullAdsBinding.inflate(layoutInflater).apply {
                adHeadline.setTextColor(Color.WHITE)
                adBody.setTextColor(Color.WHITE)
                adAdvertiser.setTextColor(Color.WHITE)
            }
        }
        mBinding.navtiveLanguage.visible()

        // Clearing the frame first removes the placeholder or the previous ad, so only one ad view
        // is ever shown.
        mBinding.frNativeAds.removeAllViews()
        mBinding.frNativeAds.addView(binding.root)

        Admob.getInstance()
            .pushAdsToViewCustom(
                nativeAd,
                binding.root as com.google.android.gms.ads.nativead.NativeAdView
            )
    }

    /**
     * Uses one horizontal layout for both cases; only the background drawable and, with full ads,
     * the white text differ.
     */
    private fun pushViewAdsSetting(nativeAd: com.google.android.gms.ads.nativead.NativeAd?) {

        val binding: AdsNativeBotHorizontalMediaLeftBinding =
            AdsNativeBotHorizontalMediaLeftBinding.inflate(layoutInflater)

        if (AdsConfig.isLoadFullAds) {
            binding.adUnitContent.setBackgroundResource(R.drawable.bg_native_no_stroke)
            binding.adHeadline.setTextColor(Color.WHITE)
            binding.adBody.setTextColor(Color.WHITE)
            binding.adAdvertiser.setTextColor(Color.WHITE)
        } else {
            binding.adUnitContent.setBackgroundResource(R.drawable.bg_native)
        }
        mBinding.navtiveLanguage.visible()

        mBinding.frNativeAds.removeAllViews()
        mBinding.frNativeAds.addView(binding.root)

        Admob.getInstance()
            .pushAdsToViewCustom(
                nativeAd,
                binding.root
            )
    }


    private fun showInterLanguage() {
        startActivity()
    }


    /**
     * Requests an ad only when the network is up, remote config allows it and consent permits
     * requests; otherwise the whole ad container is hidden.
     */
    private fun showNativeLanguage() {
        mBinding.frNativeAds.visible()
        if (haveNetworkConnection() && AdsConfig.is_load_native_language && ConsentHelper.getInstance(this).canRequestAds()) {
            mBinding.navtiveLanguage.visible()
            AdsConfig.loadNativeAd(
                this,
                listOf(IdAdsConfig.get_native_language(this)),
                object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
                        pushViewAds(nativeAd)
                    }

                    // On failure the frame is emptied but the container keeps the visibility set
                    // above.
                    override fun onAdFailedToLoad() {
                        mBinding.frNativeAds.removeAllViews()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        Log.d("dddd","LanguageActitivy onAdImpression ===")
                        // The nested check schedules a refresh only when the increased count is
                        // still below the limit. The delay is removed and then posted again, so
                        // repeated impressions never queue two reloads.
                        if (AdsConfig.show_count_native_language < maxShowCount) {
                            AdsConfig.show_count_native_language += 1
                            if (AdsConfig.show_count_native_language < maxShowCount) {
                                adRefreshHandler.removeCallbacks(adRefreshRunnable)
                                adRefreshHandler.postDelayed(adRefreshRunnable, refreshIntervalMillis)
                            }
                        }
                    }
                }
            )
        } else {
            mBinding.navtiveLanguage.gone()
        }
    }

    /**
     * Cancels any pending refresh so a reload does not replace the group ad. An ad already cached
     * in AdsConfig is shown at once, and a new request is made only when none is cached.
     */
    private fun showNativeLanguageGroup() {
        isShowNativeGroup = true
        if (haveNetworkConnection() && ConsentHelper.getInstance(
                this
            ).canRequestAds() && AdsConfig.is_load_native_language_group
        ) {
            adRefreshHandler.removeCallbacks(adRefreshRunnable)
            mBinding.navtiveLanguage.visible()

            AdsConfig.nativeLanguageGroup?.let {
                pushViewAds(it)
            }?: run {
                AdsConfig.loadNativeAd(
                    this,
                    listOf(IdAdsConfig.get_native_language_group(this)),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
                            pushViewAds(nativeAd)

                        }

                        override fun onAdFailedToLoad() {
                            mBinding.frNativeAds.removeAllViews()
                        }
                    }
                )
            }



        } else {
            mBinding.navtiveLanguage.gone()
        }
    }

    /**
     * Done is shown first, whether or not an ad follows. A cached select ad is used when present.
     * An exception thrown while starting the load hides the ad container instead of crashing the
     * screen.
     */
    private fun showNativeLanguageSelect() {
        mBinding.ivDone.visible()

        if (haveNetworkConnection() && AdsConfig.is_load_native_language1 && ConsentHelper.getInstance(
                this
            ).canRequestAds()
        ) {
            adRefreshHandler.removeCallbacks(adRefreshRunnable)
            AdsConfig.nativeLanguageSelect?.let {
                pushViewAds(it)
            }?: run {
                try {
                    AdsConfig.loadNativeAd(
                        this,
                        listOf(IdAdsConfig.get_native_language1(this)),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {

                                pushViewAds(nativeAd)

                            }

                            override fun onAdFailedToLoad() {
                                mBinding.frNativeAds.removeAllViews()

                            }
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    mBinding.navtiveLanguage.gone()

                }
            }


        } else {
            mBinding.navtiveLanguage.gone()

        }
    }

    /**
     * Returns early, with the container hidden, when consent or the network rules out any request.
     */
    private fun showNativeLanguageSetting() {
        if (!ConsentHelper.getInstance(this).canRequestAds() || !haveNetworkConnection()) {
            mBinding.navtiveLanguage.gone()
            return
        }

        if (AdsConfig.is_load_native_language_setting) {
            mBinding.navtiveLanguage.visible()

            // Shows the shared cached ad when there is one; otherwise loads one with the same unit
            // id and shows it in the settings layout.
            AdsConfig.nativeAll?.let {
                pushViewAdsSetting(it)
            } ?: run {
                AdsConfig.loadNativeAd(this, listOf(IdAdsConfig.get_native_all(this)),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            pushViewAdsSetting(nativeAd)
                        }

                        override fun onAdFailedToLoad() {
                            super.onAdFailedToLoad()
                            mBinding.frNativeAds.removeAllViews()
                        }
                    })
            }

        } else {
            mBinding.navtiveLanguage.gone()
        }
    }

    /**
     * A first install, read with a default of true, or a disabled fast-app flag leads to
     * OnboardingNewActivity, or to GuideActivity unless both the onboarding switch and full ads
     * are on. Other cases go straight to HomeActivity. finishAffinity then ends this task's
     * activities, so Back does not come back here.
     */
    private fun startActivity() {
        if (DataLocalManager.getBoolean("FIRST_INSTALL", true) || !AdsConfig.is_load_fast_app) {
            if (AdsConfig.switch_nativenew_onboarding && AdsConfig.isLoadFullAds) {
                startIntent(Intent(this, OnboardingNewActivity::class.java), true)
            } else {
                startIntent(Intent(this, GuideActivity::class.java), true)
            }
        } else {
            startIntent(Intent(this, HomeActivity::class.java), true)
        }
        finishAffinity()
    }
}
