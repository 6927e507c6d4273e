/*
 * Passes one callback argument to a HomeActivity handler chosen by kind. Kind 0 expects an
 * UpdateInfo, while kinds 1 to 4 expect a View for the update dialog, zip lock, wallpaper and
 * favorite. Any other kind also expects a View and goes to onSettingClicked.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home;

import android.view.View;

import functions.ShareTarget;

import updates.UpdateInfo;

public final class HomeActivityViewAction implements ShareTarget {
    public final HomeActivity activity;
    public final int kind;

    public HomeActivityViewAction(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Only this branch casts to UpdateInfo; passing a View with kind 0 throws
                // ClassCastException.
                return HomeActivity.handleAppUpdateInfo(this.activity, (UpdateInfo) obj);
            case 1:
                return HomeActivity.onUpdateDialogClicked(this.activity, (View) obj);
            case 2:
                return HomeActivity.onZipLockClicked(this.activity, (View) obj);
            case 3:
                return HomeActivity.onWallpaperClicked(this.activity, (View) obj);
            case 4:
                return HomeActivity.onFavoriteClicked(this.activity, (View) obj);
            default:
                return HomeActivity.onSettingClicked(this.activity, (View) obj);
        }
    }
}
