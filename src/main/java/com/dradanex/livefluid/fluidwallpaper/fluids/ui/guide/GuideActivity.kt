/*
 * Runs a four-page onboarding pager that updates the title, body text, dot indicators and button
 * label on each page change, and may show a native ad under each page. initViews preloads a native
 * ad for a later screen, puts a loading placeholder in the ad frame, configures the pager and
 * registers the page callback; getData then fills the adapter. The page callback and the button
 * listener share isClick, so the swipe event is logged only for user swipes. Every page selection
 * cancels the Timer and starts a new one that re-enables the button after 2 s, and onDestroy
 * cancels it. On the last page the button calls showInterIntro, which shows an interstitial or
 * goes straight to moveToMain.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.adapter.DepthPageTransformer
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityOnboardingBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeBotBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.AdsNativeTopFullAdsBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.NativeButtonBotLoadingBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.NativeTopFullAsdLoadingBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.models.GuideModel
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.adapter.GuideAdapter
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionActivity
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import java.util.Timer
import java.util.TimerTask

class GuideActivity : BaseActivity<ActivityOnboardingBinding>(ActivityOnboardingBinding::inflate) {
    /**
     * Created in initViews before getData runs, so the null check in getData passes in the normal
     * flow.
     */
    private var guideAdapter: GuideAdapter? = null
    /**
     * Null when no enable task is pending; delayActive creates it on demand and cancelTimer clears
     * it.
     */
    private var timeDelay: Timer? = null
    /**
     * Set by the button just before it changes currentItem, and reset after every page selection.
     */
    private var isClick = false

    /**
     * Lazy, so the analytics instance is first fetched when an event is logged, after the activity
     * exists.
     */
    private val fbAnalytic by lazy { FirebaseAnalytics.getInstance(this) }

    override fun initViews() {

        // FIRST_INSTALL defaults to false here. When the flag is false and checkPermission()
        // returns false, the home native ad is preloaded; in every other case the permission
        // native ad is preloaded.
        if (!DataLocalManager.getCheck(
                "FIRST_INSTALL",
                false
            ) && (!checkPermission())
        ) {
            AdsConfig.loadNativeHome(this)
        } else {
            AdsConfig.loadNativePermission(this)
        }

        // Makes the same isLoadFullAds choice as pushViewAds, so the loading placeholder uses the
        // same style (bottom or top-full) as the ad that later replaces it.
        if (!AdsConfig.isLoadFullAds) {
            val adBinding: NativeButtonBotLoadingBinding =
                NativeButtonBotLoadingBinding.inflate(
                    layoutInflater
                )
            // Clearing first keeps exactly one child in the frame.
            mBinding.frNativeAds.removeAllViews()
            mBinding.frNativeAds.addView(adBinding.getRoot())

        } else {
            val binding: NativeTopFullAsdLoadingBinding =
                NativeTopFullAsdLoadingBinding.inflate(
                    layoutInflater
                )
            mBinding.frNativeAds.removeAllViews()
            mBinding.frNativeAds.addView(binding.getRoot())

        }

        guideAdapter = GuideAdapter()
        mBinding.viewPager2.setPageTransformer(DepthPageTransformer())
        // In full-ads mode swiping is off, so pages change only through the button.
        mBinding.viewPager2.setUserInputEnabled(!AdsConfig.isLoadFullAds)
        mBinding.viewPager2.adapter = guideAdapter
        // A limit of 4 keeps all four pages attached.
        mBinding.viewPager2.setOffscreenPageLimit(4)
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A button tap sets isClick before the page changes, so that selection skips the
                // swipe event and only resets the flag.
                if (!isClick) {
                    fbAnalytic.logEvent("v_ui_intro_swipe", Bundle())
                }
                isClick = false

                // Pages 0 and 1 start with the button disabled. It is re-enabled by delayActive
                // after 2000 ms, or sooner by loadNative when there is no network or consent, or
                // when the ad fails. For example, selecting page 1 disables the button, and the
                // timer enables it again 2 s later.
                mBinding.tvGetStart.isEnabled = position >= 2

                // Dropping the previous timer keeps at most one pending enable task, the one
                // delayActive schedules at the end of this callback.
                cancelTimer()
                when (position) {
                    0 -> {
                        // Pages 0 and 2 load an ad whenever their flag is set. Pages 1 and 3 also
                        // require isLoadFullAds.
                        if (AdsConfig.is_load_native_intro1) {
                            loadNative(0)
                        }else{
                            // With no ad, the ad area is hidden and vTrans is shown in its place.
                            gone(mBinding.layoutNative)
                            visible(mBinding.vTrans)
                        }

                        mBinding.tvGetStart.text = getString(R.string.next)
                        mBinding.view1.setImageResource(R.drawable.ic_view_select)
                        mBinding.view2.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.tvTitle.text = getString(R.string.text_title_guide_1)
                        mBinding.tvContent.text = getString(R.string.text_content_guide_1)
                    }

                    1 -> {
                        if (AdsConfig.is_load_native_intro2) {
                            if (AdsConfig.isLoadFullAds) {
                                loadNative(1)
                            }else{
                                gone(mBinding.layoutNative)
                                visible(mBinding.vTrans)
                            }
                        }else{
                            gone(mBinding.layoutNative)
                            visible(mBinding.vTrans)
                        }

                        mBinding.tvGetStart.text = getString(R.string.next)
                        mBinding.view1.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.view2.setImageResource(R.drawable.ic_view_select)
                        mBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.tvTitle.text = getString(R.string.text_title_guide_2)
                        mBinding.tvContent.text = getString(R.string.text_content_guide_2)
                    }

                    2 -> {

                        if (AdsConfig.is_load_native_intro3){
                            loadNative(2)
                        }else{
                            gone(mBinding.layoutNative)
                            visible(mBinding.vTrans)
                        }

                        mBinding.tvGetStart.text = getString(R.string.next)
                        mBinding.view1.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.view2.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.view3.setImageResource(R.drawable.ic_view_select)
                        mBinding.view4.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.tvTitle.text = getString(R.string.text_title_guide_3)
                        mBinding.tvContent.text = getString(R.string.text_content_guide_3)
                    }

                    3 -> {
                        if (AdsConfig.is_load_native_intro4) {
                            if (AdsConfig.isLoadFullAds) {
                                loadNative(3)
                            }else{
                                gone(mBinding.layoutNative)
                                visible(mBinding.vTrans)
                            }
                        }else{
                            gone(mBinding.layoutNative)
                            visible(mBinding.vTrans)
                        }

                        // Only the last page shows this label, and a tap here goes to
                        // showInterIntro instead of another page.
                        mBinding.tvGetStart.text = getString(R.string.get_started)

                        mBinding.view1.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.view2.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.view3.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.view4.setImageResource(R.drawable.ic_view_select)
                        mBinding.tvTitle.text = getString(R.string.text_title_guide_4)
                        mBinding.tvContent.text = getString(R.string.text_content_guide_4)
                    }
                }
                delayActive()
            }
        })

        getData()
    }

    /**
     * Builds the four pages in display order, with titles and texts matching the strings set in
     * onPageSelected. The drawables follow the order intro_3, intro_2, intro_1, intro_4 as
     * written.
     */
    private fun getData() {
        val models = ArrayList<GuideModel>()
        models.add(
            GuideModel(
                getString(R.string.text_title_guide_1),
                getString(R.string.text_content_guide_1),
                R.drawable.img_intro_3
            )
        )
        models.add(
            GuideModel(
                getString(R.string.text_title_guide_2),
                getString(R.string.text_content_guide_2),
                R.drawable.img_intro_2
            )
        )
        models.add(
            GuideModel(
                getString(R.string.text_title_guide_3),
                getString(R.string.text_content_guide_3),
                R.drawable.img_intro_1
            )
        )
        models.add(
            GuideModel(
                getString(R.string.text_title_guide_4),
                getString(R.string.text_content_guide_4),
                R.drawable.img_intro_4
            )
        )
        if (guideAdapter != null) {
            guideAdapter!!.addList(models)
        }
    }

    /**
     * Setting currentItem fires onPageSelected, which sees isClick as true, so each tap logs only
     * the next event.
     */
    override fun onClickViews() {
        mBinding.tvGetStart.setOnClickListener {
            isClick = true
            fbAnalytic.logEvent("v_ui_intro_next", Bundle())
            when (mBinding.viewPager2.currentItem) {
                0 -> mBinding.viewPager2.currentItem = 1
                1 -> mBinding.viewPager2.currentItem = 2
                2 -> mBinding.viewPager2.currentItem = 3
                3 -> showInterIntro()
            }
        }
    }

    /**
     * Schedules a one-shot task that runs on the Timer's background thread after 2000 ms. It posts
     * to the main looper because the button may only be changed on the UI thread.
     */
    private fun delayActive() {
        if (timeDelay == null) {
            timeDelay = Timer()
        }
        if (timeDelay != null) {
            timeDelay!!.schedule(object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post {
                        mBinding.tvGetStart.setEnabled(true)
                    }
                }
            }, 2000)
        }
    }

    /**
     * A cancelled Timer cannot schedule new tasks, so the reference is nulled and delayActive
     * builds a fresh one on the next page change.
     */
    private fun cancelTimer() {
        if (timeDelay != null) {
            timeDelay!!.purge()
            timeDelay!!.cancel()
            timeDelay = null
        }
    }

    override fun isHideNavigation(): Boolean {
        return true
    }

    fun loadNative(position: Int) {
        // Each position maps to a single-id list, and any unexpected position falls back to the
        // intro1 id.
        var adIds = when(position) {
            0 -> listOf(IdAdsConfig.get_native_intro1(this))
            1 -> listOf(IdAdsConfig.get_native_intro2(this))
            2 -> listOf(IdAdsConfig.get_native_intro3(this))
            3 -> listOf(IdAdsConfig.get_native_intro4(this))
            else ->  listOf(IdAdsConfig.get_native_intro1(this))
        }

        // Without network or consent, no request is made. The ad layout is hidden and the button
        // is enabled at once instead of waiting for the timer.
        if (!haveNetworkConnection() || !ConsentHelper.getInstance(this).canRequestAds()){
            gone(mBinding.layoutNative)
            mBinding.tvGetStart.isEnabled = true
            return
        }

        // The ad container is shown before the request, so the placeholder added in initViews is
        // visible while the ad loads.
        visible(mBinding.layoutNative)
        gone(mBinding.vTrans)

        AdsConfig.loadNativeAd(
            this@GuideActivity,
            adIds ,
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    pushViewAds(nativeAd)
                }

                // On failure only the inner frame is hidden and the button is enabled. pushViewAds
                // makes the frame visible again if a later ad loads.
                override fun onAdFailedToLoad() {
                    gone(mBinding.frNativeAds)
                    mBinding.tvGetStart.isEnabled = true
                }
            })
    }

    /**
     * Inflates the bottom or top-full ad layout to match the initViews placeholder. The root is
     * cast to NativeAdView, so both layouts must have that view as their root or the cast throws.
     */
    private fun pushViewAds(nativeAd: NativeAd) {
        val adBinding: ViewBinding = if (!AdsConfig.isLoadFullAds) {
            AdsNativeBotBinding.inflate(layoutInflater)
        } else {
            AdsNativeTopFullAdsBinding.inflate(layoutInflater)
        }
        visible(mBinding.layoutNative)
        gone(mBinding.vTrans)

        // Replaces the placeholder or the previous page's ad, so the frame holds only the newest
        // ad.
        mBinding.frNativeAds.removeAllViews()
        visible(mBinding.frNativeAds)
        mBinding.frNativeAds.addView(adBinding.getRoot())
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adBinding.getRoot() as NativeAdView)
    }

    /**
     * Goes straight to moveToMain when there is no network, no consent, full-ads mode is off, or
     * the intro interstitial flag is off. Otherwise each of the three callbacks (show failure,
     * load failure, next action) continues to moveToMain.
     */
    private fun showInterIntro() {
        if (!haveNetworkConnection() || !ConsentHelper.getInstance(this@GuideActivity).canRequestAds()
            || (!AdsConfig.isLoadFullAds|| !AdsConfig.is_load_inter_intro)
        ) {
            moveToMain()
        }else{
            Admob.getInstance().loadAndShowInter(
                this@GuideActivity,
                listOf(IdAdsConfig.get_inter_intro(this@GuideActivity)),
                true,
                object : AdCallback() {
                    override fun onAdFailedToShow(p0: AdError) {
                        super.onAdFailedToShow(p0)
                        moveToMain()
                    }

                    override fun onInterstitialLoadFaild() {
                        super.onInterstitialLoadFaild()
                        moveToMain()
                    }

                    override fun onNextAction() {
                        super.onNextAction()
                        moveToMain()
                    }
                })
        }
    }

    /**
     * FIRST_INSTALL defaults to true here, the opposite of the default in initViews. A true value
     * opens PermissionActivity and false opens HomeActivity.
     */
    private fun moveToMain() {
        if (DataLocalManager.getCheck(
                "FIRST_INSTALL",
                true
            )
        ) {
            startIntent(Intent(this@GuideActivity, PermissionActivity::class.java), true)

        } else {
            startIntent(Intent(this@GuideActivity, HomeActivity::class.java), true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registers this activity class with the app-open ad manager each time the activity
        // resumes.
        AppOpenManager.getInstance().enableAppResumeWithActivity(GuideActivity::class.java)
    }

    override fun onDestroy() {
        // Cancelling first stops a pending task from posting a button update after the activity is
        // destroyed.
        cancelTimer()
        super.onDestroy()
    }
}
