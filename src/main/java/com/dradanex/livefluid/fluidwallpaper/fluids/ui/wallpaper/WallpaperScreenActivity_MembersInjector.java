/*
 * Sets WallpaperScreenActivity's allWallpaperAdapter field. create wraps a Provider, injectMembers
 * takes one WallpaperAdapter2 from it each time, and the static injectAllWallpaperAdapter assigns
 * it to the field directly.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter.WallpaperAdapter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpaperScreenActivity_MembersInjector implements MembersInjector {
    private final Provider allWallpaperAdapterProvider;

    public WallpaperScreenActivity_MembersInjector(Provider allWallpaperAdapterProvider) {
        this.allWallpaperAdapterProvider = allWallpaperAdapterProvider;
    }

    public static MembersInjector create(Provider allWallpaperAdapterProvider) {
        return new WallpaperScreenActivity_MembersInjector(allWallpaperAdapterProvider);
    }

    /**
     * Untyped entry point. An argument that is not a WallpaperScreenActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((WallpaperScreenActivity) instance);
    }

    public void injectMembers(WallpaperScreenActivity instance) {
        // The provider is queried per injection, so whether activities share one adapter depends
        // on its scope.
        injectAllWallpaperAdapter(instance, (WallpaperAdapter2) this.allWallpaperAdapterProvider.get());
    }

    /**
     * Also callable on its own to set the adapter field without going through the provider.
     */
    public static void injectAllWallpaperAdapter(WallpaperScreenActivity instance, WallpaperAdapter2 wallpaperAdapter2) {
        instance.allWallpaperAdapter = wallpaperAdapter2;
    }
}
