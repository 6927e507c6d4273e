package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter.WallpaperAdapter2;

/**
 * Fills allWallpaperAdapter on the activity. Each injectMembers call asks the provider again, so
 * whether activities share one adapter depends on the provider.
 */
public final class WallpaperScreenActivity_MembersInjector implements jg.a_2 {
    private final hi.a_2 allWallpaperAdapterProvider;

    public WallpaperScreenActivity_MembersInjector(hi.a_2 allWallpaperAdapterProvider) {
        this.allWallpaperAdapterProvider = allWallpaperAdapterProvider;
    }

    public static jg.a_2 create(hi.a_2 allWallpaperAdapterProvider) {
        return new WallpaperScreenActivity_MembersInjector(allWallpaperAdapterProvider);
    }

    public void injectMembers(Object instance) {
        // This overload casts, so passing anything other than a WallpaperScreenActivity throws
        // ClassCastException.
        injectMembers((WallpaperScreenActivity) instance);
    }

    public void injectMembers(WallpaperScreenActivity instance) {
        injectAllWallpaperAdapter(instance, (WallpaperAdapter2) this.allWallpaperAdapterProvider.get());
    }

    public static void injectAllWallpaperAdapter(WallpaperScreenActivity instance, WallpaperAdapter2 wallpaperAdapter2) {
        instance.allWallpaperAdapter = wallpaperAdapter2;
    }
}
