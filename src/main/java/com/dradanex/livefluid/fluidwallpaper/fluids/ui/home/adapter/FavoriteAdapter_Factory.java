/*
 * Creates FavoriteAdapter instances. get() pulls a Context from the provider and builds a new
 * adapter on every call, while newInstance accepts a context directly.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteAdapter_Factory implements Factory<FavoriteAdapter> {
    private final Provider contextProvider;

    public FavoriteAdapter_Factory(Provider permissionSheetProvider) {
        this.contextProvider = permissionSheetProvider;
    }

    public static FavoriteAdapter_Factory create(Provider permissionSheetProvider) {
        return new FavoriteAdapter_Factory(permissionSheetProvider);
    }

    public static FavoriteAdapter newInstance(Context context) {
        return new FavoriteAdapter(context);
    }

    @Override
    public FavoriteAdapter get() {
        // The raw provider's value must be a Context or the cast throws.
        return newInstance((Context) this.contextProvider.get());
    }
}
