/*
 * Holds a SplashActivity and an id. Each run call invokes one of three static methods on
 * SplashActivity$initViews$1 with that activity and discards any result.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui;

public final class SplashActivityRunnable implements Runnable {
    public final int id;
    public final SplashActivity activity;

    public SplashActivityRunnable(SplashActivity splashActivity, int i) {
        this.id = i;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        // The id picks which splash step this instance runs.
        switch (this.id) {
            case 0:
                SplashActivity$initViews$1.loadSplashAds(this.activity);
                return;
            case 1:
                SplashActivity$initViews$1.skipToNextScreen(this.activity);
                return;
            // Every id other than 0 and 1, including negatives, runs finishSplashDelay.
            default:
                SplashActivity$initViews$1.finishSplashDelay(this.activity);
                return;
        }
    }
}
