/*
 * Shows zipper themes in a two-column grid with native ad rows mixed in, and puts an optional
 * interstitial followed by an optional full-screen native ad in front of each theme tap and each
 * back action. Ad state lives in the static AdsConfig: initViews requests both interstitials up
 * front, and the show methods clear and re-request the one they used and stamp lastTimeShowInter.
 * A tapped theme is stored in DataHelper.zipperSelected before WallpaperLiveViewActivity opens.
 * Returning from that screen reloads the shared native ad if it is empty, and reloads the banner.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.ziplock

import android.content.Intent

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

import com.dradanex.livefluid.fluidwallpaper.fluids.NMHApp
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackDimensional
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityZipLockBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.helper.DataHelper
import com.dradanex.livefluid.fluidwallpaper.fluids.models.AdsModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ZipperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperLiveViewActivity

import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject


@AndroidEntryPoint
class ZipLockActivity : Hilt_ZipLockActivity<ActivityZipLockBinding>(ActivityZipLockBinding::inflate) {

    @Inject
    lateinit var zipperAdapter: ZipperThemeAdapter

    /**
     * Registered as a property so it exists before the activity starts, as the activity result API
     * requires; the result itself is ignored, and every return only refreshes ads.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (AdsConfig.nativeAll == null) {
                AdsConfig.loadNativeAll(this)
            }
            loadBanner()
        }

    // Zipper themes with native ad slots inserted between them.
    private fun getData(): List<Any> {
        val objects = mutableListOf<Any>()
        objects.addAll(dataApp.lstDataZipper)

        // Starting at -4 puts the first slot-1 ad at position 1. Each pass inserts a slot-1 ad at
        // index+5, then moves index on 10 (9 without slot 2) and inserts a slot-2 ad there, so
        // with both flags four themes sit between ads. With both flags and 10 themes, ads land at
        // 1, 6 and 11. With slot 1 only they fall at 1, 10, 19; with slot 2 only, at 6, 16, 26.
        // The size checks need an existing element at the target position, so no ad is appended
        // after the last theme.
        var index: Int = -4
        while (index < objects.size) {
            if (objects.size >= index + 6 && AdsConfig.is_load_native_ziplock_1) {
                objects.add(index + 5, AdsModel(index + 5, null, listOf(IdAdsConfig.get_native_ziplock_1(NMHApp.ctx))))
            }
            index += 5
            index += if (AdsConfig.is_load_native_ziplock_2) 5 else 4
            if (objects.size >= index + 1 && AdsConfig.is_load_native_ziplock_2) {
                objects.add(index, AdsModel(index, null, listOf(IdAdsConfig.get_native_ziplock_2(NMHApp.ctx))))
            }
        }

        return objects
    }

    private fun loadBanner() {
        // The banner container is hidden unless there is a network, consent allows ads and
        // is_load_banner is set; the same cb_fetch_interval value sets both the refresh rate and
        // the fetch interval.
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
            if (AdsConfig.is_load_banner) {
                mBinding.reBanner.visible()
                val config = BannerPlugin.Config()
                config.defaultAdUnitId = IdAdsConfig.get_banner(this)
                config.defaultBannerType = BannerPlugin.BannerType.Adaptive
                config.defaultRefreshRateSec = AdsConfig.cb_fetch_interval
                config.defaultCBFetchIntervalSec = AdsConfig.cb_fetch_interval
                Admob.getInstance().loadBannerPlugin(this, findViewById(R.id.re_banner), findViewById(R.id.banner), config)
            } else mBinding.reBanner.gone()
        } else mBinding.reBanner.gone()
    }

    fun moveActivitiy(item: ZipperModel) {
        // The selection and the IS_ZIPPER_LOCK flag are written before the launch so they are
        // already set when the wallpaper view opens; launching through startForResult makes the
        // return refresh ads.
        DataHelper.zipperSelected = item
        DataLocalManager.setCheck("IS_ZIPPER_LOCK", true)
        val intent = Intent(this, WallpaperLiveViewActivity::class.java)
        startIntentForResult(startForResult, intent, false)
    }

    /**
     * Reports false when no interstitial is attempted (offline, no consent, no stored ad, flag
     * off, checkTimeShowInter false or isLoadFullAds off). It reports true once one is attempted,
     * even if it then fails to load or show, and callers use this to decide whether the full
     * native ad may follow.
     */
    fun showInterBackHome(action: (Boolean) -> Unit) {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
            if (AdsConfig.interBackHome == null || !AdsConfig.is_load_inter_back) {
                action.invoke(false)
            } else if (!AdsConfig.checkTimeShowInter() || !AdsConfig.isLoadFullAds) {
                action.invoke(false)
            } else {
                Admob.getInstance().showInterAds(this, AdsConfig.interBackHome, object : AdCallback() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        action.invoke(true)
                    }

                    override fun onAdFailedToShow(p0: AdError) {
                        super.onAdFailedToShow(p0)
                        action.invoke(true)
                    }

                    override fun onAdClosedByUser() {
                        super.onAdClosedByUser()
                        action.invoke(true)

                        // Clearing the used ad makes later calls take the no-ad path until a new
                        // ad is stored here; lastTimeShowInter is the same field showInterZipper
                        // stamps.
                        AdsConfig.interBackHome = null
                        AdsConfig.lastTimeShowInter = System.currentTimeMillis()
                        AdsConfig.loadInterBackHome(this@ZipLockActivity)
                    }
                })
            }
        } else action.invoke(false)
    }

    /**
     * Same true/false contract as showInterBackHome, but with the zipper ad and
     * is_load_inter_ziplock; here consent is checked on its own first and the other conditions
     * together.
     */
    fun showInterZipper(action: (Boolean) -> Unit) {
        if (ConsentHelper.getInstance(this).canRequestAds()) {
            if (AdsConfig.isLoadFullAds && haveNetworkConnection() && AdsConfig.is_load_inter_ziplock && AdsConfig.checkTimeShowInter() && AdsConfig.inter_zipper != null) {
                Admob.getInstance().showInterAds(
                    this, AdsConfig.inter_zipper,
                    object : AdCallback() {
                        override fun onAdFailedToLoad(p0: LoadAdError) {
                            super.onAdFailedToLoad(p0)
                            action.invoke(true)
                        }

                        override fun onAdFailedToShow(p0: AdError) {
                            super.onAdFailedToShow(p0)
                            action.invoke(true)
                        }

                        override fun onAdClosedByUser() {
                            super.onAdClosedByUser()
                            action.invoke(true)
                            AdsConfig.inter_zipper = null
                            AdsConfig.lastTimeShowInter = System.currentTimeMillis()
                            AdsConfig.loadInterZipper(this@ZipLockActivity)
                        }
                    }
                )
            } else action.invoke(false)
        } else action.invoke(false)
    }

    override fun initViews() {
        super.initViews()

        loadBanner()
        AdsConfig.loadInterZipper(this)
        AdsConfig.loadInterBackHome(this)

        // The list is built once here, so ad placement follows the AdsConfig flags as they stand
        // at this point.
        zipperAdapter.submitList(getData())
        zipperAdapter.callback = object : ICallBackItem {
            override fun callBack(ob: Any?, position: Int) {
                // Taps on ad rows do nothing. A theme tap opens the wallpaper view only from
                // showNativeFull's callback, after the interstitial step, and the native full ad
                // is asked for only if an interstitial was attempted and is_load_native_full is
                // set.
                if (ob is ZipperModel) {
                        val zipper = ob
                        showInterZipper { result ->
                            showNativeFull(result && AdsConfig.is_load_native_full,
                                callBack = object : ICallBackItem {
                                    override fun callBack(ob: Any?, position: Int) {
                                        moveActivitiy(zipper)
                                    }
                                }
                            )
                        }
                }
            }
        }
        zipperAdapter.callbackDimensional = object : ICallBackDimensional {
            override fun callBackItem(objects: Any, item: ICallBackItem) {
                // Ad rows load a native ad from their own id list and hand the ad, or null on
                // failure, back to the row's callback with position -1; any other row gets null at
                // once.
                if (objects is AdsModel) {
                    if (haveNetworkConnection() && ConsentHelper.getInstance(this@ZipLockActivity).canRequestAds()) {
                        AdsConfig.loadNativeAd(this@ZipLockActivity, objects.strId, object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                super.onNativeAdLoaded(nativeAd)
                                item.callBack(nativeAd, -1)
                            }
                            override fun onAdFailedToLoad() {
                                super.onAdFailedToLoad()
                                item.callBack(null, -1)
                            }
                        })
                    }
                }
                else item.callBack(null, -1)

            }

            override fun callBackCheck(objects: Any, check: ICallBackCheck) {
            }
        }
        mBinding.rcvZipperTheme.layoutManager = GridLayoutManager(this, 2)
        mBinding.rcvZipperTheme.adapter = zipperAdapter
    }

    override fun onClickViews() {
        super.onClickViews()
        // Tied to this activity's lifecycle. The system back press and the back icon run the same
        // chain of interstitial, then native full, then finish, so finishing waits for the ads.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showInterBackHome { result ->
                    showNativeFull(result && AdsConfig.is_load_native_full,
                        callBack = object : ICallBackItem {
                            override fun callBack(ob: Any?, position: Int) {
                                finish()
                            }
                        }
                    )
                }
            }
        })
        mBinding.ivBack.setOnClickListener {
            showInterBackHome { result ->
                showNativeFull(result && AdsConfig.is_load_native_full,
                    callBack = object : ICallBackItem {
                        override fun callBack(ob: Any?, position: Int) {
                            finish()
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Run on every resume, not only on creation, so the setting is applied again each time
        // this screen returns to the foreground.
        AppOpenManager.getInstance().enableAppResumeWithActivity(ZipLockActivity::class.java)
    }
}
