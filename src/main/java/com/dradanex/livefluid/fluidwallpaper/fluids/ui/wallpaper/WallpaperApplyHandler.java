/*
 * Chooses one of six static WallpaperApplyActivity setupUI methods by the index set at
 * construction and returns that method's result.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

import android.view.View;

// Forwards a view callback to the WallpaperApplyActivity handler selected by index.
public final class WallpaperApplyHandler implements vi.b_2 {
    public final int index;
    public final WallpaperApplyActivity activity;

    public WallpaperApplyHandler(WallpaperApplyActivity wallpaperApplyActivity, int i) {
        this.index = i;
        this.activity = wallpaperApplyActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Indexes 0 to 4 reach setupUI$lambda$0 to setupUI$lambda$4. Anything else, such as 5 or
        // -1, reaches setupUI$lambda$5. Every branch casts value to View, so another non-null type
        // throws ClassCastException.
        switch (this.index) {
            case 0:
                return WallpaperApplyActivity.setupUI$lambda$0(this.activity, (View) value);
            case 1:
                return WallpaperApplyActivity.setupUI$lambda$1(this.activity, (View) value);
            case 2:
                return WallpaperApplyActivity.setupUI$lambda$2(this.activity, (View) value);
            case 3:
                return WallpaperApplyActivity.setupUI$lambda$3(this.activity, (View) value);
            case 4:
                return WallpaperApplyActivity.setupUI$lambda$4(this.activity, (View) value);
            default:
                return WallpaperApplyActivity.setupUI$lambda$5(this.activity, (View) value);
        }
    }
}
