/*
 * Lets one class stand for twelve static WallpaperLiveViewActivity callbacks. The activity and an
 * index are fixed at construction. invoke casts the incoming value to the type the selected
 * callback takes and returns that callback's result.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

import android.view.View;

// Forwards a callback to the WallpaperLiveViewActivity handler selected by index.
public final class WallpaperLiveViewHandler implements vi.b_2 {
    public final int index;
    public final WallpaperLiveViewActivity activity;

    public WallpaperLiveViewHandler(WallpaperLiveViewActivity wallpaperLiveViewActivity, int i) {
        this.index = i;
        this.activity = wallpaperLiveViewActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument type depends on the index. Indexes 0 to 3 unbox a Boolean, so null throws
        // NullPointerException. Index 4 takes a String, and 5 to 10 take a View. A wrong type
        // throws ClassCastException.
        switch (this.index) {
            case 0:
                return WallpaperLiveViewActivity.setupUI$lambda$0(this.activity, ((Boolean) value).booleanValue());
            case 1:
                return WallpaperLiveViewActivity.setupUI$lambda$1(this.activity, ((Boolean) value).booleanValue());
            case 2:
                return WallpaperLiveViewActivity.setupUI$lambda$2(this.activity, ((Boolean) value).booleanValue());
            case 3:
                return WallpaperLiveViewActivity.setupUI$lambda$3(this.activity, ((Boolean) value).booleanValue());
            case 4:
                return WallpaperLiveViewActivity.setupUI$lambda$4(this.activity, (String) value);
            case 5:
                return WallpaperLiveViewActivity.setupUI$lambda$5(this.activity, (View) value);
            case 6:
                return WallpaperLiveViewActivity.setupUI$lambda$6(this.activity, (View) value);
            case 7:
                return WallpaperLiveViewActivity.setupUI$lambda$7(this.activity, (View) value);
            case 8:
                return WallpaperLiveViewActivity.setupUI$lambda$8(this.activity, (View) value);
            case 9:
                return WallpaperLiveViewActivity.setupUI$lambda$9(this.activity, (View) value);
            case 10:
                return WallpaperLiveViewActivity.setupUI$lambda$10(this.activity, (View) value);
            default:
                // Reached by any index above 10 or below 0, for example 11 or -1, always with a
                // View argument.
                return WallpaperLiveViewActivity.setupUI$lambda$11(this.activity, (View) value);
        }
    }
}
