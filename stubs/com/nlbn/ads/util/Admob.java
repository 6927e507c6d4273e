// Stand-in for the nlbn ad library's Admob facade: shows no ad. Every load answers "no ad available"
// through the caller's callback (delivered on the main thread, as the ad SDK does); every show goes
// straight on to the caller's next step.
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.callback.AdCallback;
import com.nlbn.ads.callback.NativeCallback;

import java.util.ArrayList;
import java.util.List;

public class Admob {
    private static final String TAG = "Admob";
    private static Admob instance;

    private final List<Class<?>> disableRecentNotificationActivityList = new ArrayList<>();
    private List<String> testDeviceIds = new ArrayList<>();
    private int intervalShowInterstitial = 20;

    public static synchronized Admob getInstance() {
        if (instance == null) instance = new Admob();
        return instance;
    }

    public void initAdmob(Application application, List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds == null ? new ArrayList<>() : new ArrayList<>(testDeviceIds);
        Log.i(TAG, "initAdmob: stand-in, no ad network (" + this.testDeviceIds.size() + " test devices)");
    }

    /** Whether the full set of ad placements is requested. */
    public boolean isLoadFullAds() {
        return true;
    }

    /** Screens on which the "recent app" reminder is not sent when the app goes to the background. */
    public List<Class<?>> getDisableRecentNotificationActivityList() {
        return disableRecentNotificationActivityList;
    }

    public void setIntervalShowInterstitial(int seconds) {
        intervalShowInterstitial = seconds;
    }

    public void clearCompositeDisposable() {
    }

    public void dismissLoadingDialog() {
    }

    public void loadNativeAd(Context context, String adUnitId, NativeCallback callback) {
        Log.d(TAG, "loadNativeAd " + adUnitId + ": no ad available");
        deliver(callback::onAdFailedToLoad);
    }

    public void loadInterAds(Context context, String adUnitId, AdCallback callback) {
        Log.d(TAG, "loadInterAds " + adUnitId + ": no ad available");
        deliver(() -> {
            callback.onAdFailedToLoad(LoadAdError.noFill());
            callback.onInterstitialLoadFaild();
        });
    }

    /** No ad is ever loaded, so there is nothing to show: the caller's failure-to-show path runs at once. */
    public void showInterAds(Activity activity, InterstitialAd interstitialAd, AdCallback callback) {
        if (callback != null) {
            callback.onAdFailedToShow(new AdError(0, "No ad to show", "com.google.android.gms.ads"));
        }
    }

    public void loadAndShowInter(Activity activity, List<String> adUnitIds, boolean showLoading, AdCallback callback) {
        Log.d(TAG, "loadAndShowInter " + adUnitIds + ": no ad available");
        if (callback != null) deliver(callback::onNextAction);
    }

    public void loadInterSplash(Activity activity, List<String> adUnitIds, AdCallback callback) {
        Log.d(TAG, "loadInterSplash " + adUnitIds + ": no ad available");
        if (callback != null) deliver(callback::onNextAction);
    }

    /**
     * Shows a splash interstitial that loaded while the screen was paused. None ever loads here, and
     * loadInterSplash already reported its outcome, so there is nothing left to do.
     */
    public void onCheckShowSplashWhenFail(Activity activity, AdCallback callback, int delayMillis) {
    }

    /** No banner is available: the banner area is hidden. */
    public void loadBannerPlugin(Activity activity, ViewGroup adContainer, ViewGroup bannerLayout, BannerPlugin.Config config) {
        Log.d(TAG, "loadBannerPlugin " + (config == null ? "" : config.defaultAdUnitId) + ": no ad available");
        if (adContainer != null) adContainer.setVisibility(View.GONE);
    }

    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
        if (nativeAd != null && adView != null) adView.setNativeAd(nativeAd);
    }

    private void deliver(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
