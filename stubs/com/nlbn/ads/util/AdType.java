// Stand-in for the nlbn ad library's AdType: the ad formats named in revenue events.
package com.nlbn.ads.util;

public enum AdType {
    BANNER, INTERSTITIAL, NATIVE, APP_OPEN, REWARDED
}
