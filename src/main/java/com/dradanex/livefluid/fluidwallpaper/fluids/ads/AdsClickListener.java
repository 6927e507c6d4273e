/*
 * Routes a click to one of three handlers picked by the kind fixed at construction, so one
 * listener class can serve several buttons.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ads;

import android.view.View;

import com.dradanex.livefluid.fluidwallpaper.fluids.bases.NativeFullDialog;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.Wallpaper3DAndVideoActivity;

public final class AdsClickListener implements View.OnClickListener {
    /**
     * Set once; 1 goes to the native dialog countdown handler, and any value other than 0 or 1
     * goes to the wallpaper activity handler.
     */
    public final int kind;

    public AdsClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((AdsConfig.Companion) null).onViewClickIgnored(view);
                return;
            case 1:
                NativeFullDialog.onCountDownClick(view);
                return;
            default:
                Wallpaper3DAndVideoActivity.ignoreClick(view);
                return;
        }
    }
}
