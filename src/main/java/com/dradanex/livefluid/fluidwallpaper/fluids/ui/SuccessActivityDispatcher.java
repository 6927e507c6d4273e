/*
 * Exposes three static SuccessActivity callbacks as one-argument Function1 objects. The id set at
 * construction chooses the callback. invoke casts its argument to a Boolean for id 0 or to a View
 * otherwise, and returns whatever the callback returns.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SuccessActivityDispatcher implements Function1 {
    public final int id;
    public final SuccessActivity activity;

    public SuccessActivityDispatcher(SuccessActivity successActivity, int i) {
        this.id = i;
        this.activity = successActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The id picks which activity callback this instance stands for.
        switch (this.id) {
            case 0:
                // A null argument throws NullPointerException when unboxed.
                return SuccessActivity.onFullNativeResult(this.activity, ((Boolean) obj).booleanValue());
            case 1:
                return SuccessActivity.onHomeClicked(this.activity, (View) obj);
            // Ids other than 0 and 1, including negatives, route to onShareClicked.
            default:
                return SuccessActivity.onShareClicked(this.activity, (View) obj);
        }
    }
}
