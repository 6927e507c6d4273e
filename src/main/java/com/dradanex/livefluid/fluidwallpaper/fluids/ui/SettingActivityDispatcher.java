/*
 * Presents six static SettingActivity-related callbacks as one-argument Function1 objects. The id
 * fixed at construction selects the callback. invoke casts its argument to that callback's type
 * and returns its result. Ids 0 through 4 take a View and go to click handlers on SettingActivity.
 * Every other id takes a Boolean and goes to SettingActivity$initViews$1 instead.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SettingActivityDispatcher implements Function1 {
    public final int id;
    public final SettingActivity activity;

    public SettingActivityDispatcher(SettingActivity settingActivity, int i) {
        this.id = i;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The id picks which activity callback this instance stands for.
        switch (this.id) {
            case 0:
                // A non-View argument to any of the View cases throws ClassCastException.
                return SettingActivity.onLanguageClick(this.activity, (View) obj);
            case 1:
                return SettingActivity.onShareClick(this.activity, (View) obj);
            case 2:
                return SettingActivity.onRateClick(this.activity, (View) obj);
            case 3:
                return SettingActivity.onPolicyClick(this.activity, (View) obj);
            case 4:
                return SettingActivity.onBackClick(this.activity, (View) obj);
            default:
                // Any id outside 0 to 4, negative ones included, reaches this branch. A null
                // argument throws NullPointerException on unboxing.
                return SettingActivity$initViews$1.showNativeFullThenFinish(this.activity, ((Boolean) obj).booleanValue());
        }
    }
}
