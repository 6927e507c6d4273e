// Stand-in for the nlbn ad library's AppUtil: process-wide values the library shares.
package com.nlbn.ads.util;

public class AppUtil {
    public static Boolean buildDebug = false;
    /** Micros of ad revenue since the last 0.01 threshold event (FirebaseUtil). */
    public static float totalRevenue001Ad = 0f;
}
