/*
 * Robolectric shadow for AppUpdateManagerFactory: tests that register it get a Play Core
 * FakeAppUpdateManager built on the given context, with an update already flagged as available.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test shadow: AppUpdateManagerFactory hands out Play's own FakeAppUpdateManager with an update. */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {
    @Implementation
    public static AppUpdateManager create(Context context) {
        FakeAppUpdateManager manager = new FakeAppUpdateManager(context);
        // The update is flagged before the manager is returned, so the first update check made by
        // the code under test already finds one.
        manager.setUpdateAvailable(1000);
        return manager;
    }
}
