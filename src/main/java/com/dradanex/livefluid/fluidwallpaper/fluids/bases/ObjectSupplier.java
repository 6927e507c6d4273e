/*
 * Supplies one value from an untyped target whose type must match kind. Kind 0 expects a
 * BaseFragment and returns its binding, and kind 1 expects a Wallpaper3DAndVideoActivity and shows
 * its wait toast. Any other value expects a WallpaperLiveViewActivity. A mismatched target fails
 * with ClassCastException only when invoke runs, not at construction.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.Wallpaper3DAndVideoActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperLiveViewActivity;

import vi.a_2;

public final class ObjectSupplier implements a_2 {
    public final int kind;
    public final Object target;

    public ObjectSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BaseFragment.createBindingOf((BaseFragment) target);
            case 1:
                return Wallpaper3DAndVideoActivity.showWaitToast((Wallpaper3DAndVideoActivity) target);
            default:
                return WallpaperLiveViewActivity.provideLazyValue((WallpaperLiveViewActivity) target);
        }
    }
}
