// Stand-in for the nlbn ad library's Adjust wrapper (attribution tracking): keeps its settings and logs each revenue event; nothing is sent.
package com.nlbn.ads.util;

import android.app.Application;
import android.util.Log;

public class Adjust {
    private static Adjust instance;
    private String token;

    public static synchronized Adjust getInstance() {
        if (instance == null) instance = new Adjust();
        return instance;
    }

    public void init(Application application, String token, Boolean buildDebug) {
        this.token = token;
        Log.i("Adjust", "init: stand-in, nothing is sent (debug=" + buildDebug + ")");
    }

    public void logRevenueWithCustomEvent(String eventToken, double revenue, String currency) {
        Log.d("Adjust", "revenue event " + eventToken + ": " + revenue + " " + currency);
    }
}
