/*
 * Turns eight static FavoriteActivity callbacks into one-argument Function1 objects. An instance
 * holds the activity and an id chosen at construction. invoke casts the single argument to what
 * the chosen callback takes, which is a Boolean for id 0 and a View for the rest, and returns the
 * callback's result unchanged. For example, an instance built with id 5 and given a clicked View
 * calls selectWallpaperCategory with the activity and that View.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FavoriteActivityDispatcher implements Function1 {
    public final int id;
    public final FavoriteActivity activity;

    public FavoriteActivityDispatcher(FavoriteActivity favoriteActivity, int i) {
        this.id = i;
        this.activity = favoriteActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The id picks which activity callback this instance stands for.
        switch (this.id) {
            case 0:
                // Unboxing means a null argument throws NullPointerException before the callback
                // runs.
                return FavoriteActivity.showNativeFullAd(this.activity, ((Boolean) obj).booleanValue());
            case 1:
                return FavoriteActivity.onBackHomeClick(this.activity, (View) obj);
            case 2:
                return FavoriteActivity.showSampleToast(this.activity, (View) obj);
            case 3:
                return FavoriteActivity.toggleCategories(this.activity, (View) obj);
            case 4:
                return FavoriteActivity.selectAllCategory(this.activity, (View) obj);
            case 5:
                return FavoriteActivity.selectWallpaperCategory(this.activity, (View) obj);
            case 6:
                return FavoriteActivity.selectVideoCategory(this.activity, (View) obj);
            // Ids 7 and up, and any negative id, all reach selectZipperCategory.
            default:
                return FavoriteActivity.selectZipperCategory(this.activity, (View) obj);
        }
    }
}
