// Stand-in for the nlbn ad library's PreferenceManager: opens the library's preference file.
package com.nlbn.ads.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("ads_pref", Context.MODE_PRIVATE);
    }
}
