/*
 * Routes a callback to one of five static Wallpaper3DAndVideoActivity methods, using the index
 * chosen at construction, and returns that method's result.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper;

import android.view.View;

// Forwards a callback to the Wallpaper3DAndVideoActivity handler selected by index.
public final class Wallpaper3DAndVideoHandler implements vi.b_2 {
    public final int index;
    public final Wallpaper3DAndVideoActivity activity;

    public Wallpaper3DAndVideoHandler(Wallpaper3DAndVideoActivity wallpaper3DAndVideoActivity, int i) {
        this.index = i;
        this.activity = wallpaper3DAndVideoActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Indexes 0 to 3 cast value to View. Every other index goes to showInterstitialAd$lambda$4
        // with value unboxed as a Boolean.
        switch (this.index) {
            case 0:
                return Wallpaper3DAndVideoActivity.setupUI$lambda$0(this.activity, (View) value);
            case 1:
                return Wallpaper3DAndVideoActivity.setupUI$lambda$1(this.activity, (View) value);
            case 2:
                return Wallpaper3DAndVideoActivity.setupUI$lambda$2(this.activity, (View) value);
            case 3:
                return Wallpaper3DAndVideoActivity.setupUI$lambda$3(this.activity, (View) value);
            default:
                // A null value throws NullPointerException on unboxing, and a non-Boolean throws
                // ClassCastException.
                return Wallpaper3DAndVideoActivity.showInterstitialAd$lambda$4(this.activity, ((Boolean) value).booleanValue());
        }
    }
}
