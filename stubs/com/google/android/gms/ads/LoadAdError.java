// Stand-in for Google Mobile Ads' LoadAdError: the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code AdMob gives when the request succeeded but no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The "no ad available" answer every load of the stand-in ad library gives. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad available", "com.google.android.gms.ads");
    }
}
