/*
 * Creates WallpaperAdapter2 instances. get() builds a new adapter on each call from the provider's
 * Context, and newInstance builds one from a context the caller already has.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperAdapter2_Factory implements Factory<WallpaperAdapter2> {
    private final Provider contextProvider;

    public WallpaperAdapter2_Factory(Provider permissionSheetProvider) {
        this.contextProvider = permissionSheetProvider;
    }

    public static WallpaperAdapter2_Factory create(Provider permissionSheetProvider) {
        return new WallpaperAdapter2_Factory(permissionSheetProvider);
    }

    public static WallpaperAdapter2 newInstance(Context context) {
        return new WallpaperAdapter2(context);
    }

    @Override
    public WallpaperAdapter2 get() {
        // The provider is raw, so its value is cast to Context at runtime.
        return newInstance((Context) this.contextProvider.get());
    }
}
