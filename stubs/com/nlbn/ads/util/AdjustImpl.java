// Stand-in for the nlbn ad library's AdjustImpl (ad revenue to Adjust): logs the revenue; nothing is sent.
package com.nlbn.ads.util;

import android.util.Log;

import com.google.android.gms.ads.AdValue;

public class AdjustImpl {
    public static AdjustImpl instance;

    public void trackAdRevenue(AdValue value) {
        Log.d("AdjustImpl", "ad revenue " + value.getValueMicros() + " micros " + value.getCurrencyCode());
    }
}
