/*
 * Runs one of two back-stack operations on the captured activity: kind 0 clears its back stack,
 * and any other value pops the top entry.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases;

public final class BaseActivityRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityRunnable(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BaseActivity.clearBackStackOf(activity);
                return;
            default:
                BaseActivity.popBackStackTop(activity);
                return;
        }
    }
}
