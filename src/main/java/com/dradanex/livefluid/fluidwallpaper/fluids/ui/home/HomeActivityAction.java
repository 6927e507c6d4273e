/*
 * Forwards a Boolean result, together with the stored activity and intent, to one of four
 * HomeActivity start methods chosen by kind. Kind 0 starts setting, 1 zip lock, 2 favorite, and
 * any other value wallpaper, so kind 7 behaves like kind 3.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home;

import android.content.Intent;

import functions.ShareTarget;

public final class HomeActivityAction implements ShareTarget {
    public final HomeActivity activity;
    public final Intent intent;
    public final int kind;

    public HomeActivityAction(HomeActivity homeActivity, Intent intent, int i) {
        this.kind = i;
        this.activity = homeActivity;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Unboxed before the switch, so for every kind a null argument throws NullPointerException
        // and a non-Boolean argument throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                return HomeActivity.startSettingAfterAd(this.activity, this.intent, booleanValue);
            case 1:
                return HomeActivity.startZipLockAfterAd(this.activity, this.intent, booleanValue);
            case 2:
                return HomeActivity.startFavoriteAfterAd(this.activity, this.intent, booleanValue);
            default:
                return HomeActivity.startWallpaperAfterAd(this.activity, this.intent, booleanValue);
        }
    }
}
