// Stand-in for the Facebook SDK's FacebookSdk: remembers its settings; nothing is sent.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile boolean initialized;
    private static volatile boolean advertiserIdCollectionEnabled;

    private FacebookSdk() {
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        advertiserIdCollectionEnabled = enabled;
    }

    public static void sdkInitialize(Context context) {
        initialized = true;
    }
}
