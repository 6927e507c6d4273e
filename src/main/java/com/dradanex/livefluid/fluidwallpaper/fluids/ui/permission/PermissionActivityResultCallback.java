/*
 * Forwards a result from e(Object) to PermissionActivity by kind: kind 0 casts the result to h.a_2
 * and calls onRequestPermissionResult, and any other kind casts it to a Map and calls
 * onMultiplePermissionsResult.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission;

import java.util.Map;

// Activity result callback for PermissionActivity; kind selects the handler.
public final class PermissionActivityResultCallback implements h.b_2 {
    public final int kind;
    public final PermissionActivity activity;

    public PermissionActivityResultCallback(PermissionActivity permissionActivity, int kind) {
        this.kind = kind;
        this.activity = permissionActivity;
    }

    @Override
    public final void e(Object obj) {
        switch (this.kind) {
            case 0:
                PermissionActivity.onRequestPermissionResult(this.activity, (h.a_2) obj);
                return;
            // The Map cast is unchecked, so key and value types are not verified here.
            default:
                PermissionActivity.onMultiplePermissionsResult(this.activity, (Map) obj);
                return;
        }
    }
}
