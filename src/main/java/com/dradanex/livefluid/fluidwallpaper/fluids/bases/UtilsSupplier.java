/*
 * Supplies a shared value that needs no captured object. Kind 0 gives the app data instance and
 * kind 1 a default from the live view activity. Kinds 2, 3 and 4 give the enter, exit and
 * pop-enter animations from Utils. Any value not in 0 to 4, including 5 or a negative, gives the
 * pop-exit animation.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases;

import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.WallpaperLiveViewActivity;
import com.dradanex.livefluid.fluidwallpaper.fluids.utils.Utils;

import vi.a_2;

public final class UtilsSupplier implements a_2 {
    public final int kind;

    public UtilsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BaseActivity.getDataAppInstance();
            case 1:
                return WallpaperLiveViewActivity.provideLazyDefault();
            case 2:
                return Utils.getEnterAnim();
            case 3:
                return Utils.getExitAnim();
            case 4:
                return Utils.getPopEnterAnim();
            default:
                return Utils.getPopExitAnim();
        }
    }
}
