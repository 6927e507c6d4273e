/*
 * Injects WallpaperLiveViewActivity's permissionSheet field. create stores a Provider, each
 * injectMembers call draws one PermissionSheet from it, and the static injectPermissionSheet
 * writes that sheet into the field.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionSheet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpaperLiveViewActivity_MembersInjector implements MembersInjector {
    private final Provider permissionSheetProvider;

    public WallpaperLiveViewActivity_MembersInjector(Provider permissionSheetProvider) {
        this.permissionSheetProvider = permissionSheetProvider;
    }

    public static MembersInjector create(Provider permissionSheetProvider) {
        return new WallpaperLiveViewActivity_MembersInjector(permissionSheetProvider);
    }

    /**
     * Untyped bridge. A non-WallpaperLiveViewActivity argument throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((WallpaperLiveViewActivity) instance);
    }

    public void injectMembers(WallpaperLiveViewActivity instance) {
        // A fresh get on every call means sharing of the sheet is decided by the provider's scope.
        injectPermissionSheet(instance, (PermissionSheet) this.permissionSheetProvider.get());
    }

    public static void injectPermissionSheet(WallpaperLiveViewActivity instance, PermissionSheet permissionSheet) {
        instance.permissionSheet = permissionSheet;
    }
}
