/*
 * Finds every view of activity_wallpaper_live_view in one pass and hands them to the abstract
 * binding's constructor. The static sViewsWithIds table maps view ids to slots in the array that
 * mapBindings returns. Slots 0 and 1, the root ConstraintLayout and reBanner, are filled without
 * that table. The binding holds no variables and observes no fields, so its rebind cycle reduces
 * to a dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public class ActivityWallpaperLiveViewBindingImpl extends ActivityWallpaperLiveViewBinding  {

    /**
     * With no include table, mapBindings treats the banner view like any other id-mapped view, and
     * the constructor wraps it by hand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. The slots run from 2 to 14, which is why
        // the constructor asks mapBindings for an array of 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.cv, 3);
        sViewsWithIds.put(R.id.surface_view, 4);
        sViewsWithIds.put(R.id.zipperView, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.ivFrame, 7);
        sViewsWithIds.put(R.id.image_back, 8);
        sViewsWithIds.put(R.id.image_setting, 9);
        sViewsWithIds.put(R.id.image_share, 10);
        sViewsWithIds.put(R.id.ivFavorite, 11);
        sViewsWithIds.put(R.id.ivEdit, 12);
        sViewsWithIds.put(R.id.ivShare, 13);
        sViewsWithIds.put(R.id.tv_live_goto_settings, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills the 15-slot array. A view that is not found leaves its
     * slot null.
     */
    public ActivityWallpaperLiveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order differs from slot order. For example, ivEdit comes from bindings[12] and
     * ivFavorite from bindings[11], as the id table assigns. banner is wrapped in
     * LayoutBannerCustomBinding only when slot 2 holds a view and is null otherwise. The 0 passed
     * to super means no observable fields are tracked.
     */
    private ActivityWallpaperLiveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.dradanex.livefluid.fluidwallpaper.fluids.databinding.LayoutBannerCustomBinding.bind((View) bindings[2]) : null
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.FluidsSurfaceView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.dradanex.livefluid.fluidwallpaper.fluids.customview.ZipperScreenLockView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that located the root and reBanner during mapping. setRootTag then
        // stores this binding on root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.reBanner.setTag(null);
        setRootTag(root);
        // The field already starts at all ones. This call also schedules the first rebind, so
        // executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because only bit 0 is used, and any nonzero value
                // means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
