// Stand-in for the nlbn ad library's AppOpenManager (the "resume" ad shown when the app returns to
// the foreground): keeps its settings; no resume ad is ever available, so none is shown.
package com.nlbn.ads.util;

import android.app.Application;
import android.util.Log;

import com.nlbn.ads.callback.AdCallback;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;

    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private Application application;
    private String appResumeAdId = "";
    private AdCallback resumeCallback;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        Log.i("AppOpenManager", "init: stand-in, no resume ad");
    }

    public void setAppResumeAdId(String adId) {
        appResumeAdId = adId == null ? "" : adId;
    }

    public void setResumeCallback(AdCallback callback) {
        resumeCallback = callback;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }
}
