/*
 * Click callback tied to one wallpaper item of a FavoriteAdapter. Kind 0 calls onBindUnchecked and
 * any other kind calls onBindChecked, each with the adapter, the stored item and the clicked View.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter;

import android.view.View;

import functions.ShareTarget;

public final class FavoriteHolderAction implements ShareTarget {
    public final FavoriteAdapter adapter;
    public final int kind;
    public final Object wallpaper;

    public FavoriteHolderAction(FavoriteAdapter favoriteAdapter, Object obj, int i) {
        this.kind = i;
        this.adapter = favoriteAdapter;
        this.wallpaper = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a View for both kinds, or the cast throws.
                return FavoriteAdapter.FavoriteHolder.onBindUnchecked(this.adapter, this.wallpaper, (View) obj);
            default:
                return FavoriteAdapter.FavoriteHolder.onBindChecked(this.adapter, this.wallpaper, (View) obj);
        }
    }
}
