/*
 * Dispatches a callback to one of two static KeepUserActivity methods, using the index fixed at
 * construction, and returns that method's result.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.uninstall;

import android.view.View;

// Forwards a view callback to the KeepUserActivity handler selected by index.
public final class KeepUserActivityHandler implements vi.b_2 {
    public final int index;
    public final KeepUserActivity activity;

    public KeepUserActivityHandler(KeepUserActivity keepUserActivity, int i) {
        this.index = i;
        this.activity = keepUserActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 goes to goHome$lambda$1, and every other index, negatives included, goes to
        // goSurvey$lambda$2. The value is cast to View, so any other non-null type throws
        // ClassCastException.
        switch (this.index) {
            case 0: return KeepUserActivity.goHome$lambda$1(this.activity, (View) value);
            default:  return KeepUserActivity.goSurvey$lambda$2(this.activity, (View) value);
        }
    }
}
