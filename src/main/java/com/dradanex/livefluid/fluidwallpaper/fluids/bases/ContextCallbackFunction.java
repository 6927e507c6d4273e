/*
 * One-argument callback bound to a context. Kind 0 treats the context as a BaseActivity for the
 * exit click, and kind 1 as a PermissionActivity for the continue click. Any other value passes
 * the plain context with a String path to the share handler.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases;

import android.content.Context;
import android.view.View;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.permission.PermissionActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.ShareFile;

import vi.b_2;

public final class ContextCallbackFunction implements b_2 {
    public final int kind;
    public final Context context;

    /**
     * For kind 0 or 1 the context must be of the matching activity type, or invoke throws
     * ClassCastException on the cast.
     */
    public ContextCallbackFunction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return BaseActivity.onExitAppClick((BaseActivity) context, (View) arg);
            case 1:
                return PermissionActivity.onContinueClick((PermissionActivity) context, (View) arg);
            default:
                return ShareFile.shareImagePathCallback(context, (String) arg);
        }
    }
}
