/*
 * Routes a click View to one of two adapter handlers, chosen by kind. Kind 0 calls the onboarding
 * pager's action handler with a GuideModel, and any other kind calls WallpaperAdapter2's item
 * handler. The adapter, model and position are captured when the callback is built.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.adapter;

import android.view.View;

import androidx.recyclerview.widget.b1_2;

import com.dradanex.livefluid.fluidwallpaper.fluids.models.GuideModel;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter.WallpaperAdapter2;

import functions.ShareTarget;

public final class GuideViewHolderFactory implements ShareTarget {
    public final b1_2 adapter;
    public final int kind;
    public final Object model;
    public final int position;

    /**
     * Argument order differs from field order: i is the position and i2 is the kind, so new
     * GuideViewHolderFactory(a, m, 3, 0) means position 3 and kind 0.
     */
    public GuideViewHolderFactory(b1_2 adapter, Object obj, int i, int i2) {
        this.kind = i2;
        this.adapter = adapter;
        this.model = obj;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // With kind 0, adapter must be a PagerOnBoardingNewAdapter and model a GuideModel,
                // otherwise the casts throw.
                return PagerOnBoardingNewAdapter.PagerHolder.onActionClick((PagerOnBoardingNewAdapter) this.adapter, (GuideModel) this.model, this.position, (View) obj);
            default:
                return WallpaperAdapter2.ViewHolder.onItemClick((WallpaperAdapter2) this.adapter, this.model, this.position, (View) obj);
        }
    }
}
