/*
 * Maps a clicked View to one of four PermissionSheet handlers by kind, passing the view first and
 * the sheet second, and returns the handler's result from invoke.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission;

import android.view.View;

// View click function for PermissionSheet; kind selects the handler.
public final class PermissionSheetActionFunction implements vi.b_2 {
    public final int kind;
    public final PermissionSheet sheet;

    /**
     * kind is fixed at construction, so each instance always routes to the same handler.
     */
    public PermissionSheetActionFunction(PermissionSheet permissionSheet, int kind) {
        this.kind = kind;
        this.sheet = permissionSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PermissionSheet.onCloseClick((View) obj, this.sheet);

            case 1:
                return PermissionSheet.onAllowClick((View) obj, this.sheet);

            case 2:
                return PermissionSheet.onSettingsClick((View) obj, this.sheet);

            // Any kind outside 0 to 2 runs onSkipClick.
            default:
                return PermissionSheet.onSkipClick((View) obj, this.sheet);

        }
    }
}
