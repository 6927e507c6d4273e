/*
 * Fills WallpaperApplyActivity's permissionSheet field. create wraps a Provider, injectMembers
 * takes one PermissionSheet from it on every call, and the static injectPermissionSheet performs
 * the plain field assignment.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionSheet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpaperApplyActivity_MembersInjector implements MembersInjector {
    private final Provider permissionSheetProvider;

    public WallpaperApplyActivity_MembersInjector(Provider permissionSheetProvider) {
        this.permissionSheetProvider = permissionSheetProvider;
    }

    public static MembersInjector create(Provider permissionSheetProvider) {
        return new WallpaperApplyActivity_MembersInjector(permissionSheetProvider);
    }

    /**
     * Raw MembersInjector entry. Anything other than a WallpaperApplyActivity fails the cast with
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((WallpaperApplyActivity) instance);
    }

    public void injectMembers(WallpaperApplyActivity instance) {
        // Provider.get runs on every injection, so instance sharing depends on the provider's
        // scope.
        injectPermissionSheet(instance, (PermissionSheet) this.permissionSheetProvider.get());
    }

    public static void injectPermissionSheet(WallpaperApplyActivity instance, PermissionSheet permissionSheet) {
        instance.permissionSheet = permissionSheet;
    }
}
