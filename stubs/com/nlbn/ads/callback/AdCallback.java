// Stand-in for the nlbn ad library's AdCallback: the events of an interstitial / app-open ad; every method does nothing until overridden.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdCallback {
    /** The flow the ad stood in front of may go on (no ad to show, or the ad is done). */
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdClosedByUser() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onInterstitialLoadFaild() {
    }
}
