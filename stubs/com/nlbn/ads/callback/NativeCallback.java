// Stand-in for the nlbn ad library's NativeCallback: the events of a native ad load; every method does nothing until overridden.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdImpression() {
    }

    public void onAdClick() {
    }
}
