/*
 * Shows a two-column grid of wallpaper presets, 3D wallpapers and videos, switched by four tabs,
 * with native ad slots spliced between the items and a banner alongside. Setup runs through
 * initViews: banner load, preload of two interstitials, adapter callbacks, and then the layout,
 * whose first filterItem(ALL) call needs lstTheme already filled. A tap on a grid item is stored
 * in selectItem and passes through an optional interstitial and a native full-screen ad before the
 * matching viewer activity opens. The on-screen back button takes the same
 * interstitial-then-native path before finishing, while system back finishes at once. Ad gating
 * reads shared flags and loaded ads from AdsConfig, which these methods also clear and reload
 * after a show.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.Gson
import com.dradanex.livefluid.fluidwallpaper.fluids.NMHApp
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.AdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.ads.IdAdsConfig
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackCheck
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackDimensional
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ActivityWallpaperScreenBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.setOnUnDoubleClickListener
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.models.AdsModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ThemeModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.VideoModel
import com.dradanex.livefluid.fluidwallpaper.fluids.models.WallpaperModel
import com.dradanex.livefluid.fluidwallpaper.fluids.sharepref.DataLocalManager
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter.WallpaperAdapter2
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.CommonData
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel.ALL
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel.FEATURES
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel.NEW
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel.TRENDING
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.TypePresetModel.ZIPPER
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects allWallpaperAdapter into this activity; the generic base receives the view-binding
 * inflater, and the layout is reached through mBinding.
 */
