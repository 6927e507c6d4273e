// Stand-in for the nlbn ad library's ConsentHelper (the ad-consent form): no consent form is
// required here, so ads may always be requested and obtainConsentAndShow goes straight on.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentHelper {
    /** Runs once consent has been gathered (or was not needed). */
    public interface OnConsentDone {
        void onDone();
    }

    private static ConsentHelper instance;

    public static synchronized ConsentHelper getInstance(Context context) {
        if (instance == null) instance = new ConsentHelper();
        return instance;
    }

    public boolean canRequestAds() {
        return true;
    }

    public boolean canLoadAndShowAds() {
        return true;
    }

    public void reset() {
    }

    /** Answers on the main thread, as the consent SDK does. */
    public void obtainConsentAndShow(Activity activity, OnConsentDone onDone) {
        new Handler(Looper.getMainLooper()).post(onDone::onDone);
    }
}
