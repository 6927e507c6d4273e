/*
 * Adapts four static callbacks on ApplySucccessActivity to the one-argument Kotlin Function1
 * shape, so one small object can stand in for a listener lambda. The constructor fixes the
 * activity and a selector id. Each invoke call casts its argument to the type that callback
 * expects, forwards it with the activity, and returns that callback's result.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ApplySuccessActivityDispatcher implements Function1 {
    public final int id;
    public final ApplySucccessActivity activity;

    public ApplySuccessActivityDispatcher(ApplySucccessActivity applySucccessActivity, int i) {
        this.id = i;
        this.activity = applySucccessActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The id picks which activity callback this instance stands for.
        switch (this.id) {
            case 0:
                // A null argument fails on unboxing here with a NullPointerException, and a
                // non-Boolean one throws ClassCastException.
                return ApplySucccessActivity.showNativeFullAfterBack(this.activity, ((Boolean) obj).booleanValue());
            case 1:
                return ApplySucccessActivity.onHomeClick(this.activity, (View) obj);
            case 2:
                return ApplySucccessActivity.onShareClick(this.activity, (View) obj);
            // Any id other than 0, 1 or 2, negative ones included, ends up here and needs a String
            // argument.
            default:
                return ApplySucccessActivity.onShareImageSelected(this.activity, (String) obj);
        }
    }
}
