/*
 * Runs a four-page onboarding pager. initViews builds the pages and hands them to an injected
 * adapter, and onClickViews wires the pager and the adapter's next action. That action moves the
 * pager forward by one page, or on the last page calls loadInterIntro. loadInterIntro shows an
 * interstitial only when the network, consent and remote flags allow it, and otherwise goes
 * straight to nextScreen. Failing to load, failing to show and the next-action callback all end in
 * nextScreen as well. Selecting a page calls showNativeFull, which is enabled only for pages 2 and
 * 3 when their flags are set.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.adapter.DepthPageTransformer
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseVBActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityOnboardingNewBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.models.GuideModel
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.adapter.PagerOnBoardingNewAdapter
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.HomeActivity
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionActivity
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingNewActivity : Hilt_OnboardingNewActivity<ActivityOnboardingNewBinding>(ActivityOnboardingNewBinding::inflate) {
    @Inject
    lateinit var pageAdapter: PagerOnBoardingNewAdapter
    private val handler = Handler(Looper.getMainLooper())
    private var currentRefreshRunnable: Runnable? = null


    override fun initViews() {
        // Preloads the home native ad on the Default dispatcher, off the main thread, and only
        // when isLoadFullAds is set.
        lifecycleScope.launch(Dispatchers.Default) {
            if (AdsConfig.isLoadFullAds) AdsConfig.loadNativeHome(this@OnboardingNewActivity)
        }

        pageAdapter.apply {
            val list = mutableListOf<GuideModel>()
            // Pages 0 and 3 carry an inline native ad id; pages 1 and 2 pass an empty list with
            // remote false.
            list.add(
                GuideModel(
                    title = getString(R.string.text_title_guide_1),
                    subText = getString(R.string.text_content_guide_1),
                    img = R.drawable.img_intro_new_1,
                    strIdAds = listOf(IdAdsConfig.get_native_intro1(this@OnboardingNewActivity)),
                    remote = AdsConfig.is_load_native_intro1,
                    false
                )
            )
            list.add(
                GuideModel(
                    title = getString(R.string.text_title_guide_2),
                    subText = getString(R.string.text_content_guide_2),
                    img = R.drawable.img_intro_new_2,
                    strIdAds = emptyList(),
                    remote = false
                )
            )

            list.add(
                GuideModel(
                    title = getString(R.string.text_title_guide_3),
                    subText = getString(R.string.text_content_guide_3),
                    img = R.drawable.img_intro_new_3,
                    strIdAds = emptyList(),
                    remote = false
                )
            )
            list.add(
                GuideModel(
                    title = getString(R.string.text_title_guide_4),
                    subText = getString(R.string.text_content_guide_4),
                    img = R.drawable.img_intro_new_4,
                    strIdAds = listOf(IdAdsConfig.get_native_intro4(this@OnboardingNewActivity)),
                    remote = AdsConfig.is_load_native_intro4,
                    false
                )
            )


            // Hands all four pages to the adapter in one call, in the order they were added, so
            // list index equals pager position.
            setData(list)
        }

    }

    /**
     * Both conditions are checked before any ad request. No network, no ad consent, or either
     * remote flag off each skip the ad and call nextScreen directly.
     */
    private fun loadInterIntro() {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this@OnboardingNewActivity)
                .canRequestAds()
        ) {
            if (AdsConfig.isLoadFullAds && AdsConfig.is_load_inter_intro) {
                // Each of the three overridden callbacks calls nextScreen, so the user leaves
                // onboarding after the ad closes or after any load or show failure.
                Admob.getInstance().loadAndShowInter(this,
                    listOf(IdAdsConfig.get_inter_intro(this)),
                    true,
                    object : AdCallback() {
                        override fun onAdFailedToLoad(i: LoadAdError?) {
                            super.onAdFailedToLoad(i)
                            nextScreen()
                        }

                        override fun onAdFailedToShow(adError: AdError?) {
                            super.onAdFailedToShow(adError)
                            nextScreen()
                        }

                        override fun onNextAction() {
                            super.onNextAction()
                            nextScreen()
                        }
                    })

            } else {
                nextScreen()
            }
        } else nextScreen()
    }

    /**
     * A missing FIRST_INSTALL value counts as true, so a fresh install goes to PermissionActivity.
     * HomeActivity is used only once the stored value is false.
     */
    fun nextScreen() {
        if (DataLocalManager.getBoolean("FIRST_INSTALL", true)) {
            startIntent(PermissionActivity::class.java.name, true)
        } else {
            startIntent(HomeActivity::class.java.name, true)
        }
    }



    override fun onClickViews() {
        super.onClickViews()


        pageAdapter.actionNext = (object : ICallBackItem {
            override fun callBack(ob: Any?, position: Int) {

                // Reads the pager's own current item and ignores the callback's position argument.
                val currentIndex = mBinding.viewPager.currentItem

                // With four pages, itemCount - 1 is 3. Tapping next on page 3 starts the
                // interstitial path, while pages 0 to 2 simply advance by one.
                if (currentIndex == pageAdapter.itemCount - 1) {
                    loadInterIntro()
                } else {
                    mBinding.viewPager.setCurrentItem(mBinding.viewPager.currentItem + 1)
                }
            }

        })



        mBinding.apply {
            viewPager.apply {
                // set up view pager
                setPageTransformer(DepthPageTransformer())
                // Keeps one neighbouring page on each side laid out.
                offscreenPageLimit = 1
                adapter = pageAdapter
                isUserInputEnabled = true

                // refresh load native on page selected viewPager
                val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // The enable flag and the id list are computed separately. Position 2 with
                        // is_load_native_introfull_2 true gives (true, [introfull_2 id], false).
                        // Position 3 with its flag false gives (false, [introfull_3 id], false).
                        // Positions 0 and 1 give (false, emptyList, false).
                        showNativeFull((position == 2 && AdsConfig.is_load_native_introfull_2) || (position == 3 && AdsConfig.is_load_native_introfull_3), when (position) {
                            2 -> {
                                listOf(IdAdsConfig.get_native_introfull_2(this@OnboardingNewActivity))

                            }
                            3 -> {
                                listOf(IdAdsConfig.get_native_introfull_3(this@OnboardingNewActivity))

                            }
                            else -> {
                                emptyList()
                            }
                        }, false)

                    }
                }
                // Registered here, so native refresh follows every page selection, including
                // swipes, because user input is enabled.
                registerOnPageChangeCallback(onPageChangeCallback)
            }
        }
    }
}