@AndroidEntryPoint
class WallpaperScreenActivity :
    Hilt_WallpaperScreenActivity<ActivityWallpaperScreenBinding>(ActivityWallpaperScreenBinding::inflate) {

    /**
     * Last list built by filterItem, with AdsModel entries mixed in; it is the same list each tab
     * switch hands to the adapter.
     */
    private var lstItem: List<Any> = mutableListOf()
    /**
     * Presets from CommonData, filled in loadDataPreset; filterItem reads it for the ALL, NEW,
     * TRENDING and FEATURES cases, so those tabs stay empty until that call.
     */
    private var lstTheme: List<ThemeModel> = mutableListOf()
    @Inject
    lateinit var allWallpaperAdapter: WallpaperAdapter2
    /**
     * Holds the tapped item across the ad flow, because the final callback that opens the viewer
     * ignores its own arguments and reads this field instead.
     */
    var selectItem: Any? = null

    private var enableNative: Boolean = false

    /**
     * Builds the list for one tab and splices native ad slots into it. Each round places up to
     * three AdsModel slots; the gap after a slot is 5 when that slot's flag is on (four items plus
     * the ad) and 4 when it is off. With all flags on and 12 items, slots land at 1, 6 and 11,
     * giving 15 entries; the next round computes 16, 21 and 26, all past the end, so nothing more
     * is added.
     */
    private fun filterItem(type: TypePresetModel): List<Any> {
        val lst: List<Any> = when (type) {
            NEW -> {
                lstTheme.filter { e -> e.typePresetModel == NEW }
            }

            TRENDING -> {
                lstTheme.filter { e -> e.typePresetModel == TRENDING }
            }

            FEATURES -> {
                lstTheme.filter { e -> e.typePresetModel == FEATURES }
            }

            ALL -> {
                lstTheme
            }

            ZIPPER -> {
                throw NotImplementedError()
            }

            TypePresetModel.VIDEO -> {
                dataApp.lstDataVideo
            }

            TypePresetModel.WALLPAPER -> {
                dataApp.lstDataWallpaper
            }
        }

        // toMutableList makes a new list, so insertions leave lstTheme and dataApp's lists
        // untouched.
        val result = lst.toMutableList()
        // Insert native ad slots into the grid, up to three per round, every 4 or 5 items
        var startIndex = -4
        var isNotFirst = false
        // startIndex grows by at least 12 per round while at most three slots are added, so it
        // overtakes result.size and the loop ends; an empty list runs one round and gets no slots.
        while (startIndex < result.size) {
            val firstIndex =
                startIndex + if (!isNotFirst || AdsConfig.is_load_native_wallpaper_3) 5 else 4
            // size >= firstIndex + 1 means an item already sits at firstIndex, so a slot is never
            // appended at the end; the AdsModel records its own insertion index.
            if (result.size >= firstIndex + 1 && AdsConfig.is_load_native_wallpaper_1) {
                result.add(
                    firstIndex,
                    AdsModel(
                        firstIndex, null, listOf(IdAdsConfig.get_native_wallpaper_1(NMHApp.ctx))
                    )
                )
            }
            val secondIndex = firstIndex + if (AdsConfig.is_load_native_wallpaper_1) 5 else 4
            if (result.size >= secondIndex + 1 && AdsConfig.is_load_native_wallpaper_2) {
                result.add(
                    secondIndex,
                    AdsModel(
                        secondIndex, null, listOf(IdAdsConfig.get_native_wallpaper_2(NMHApp.ctx))
                    )
                )
            }
            // startIndex becomes the third slot's index and then the base from which the next
            // round's first slot is measured.
            startIndex = secondIndex + if (AdsConfig.is_load_native_wallpaper_2) 5 else 4
            if (result.size >= startIndex + 1 && AdsConfig.is_load_native_wallpaper_3) {
                result.add(
                    startIndex,
                    AdsModel(
                        startIndex, null, listOf(IdAdsConfig.get_native_wallpaper_3(NMHApp.ctx))
                    )
                )
            }
            // From the second round on, the first gap is 5 or 4 depending on
            // is_load_native_wallpaper_3, since the third slot precedes it.
            isNotFirst = true
        }
        // Stored as well as returned; every caller passes the result straight to the adapter's
        // setData.
        lstItem = result
        return result
    }

    /**
     * Shows the banner only with a connection, ad consent and the is_load_banner flag; any failed
     * check hides the reBanner container instead.
     */
    private fun loadBanner() {
        if (haveNetworkConnection() && ConsentHelper.getInstance(this@WallpaperScreenActivity)
                .canRequestAds()
        ) {
            if (AdsConfig.is_load_banner) {
                mBinding.reBanner.visible()
                val config = BannerPlugin.Config()
                config.defaultAdUnitId = IdAdsConfig.get_banner(this)
                config.defaultBannerType = BannerPlugin.BannerType.Adaptive
                // Refresh rate and the fetch interval both take cb_fetch_interval.
                config.defaultRefreshRateSec =
                    AdsConfig.cb_fetch_interval
                config.defaultCBFetchIntervalSec =
                    AdsConfig.cb_fetch_interval
                // The plugin gets the re_banner and banner views, looked up by id rather than
                // through mBinding.
                Admob.getInstance().loadBannerPlugin(
                    this,
                    findViewById<ViewGroup>(R.id.re_banner),
                    findViewById<ViewGroup>(R.id.banner),
                    config
                )
            } else mBinding.reBanner.gone()
        } else mBinding.reBanner.gone()
    }

    /**
     * Loads presets and wires the adapter's two callbacks; it must run before setUpLayout, whose
     * first filterItem(ALL) call reads lstTheme.
     */
    private fun loadDataPreset() {
        lstTheme = CommonData.getListPreset()
        // Name of the last chosen effect, read from prefs with a fallback name and passed to the
        // adapter as presetName.
        allWallpaperAdapter.presetName =
            prefs.getString("key_name_effect", "Floating Flames") ?: ""
        allWallpaperAdapter.callback = object : ICallBackItem {
            // Item tap: show the wallpaper interstitial if allowed, then request a native
            // full-screen ad only when the interstitial was reported shown and is_load_native_full
            // is set, and finally open the viewer for selectItem.
            override fun callBack(ob: Any?, position: Int) {
                selectItem = ob
                showInterWallpaper { isShown ->
                    showNativeFull(
                        isShown && AdsConfig.is_load_native_full,
                        null,
                        false,
                        object : ICallBackItem {
                            override fun callBack(ob: Any?, position: Int) {
                                moveToPresetActivity(selectItem)
                            }
                        })
                }
            }

        }
        allWallpaperAdapter.callbackDimensional = object : ICallBackDimensional {
            // Called by the adapter for an ad slot; the item must be an AdsModel or the cast
            // throws. The result goes back through item with position -1: the NativeAd on success,
            // null on failure.
            override fun callBackItem(any: Any, item: ICallBackItem) {
                AdsConfig.loadNativeAd(
                    this@WallpaperScreenActivity,
                    (any as AdsModel).strId,
                    object : NativeCallback() {
                        override fun onAdFailedToLoad() {
                            super.onAdFailedToLoad()
                            item.callBack(null, -1)
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            item.callBack(nativeAd, -1)
                        }
                    })
            }

            override fun callBackCheck(any: Any, item: ICallBackCheck) {

            }
        }
    }

    /**
     * Clears the IS_ZIPPER_LOCK flag, then picks the target screen by runtime type; any other
     * value, including null, opens nothing.
     */
    internal fun moveToPresetActivity(ob: Any?) {
        DataLocalManager.setCheck("IS_ZIPPER_LOCK", false)
        when (ob) {
            is ThemeModel -> {
                // ThemeModel travels as a Gson JSON string and is started through startForResult,
                // so returning from that screen reloads ads.
                val intent = Intent(this, WallpaperLiveViewActivity::class.java)
                intent.putExtra(
                    "KEY_PRESET_MODEL", Gson().toJsonTree(ob).asJsonObject.toString()
                )
                startIntentForResult(startForResult, intent, false)
            }

            is WallpaperModel -> {
                // WallpaperModel and VideoModel go as typed extras to the same activity under
                // different keys.
                val intent = Intent(this, Wallpaper3DAndVideoActivity::class.java)
                intent.putExtra("wallpaperModel", ob)
                startIntent(intent, false)
            }

            is VideoModel -> {
                val intent = Intent(this, Wallpaper3DAndVideoActivity::class.java)
                intent.putExtra("videoModel", ob)
                startIntent(intent, false)
            }
        }
    }

    /**
     * Registered as a property initializer, which meets the AndroidX rule that registration happen
     * before the activity is started. On return from the live view it loads nativeAll if none is
     * held and loads the banner again.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (AdsConfig.nativeAll == null) {
            AdsConfig.loadNativeAll(this)
        }
        loadBanner()
    }

    /**
     * Resets all four tabs to the unselected background, highlights the one clicked and rebuilds
     * the grid; each switch runs filterItem again, so ad slots are recomputed. Magic maps to ALL,
     * Parallax to TRENDING, 3d to WALLPAPER and Video to VIDEO.
     */
    private fun selectedTab(v: View) {
        mBinding.tvMagic.setBackgroundResource(R.drawable.bgr_unselect_tab)
        mBinding.tvParallax.setBackgroundResource(R.drawable.bgr_unselect_tab)
        mBinding.tv3d.setBackgroundResource(R.drawable.bgr_unselect_tab)
        mBinding.tvVideo.setBackgroundResource(R.drawable.bgr_unselect_tab)
        when (v) {
            mBinding.tvMagic -> {
                mBinding.tvMagic.setBackgroundResource(R.drawable.bgr_choose_tab)
                allWallpaperAdapter.setData(filterItem(ALL))
            }

            mBinding.tvParallax -> {
                mBinding.tvParallax.setBackgroundResource(R.drawable.bgr_choose_tab)
                allWallpaperAdapter.setData(filterItem(TRENDING))
            }

            mBinding.tv3d -> {
                mBinding.tv3d.setBackgroundResource(R.drawable.bgr_choose_tab)
                allWallpaperAdapter.setData(filterItem(TypePresetModel.WALLPAPER))
            }

            mBinding.tvVideo -> {
                mBinding.tvVideo.setBackgroundResource(R.drawable.bgr_choose_tab)
                allWallpaperAdapter.setData(filterItem(TypePresetModel.VIDEO))
            }
        }
    }

    private fun setUpLayout() {
        // System back finishes directly, without the interstitial and native ads the on-screen
        // back button goes through.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        mBinding.ivBack.setOnClickListener { onBackButtonClicked(it) }

        // Two-column vertical grid; the first fill shows the ALL list.
        mBinding.recyclerViewAll.layoutManager =
            GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerViewAll.adapter = allWallpaperAdapter
        allWallpaperAdapter.setData(filterItem(ALL))

        mBinding.tvMagic.setOnUnDoubleClickListener {
            onTabMagicClicked(it)
        }
        mBinding.tvParallax.setOnUnDoubleClickListener {
            onTabParallaxClicked(it)
        }
        mBinding.tv3d.setOnUnDoubleClickListener { onTab3dClicked(it) }
        mBinding.tvVideo.setOnUnDoubleClickListener {
            onTabVideoClicked(it)
        }
    }

    /**
     * On-screen back button: interstitial first, then showNativeFullAd, whose callback finishes
     * the activity.
     */
    private fun onBackButtonClicked(v: View) {
        showInterBackHome { showNativeFullAd(it) }
    }

    private fun onTabParallaxClicked(v: View) {
        selectedTab(v)
    }

    private fun onTab3dClicked(v: View) {
        selectedTab(v)
    }

    private fun onTabMagicClicked(v: View) {
        selectedTab(v)
    }

    private fun onTabVideoClicked(v: View) {
        selectedTab(v)
    }

    /**
     * The native full-screen ad is requested only when an interstitial was reported shown and
     * is_load_native_full is on.
     */
    private fun showNativeFullAd(isInterShown: Boolean) {
        showNativeFull(isInterShown && AdsConfig.is_load_native_full, null, false, object : ICallBackItem {
            override fun callBack(ob: Any?, position: Int) {
                finish()
            }
        })
    }

    /**
     * Calls action(false) without showing anything when there is no connection, no consent, no
     * loaded ad, the flag is off, checkTimeShowInter fails or isLoadFullAds is false. Once a show
     * is attempted, action gets true on close and also when loading or showing fails.
     */
    private fun showInterBackHome(action: (Boolean) -> Unit) {
        if (!haveNetworkConnection() || !ConsentHelper.getInstance(this).canRequestAds()) {
            action(false)
            return
        }
        if (AdsConfig.interBackHome == null || !AdsConfig.is_load_inter_back || !AdsConfig.checkTimeShowInter() || !AdsConfig.isLoadFullAds) {
            action(false)
            return
        }
        Admob.getInstance().showInterAds(
            this, AdsConfig.interBackHome, object : AdCallback() {
                override fun onAdClosedByUser() {
                    // After a close the used ad is cleared, the show time recorded and a fresh
                    // load started, so the null check above rejects the dismissed ad on the next
                    // back press.
                    super.onAdClosedByUser()
                    action(true)
                    AdsConfig.interBackHome = null
                    AdsConfig.lastTimeShowInter = System.currentTimeMillis()
                    AdsConfig.loadInterBackHome(this@WallpaperScreenActivity)
                }

                override fun onAdFailedToLoad(p0: LoadAdError?) {
                    super.onAdFailedToLoad(p0)
                    action(true)
                }

                override fun onAdFailedToShow(p0: AdError?) {
                    super.onAdFailedToShow(p0)
                    action(true)
                }
            })
    }

    /**
     * Same gate as showInterBackHome, with consent checked first and the wallpaper flag and ad;
     * item taps set up in loadDataPreset call it.
     */
    internal fun showInterWallpaper(action: (Boolean) -> Unit) {
        if (!ConsentHelper.getInstance(this).canRequestAds()) {
            action(false)
            return
        }
        if (!AdsConfig.isLoadFullAds || !haveNetworkConnection() || !AdsConfig.is_load_inter_wallpaper || AdsConfig.inter_wallpaper == null || !AdsConfig.checkTimeShowInter()) {
            action(false)
            return
        }
        Admob.getInstance().showInterAds(this, AdsConfig.inter_wallpaper, object : AdCallback() {
            override fun onAdClosedByUser() {
                // Same reset sequence as the back-home ad, applied to inter_wallpaper.
                super.onAdClosedByUser()
                action(true)
                AdsConfig.inter_wallpaper = null
                AdsConfig.lastTimeShowInter = System.currentTimeMillis()
                AdsConfig.loadInterWallpaper(this@WallpaperScreenActivity)
            }

            override fun onAdFailedToLoad(p0: LoadAdError?) {
                super.onAdFailedToLoad(p0)
                action(true)
            }

            override fun onAdFailedToShow(p0: AdError?) {
                super.onAdFailedToShow(p0)
                action(true)
            }

        })
    }

    /**
     * Order matters: presets and adapter callbacks are set before setUpLayout fills the grid, and
     * both interstitials start loading first so they may be ready by the first tap.
     */
    override fun initViews() {
        super.initViews()
        loadBanner()
        AdsConfig.loadInterWallpaper(this)
        AdsConfig.loadInterBackHome(this)
        enableNative = AdsConfig.enable_native_home
        loadDataPreset()
        setUpLayout()
        // Passes the saved effect name again, this time with a different fallback than the one
        // used for presetName.
        allWallpaperAdapter.setCheckNewItem(prefs.getString("key_name_effect", "") ?: "")
    }

    override fun onResume() {
        // Passes this class to AppOpenManager's enableAppResumeWithActivity on every resume, not
        // only at creation.
        super.onResume()
        AppOpenManager.getInstance()
            .enableAppResumeWithActivity(WallpaperScreenActivity::class.java)
    }


}
