/*
 * Keeps app-wide ad state in one companion object. That state is a set of mutable flags and
 * intervals, plus one slot per cached interstitial or native ad. Most load functions check
 * network, consent, a feature flag, full-ads mode and an empty slot before they ask Admob for an
 * ad. Their callbacks fill the slot on success and clear it on failure or, for several natives, on
 * impression, so the next call fetches a fresh ad. Native requests go through loadNativeAd, which
 * walks a list of unit ids. checkTimeShowInter and lastTimeShowInter pace interstitials, and
 * pushAdsToViewCustom binds a native ad into a NativeAdView layout.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ads

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.haveNetworkConnection
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.invisible
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.Utils
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

 @SuppressLint("StaticFieldLeak")
 class AdsConfig {
        /**
         * All state lives in this companion as plain vars, so it is shared by every caller in the
         * process. A value written by any code is seen by the next read here.
         */
        companion object {
            var cb_fetch_interval = 15
            /**
             * Read in seconds: checkTimeShowInter multiplies it by 1000, so the default 15 means
             * more than 15000 ms must pass between interstitials while full ads are on.
             */
            var interval_show_interstitial = 15

            var disable_meta_ads_click_native_customization = true
            var disable_admob_ads_click_native_customization = true
            /**
             * The is_load_* and enable_* switches are read before requests. In this object, for
             * example, is_load_inter_home gates loadInterHome, is_load_native_language1 gates
             * loadNativeLanguageSelect and is_load_native_language_group gates
             * loadNativeLanguageGroup.
             */
            var enable_native_home = true
            var reload_native_home = true
            var is_load_native_intro1 = true
            var is_load_native_intro2 = true
            var is_load_native_intro3 = true
            var is_load_native_intro4 = true
            var is_load_inter_intro = true
            var is_load_native_language = true
            var is_load_native_language1 = true
            var is_load_native_language_setting = true

            var show_count_native_language = 0

            var is_load_inter_home = true
            var is_load_inter_back = true
            var is_load_native_congrate = true

            var switch_bannerCollapse_bannerDefault_setwall = false
            var switch_bannerCollapse_bannerDefault_home = false

            var is_load_banner_collapse_setwall = true
            var is_load_banner_collapse_home = true

            var is_load_inter_favorite = true
            var is_load_native_confirm = true
            var is_load_inter_setwall = true
            var is_load_banner = true
            var is_load_banner_all = true
            var is_load_native_exit = true

            var is_load_native_permission = true
            var is_load_native_permission_storage = true
            var is_load_native_permission_overlay = true
            var is_load_native_permission_inapp = true

            var is_load_native_home = true
            var is_load_inter_wallpaper = true
            var is_load_native_wallpaper_1 = true
            var is_load_native_wallpaper_2 = true
            var is_load_native_wallpaper_3 = true
            var is_load_inter_ziplock = true
            var is_load_native_ziplock_1 = true
            var is_load_native_ziplock_2 = true
            var is_load_native_introfull_2 = true
            var is_load_native_introfull_3 = true
            var is_load_fast_app = true

            /**
             * Seconds, despite the Long type. delayShowInterSplash turns it into milliseconds, so
             * the default 6L becomes 6000.
             */
            var is_delay_show_inter_splash = 6L


            var is_load_native_full = true
            var is_load_native_full_splash = true
            var is_load_native_keep_user = true
            var is_load_native_survey_user = true

            var is_load_banner_splash_uninstall = true
            var is_load_inter_splash_uninstall = true

            var is_load_native_language_group = true

            var switch_nativenew_onboarding = true



            /**
             * Computed on every read. With full ads on and the value set to 8 it returns 8000.
             * With full ads off it always returns 6000, whatever the value is.
             */
            val delayShowInterSplash: Long get() = if(isLoadFullAds) is_delay_show_inter_splash*1000 else 6000
            /**
             * A getter, not a stored value, so each read asks Admob again and reflects its current
             * state instead of a value captured at startup.
             */
            val isLoadFullAds get() = Admob.getInstance().isLoadFullAds()

            /**
             * Null means no interstitial is cached. The load functions only request when their
             * slot is null, so callers that show an ad must clear the slot to let a new one load.
             */
            var interBackHome: InterstitialAd? = null

            /**
             * inter_favorite and inter_set_wall are only assigned on success. Their loaders have
             * no failure override, so a failed load leaves the slot as it was.
             */
            var inter_favorite: InterstitialAd? = null
            var inter_home: InterstitialAd? = null
            var inter_set_wall: InterstitialAd? = null
            var inter_wallpaper: InterstitialAd? = null

            var inter_zipper: InterstitialAd? = null


            /**
             * Native slots. Several loaders null their slot in onAdImpression, so an ad that has
             * been displayed is not handed out again. A caller that already took the reference
             * keeps it.
             */
            var nativeAll: NativeAd? = null
            var nativeExitApp: NativeAd? = null
            var nativeFullSplash: NativeAd? = null

            var nativeHome: NativeAd? = null
            var nativeKeepUser: NativeAd? = null
            var nativeLanguage: NativeAd? = null
            var nativeLanguageGroup: NativeAd? = null
            var nativeLanguageSelect: NativeAd? = null
            var nativePermission: NativeAd? = null


            // Tries the ad unit ids in order, falling back to the next one when loading fails.
            fun loadNativeAd(context: Context, adUnitIds: List<String>, listener: NativeCallback) {
                // distinct() does not change whether the list is empty, so this only catches an
                // empty list. In that case the listener gets onAdFailedToLoad at once and no
                // request is made. Duplicates are not removed for the walk below, so ["a","a"]
                // requests "a" twice.
                if(adUnitIds.distinct().isEmpty()) {
                    listener.onAdFailedToLoad()
                    return
                }
                // Only the first id is requested per call. Load, impression and click events are
                // passed to the caller's listener unchanged.
                Admob.getInstance().loadNativeAd(context, adUnitIds.first(), object : NativeCallback() {
                    override fun onNativeAdLoaded(ad: NativeAd) {
                        listener.onNativeAdLoaded(ad)
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        listener.onAdImpression()
                    }

                    override fun onAdFailedToLoad() {
                        super.onAdFailedToLoad()
                        // Trace for ["a","b"]: "a" fails, so the function recurses with ["b"]. If
                        // "b" fails too, drop(1) leaves an empty list, and the listener gets a
                        // single onAdFailedToLoad after every id has been tried.
                        val adsIds = adUnitIds.drop(1)
                        if(adsIds.isNotEmpty()) {
                            loadNativeAd(context, adsIds, listener)
                        } else {
                            listener.onAdFailedToLoad()
                        }
                    }

                    override fun onAdClick() {
                        super.onAdClick()
                        listener.onAdClick()
                    }
                })
            }

         /**
          * True when the milliseconds since lastTimeShowInter exceed the gap. With full ads and
          * interval 15 the gap is 15000 ms, otherwise it is 20000 ms. For example, 16000 ms
          * elapsed passes with full ads but fails without them. Nothing in this object writes
          * lastTimeShowInter, so the gap is measured from whatever value callers store there.
          */
         fun checkTimeShowInter() = System.currentTimeMillis() - lastTimeShowInter> if(isLoadFullAds) interval_show_interstitial*1000 else 20000
            /**
             * Starts at 0, so the first checkTimeShowInter call passes because the current epoch
             * time far exceeds either gap.
             */
            var lastTimeShowInter = 0L

            fun loadInterBackHome(context: Context) {
                // Network, full-ads mode and the back flag must all hold, and then consent, before
                // the slot is checked. If any check fails, nothing happens and no callback runs.
                if (haveNetworkConnection(context) && isLoadFullAds && is_load_inter_back) {
                    if (ConsentHelper.getInstance(context).canRequestAds()) {
                        if (interBackHome == null) {
                            Admob.getInstance().loadInterAds(
                                context,
                                IdAdsConfig.get_inter_back(context),
                                object : AdCallback() {
                                    override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                                        super.onInterstitialLoad(interstitialAd)
                                        // The SDK hands over a nullable ad. It is stored as is, so
                                        // a null here leaves the slot empty and the next call
                                        // requests again.
                                        interBackHome = interstitialAd
                                    }

                                    override fun onInterstitialLoadFaild() {
                                        super.onInterstitialLoadFaild()
                                        // Clearing on failure keeps the slot null, so the next
                                        // loadInterBackHome call retries instead of being blocked.
                                        interBackHome = null
                                    }
                                })
                        }
                    }
                }
            }

            fun loadNativeExitApp(context: Context) {
                // Needs network, consent, an empty slot, the exit flag and full-ads mode together.
                // Any false condition skips the request silently.
                if (Utils.haveNetworkConnection(context) && ConsentHelper.getInstance(context)
                        .canRequestAds() && nativeExitApp==null && is_load_native_exit && isLoadFullAds
                ) {
                    // A one-id list, so loadNativeAd has no fallback here: one failure reaches
                    // onAdFailedToLoad below.
                    loadNativeAd(context, listOf(IdAdsConfig.get_native_exit(context)), object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            nativeExitApp = nativeAd
                        }

                        override fun onAdFailedToLoad() {
                            super.onAdFailedToLoad()
                            nativeExitApp = null
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            // Emptied as soon as the ad records an impression, so the exit ad is
                            // shown once. A later loadNativeExitApp call fetches a replacement.
                            nativeExitApp = null
                        }
                    })
                }
            }



            fun loadInterFavorite(context: Context) {
                // Unlike loadInterHome, this does not check isLoadFullAds, so it still loads when
                // full ads are off, provided consent, network and the favorite flag allow it.
                if (ConsentHelper.getInstance(context).canRequestAds()) {
                    if (inter_favorite == null && Utils.haveNetworkConnection(context) && is_load_inter_favorite) {
                        Admob.getInstance().loadInterAds(
                            context,
                            IdAdsConfig.get_inter_favorite(context),
                            object : AdCallback() {
                                override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                                    super.onInterstitialLoad(interstitialAd)
                                    inter_favorite = interstitialAd
                                }
                            })
                    }
                }
            }

            fun loadInterHome(context: Context) {
                if (haveNetworkConnection(context)) {
                    if (ConsentHelper.getInstance(context).canRequestAds()) {
                        // The home interstitial needs full-ads mode and its flag as well as an
                        // empty slot. Network and consent are checked first by the enclosing ifs.
                        if (inter_home == null && isLoadFullAds && is_load_inter_home) {
                            Admob.getInstance().loadInterAds(
                                context,
                                IdAdsConfig.get_inter_home(context),
                                object : AdCallback() {
                                    override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                                        super.onInterstitialLoad(interstitialAd)
                                        inter_home = interstitialAd
                                    }

                                    override fun onInterstitialLoadFaild() {
                                        super.onInterstitialLoadFaild()
                                        inter_home = null
                                    }
                                })
                        }
                    }
                }
            }

            fun loadInterSetWall(context: Context) {
                if (ConsentHelper.getInstance(context).canRequestAds()) {
                    // Same gating as loadInterFavorite: consent, empty slot, network and the
                    // setwall flag, with no full-ads check.
                    if (inter_set_wall == null && Utils.haveNetworkConnection(context) && is_load_inter_setwall) {
                        Admob.getInstance().loadInterAds(
                            context,
                            IdAdsConfig.get_inter_setwall(context),
                            object : AdCallback() {
                                override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                                    super.onInterstitialLoad(interstitialAd)
                                    inter_set_wall = interstitialAd
                                }
                            })
                    }
                }
            }


            fun loadInterWallpaper(context: Context) {
                if (haveNetworkConnection(context)) {
                    if (ConsentHelper.getInstance(context).canRequestAds()) {
                        // Gated on full-ads mode only. is_load_inter_wallpaper is not read here,
                        // so switching it off does not stop this load.
                        if (inter_wallpaper == null && isLoadFullAds) {
                            Admob.getInstance().loadInterAds(
                                context,
                                IdAdsConfig.get_inter_wallpaper(context),
                                object : AdCallback() {
                                    override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                                        super.onInterstitialLoad(interstitialAd)
                                        inter_wallpaper = interstitialAd
                                    }

                                    override fun onInterstitialLoadFaild() {
                                        super.onInterstitialLoadFaild()
                                        inter_wallpaper = null
                                    }
                                })
                        }
                    }
                }
            }

            fun loadInterZipper(context: Context) {
                if (haveNetworkConnection(context)) {
                    if (ConsentHelper.getInstance(context).canRequestAds()) {
                        // Like loadInterWallpaper, this checks only full-ads mode and the empty
                        // slot. is_load_inter_ziplock is not read here.
                        if (inter_zipper == null && isLoadFullAds) {
                            Admob.getInstance().loadInterAds(
                                context,
                                IdAdsConfig.get_inter_ziplock(context),
                                object : AdCallback() {
                                    override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                                        super.onInterstitialLoad(interstitialAd)
                                        inter_zipper = interstitialAd
                                    }

                                    override fun onInterstitialLoadFaild() {
                                        super.onInterstitialLoadFaild()
                                        inter_zipper = null
                                    }
                                })
                        }
                    }
                }
            }

            /**
             * Checks only network, consent and the empty slot, with no flag or full-ads test. With
             * no failure override, a failed load leaves nativeAll null, so the next call tries
             * again.
             */
            fun loadNativeAll(context: Context) {
                if (Utils.haveNetworkConnection(context) && ConsentHelper.getInstance(context)
                        .canRequestAds()
                ) {
                    if (nativeAll == null) {
                        loadNativeAd(context, listOf(IdAdsConfig.get_native_all(context)),
                            object : NativeCallback() {
                                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                    nativeAll = nativeAd
                                }

                                override fun onAdImpression() {
                                    super.onAdImpression()
                                    nativeAll = null
                                }
                            })
                    }
                }
            }

            fun loadNativeHome(context: Context) {
                if (Utils.haveNetworkConnection(context) && ConsentHelper.getInstance(context)
                        .canRequestAds()
                ) {
                    // Requires the home flag and full-ads mode besides an empty slot. The slot is
                    // cleared on impression, so each display is followed by a fresh load on the
                    // next call.
                    if (nativeHome == null && is_load_native_home && isLoadFullAds) {
                        loadNativeAd(context, listOf(IdAdsConfig.get_native_home(context)),
                            object : NativeCallback() {
                                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                    nativeHome = nativeAd
                                }

                                override fun onAdImpression() {
                                    super.onAdImpression()
                                    nativeHome = null
                                }
                            })
                    }
                }
            }


            fun loadNativeKeepUser(context: Context) {
                if (ConsentHelper.getInstance(context).canRequestAds() && Utils.haveNetworkConnection(context)) {
                    // Without braces, this if governs only the loadNativeAd call below. Full-ads
                    // mode, an empty slot and the keep-user flag must all hold.
                    if (isLoadFullAds && nativeKeepUser == null && is_load_native_keep_user)
                        loadNativeAd(context, listOf(IdAdsConfig.get_native_keep_user(context)),
                            object : NativeCallback() {
                                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                    nativeKeepUser = nativeAd
                                }

                                // super is not called here, unlike the other failure overrides in
                                // this object. The slot is just reset so a later call can retry.
                                override fun onAdFailedToLoad() {
                                    nativeKeepUser = null
                                }
                            })
                }
            }




            fun loadNativeLanguage(context: Context) {
                // No network or consent check happens before this request. Only the empty slot and
                // is_load_native_language decide whether loadNativeAd is called.
                if (nativeLanguage == null && is_load_native_language
                ) {
                    loadNativeAd(context, listOf(IdAdsConfig.get_native_language(context)),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                nativeLanguage = nativeAd
                            }

                            override fun onAdFailedToLoad() {
                                nativeLanguage = null
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                nativeLanguage = null
                            }
                        })
                }
            }

            /**
             * Checks network, but not consent or full-ads mode, before requesting the
             * language-group native.
             */
            fun loadNativeLanguageGroup(context: Context) {
                if (Utils.haveNetworkConnection(context) && nativeLanguageGroup == null && is_load_native_language_group) {
                    loadNativeAd(context, listOf(IdAdsConfig.get_native_language_group(context)),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                nativeLanguageGroup = nativeAd
                            }

                            override fun onAdFailedToLoad() {
                                nativeLanguageGroup = null
                            }
                        })
                }
            }

            /**
             * Gated like loadNativeLanguage, with no network or consent check, but it uses the
             * language1 id and flag and fills nativeLanguageSelect.
             */
            fun loadNativeLanguageSelect(context: Context) {
                if (nativeLanguageSelect == null && is_load_native_language1) {
                    loadNativeAd(context, listOf(IdAdsConfig.get_native_language1(context)),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                nativeLanguageSelect = nativeAd
                            }

                            override fun onAdFailedToLoad() {
                                nativeLanguageSelect = null
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                nativeLanguageSelect = null
                            }
                        })
                }
            }

            fun loadNativePermission(context: Context) {
                // The consent check sits inside the network, slot and flag test, so all four must
                // pass before the permission native is requested.
                if (Utils.haveNetworkConnection(context) && nativePermission == null && is_load_native_permission) {
                    if (ConsentHelper.getInstance(context).canRequestAds()) {
                        loadNativeAd(context, listOf(IdAdsConfig.get_native_permission(context)),
                            object : NativeCallback() {
                                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                    nativePermission = nativeAd
                                }

                                override fun onAdFailedToLoad() {
                                    nativePermission = null
                                }

                                override fun onAdImpression() {
                                    super.onAdImpression()
                                    nativePermission = null
                                }
                            })
                    }
                }
            }



            /**
             * Binds a native ad into adView. It registers the asset views by id, lays
             * touch-consuming overlay views over them, and then fills or hides each asset from
             * nativeAd before registering the ad. A null nativeAd hides every asset and registers
             * nothing.
             */
            @SuppressLint("ClickableViewAccessibility")
            private fun pushAdsToViewCustom(nativeAd: NativeAd?, adView: NativeAdView) {

                // findViewById returns null for an id the layout lacks. The asset blocks below
                // skip any view that is null, so a layout may leave out some assets.
                adView.mediaView = adView.findViewById(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.ad_media)
                adView.headlineView = adView.findViewById(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.ad_headline)
                adView.bodyView = adView.findViewById(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.ad_body)
                adView.callToActionView = adView.findViewById(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.ad_app_icon)
                adView.advertiserView = adView.findViewById(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.ad_advertiser)

                // The !! throws if the layout has no view_app_icon, so every layout used here must
                // contain all six overlay views. bringToFront puts the overlay above its siblings,
                // and a touch listener returning true consumes touches that land on it, so where
                // it overlaps the icon that spot does not receive the tap.
                val viewAppIcon: View = adView.findViewById<View>(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.view_app_icon)!!
                viewAppIcon.bringToFront()
                viewAppIcon.setOnTouchListener { _, _ ->
                    return@setOnTouchListener true
                }

                val viewCta: View = adView.findViewById<View>(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.view_call_to_action)!!
                viewCta.bringToFront()
                // The click listener does nothing, but setting one makes the view clickable. The
                // overlay then takes taps over the call-to-action area instead of passing them to
                // the view beneath.
                viewCta.setOnClickListener {
                    return@setOnClickListener
                }

                // The media, headline, advertiser and body overlays below work like the icon
                // overlay: each is raised to the front and consumes every touch on it.
                val viewMedia: View = adView.findViewById<View>(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.view_ad_media)!!
                viewMedia.bringToFront()
                viewMedia.setOnTouchListener({ _, _ ->
                    return@setOnTouchListener true
                })

                val viewHeadline: View = adView.findViewById<View>(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.view_head_line)!!
                viewHeadline.bringToFront()
                viewHeadline.setOnTouchListener { _, _ ->
                    return@setOnTouchListener true
                }

                val viewAdvertiser: View = adView.findViewById<View>(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.view_advertiser)!!
                viewAdvertiser.bringToFront()
                viewAdvertiser.setOnTouchListener { _, _ ->
                    return@setOnTouchListener true
                }

                val viewBody: View = adView.findViewById<View>(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.view_body)!!
                viewBody.bringToFront()
                viewBody.setOnTouchListener { _, _ ->
                    return@setOnTouchListener true
                }

                // Text assets missing from the ad are made invisible, which keeps their space in
                // the layout, so the card does not shift when an asset is absent.
                if (adView.headlineView != null) {
                    if (nativeAd?.headline == null) {
                        adView.headlineView!!.invisible()
                    } else {
                        adView.headlineView!!.visible()
                        (adView.headlineView as TextView).text = nativeAd.headline
                    }
                }

                if (adView.bodyView != null) {
                    if (nativeAd?.body == null) {
                        adView.bodyView!!.invisible()
                    } else {
                        adView.bodyView!!.visible()
                        (adView.bodyView as TextView).text = nativeAd.body
                    }
                }

                if (adView.callToActionView != null) {
                    if (nativeAd?.callToAction == null) {
                        adView.callToActionView!!.invisible()
                    } else {
                        adView.callToActionView!!.visible()
                        (adView.callToActionView as TextView).text = nativeAd.callToAction
                    }
                }

                if (adView.iconView != null) {
                    if (nativeAd?.icon == null) {
                        // The icon uses gone rather than invisible, so a missing icon gives up its
                        // space and neighbouring views can move into it.
                        adView.iconView!!.gone()
                    } else {
                        // If the icon exists but has no drawable, the view is still made visible
                        // and keeps whatever image it already showed.
                        if (nativeAd.icon!!.drawable != null) (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                        adView.iconView!!.visible()
                    }
                }

                if (adView.advertiserView != null) {
                    if (nativeAd?.advertiser == null) {
                        adView.advertiserView!!.invisible()
                    } else {
                        (adView.advertiserView as TextView).text = nativeAd.advertiser
                        // The text is set before the view is made visible. The safe call is
                        // harmless because the outer null check already passed.
                        adView.advertiserView?.visible()
                    }
                }
                // This method tells the Google Mobile Ads SDK that you have finished populating your
                // native ad view with this native ad.
                if (nativeAd != null) {
                    // When nativeAd is null, the assets are hidden above but no ad is registered
                    // with the view.
                    adView.setNativeAd(nativeAd)
                }
            }

        }
    }
