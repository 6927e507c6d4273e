// Stand-in for Google Mobile Ads' InterstitialAd: only the type; the stand-in ad library never loads one.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
