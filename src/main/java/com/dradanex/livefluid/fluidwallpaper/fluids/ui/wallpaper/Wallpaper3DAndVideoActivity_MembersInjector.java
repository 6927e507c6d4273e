package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionSheet;

/**
 * Fills permissionSheet on the activity. Each injectMembers call asks the provider again, so
 * whether activities share one sheet depends on the provider.
 */
public final class Wallpaper3DAndVideoActivity_MembersInjector implements jg.a_2 {
    private final hi.a_2 permissionSheetProvider;

    public Wallpaper3DAndVideoActivity_MembersInjector(hi.a_2 permissionSheetProvider) {
        this.permissionSheetProvider = permissionSheetProvider;
    }

    public static jg.a_2 create(hi.a_2 permissionSheetProvider) {
        return new Wallpaper3DAndVideoActivity_MembersInjector(permissionSheetProvider);
    }

    public void injectMembers(Object instance) {
        // This overload casts, so passing anything other than a Wallpaper3DAndVideoActivity throws
        // ClassCastException.
        injectMembers((Wallpaper3DAndVideoActivity) instance);
    }

    public void injectMembers(Wallpaper3DAndVideoActivity instance) {
        injectPermissionSheet(instance, (PermissionSheet) this.permissionSheetProvider.get());
    }

    public static void injectPermissionSheet(Wallpaper3DAndVideoActivity instance, PermissionSheet permissionSheet) {
        instance.permissionSheet = permissionSheet;
    }
}
