/*
 * Concrete binding for activity_home. A static table maps view IDs to slots in an array that
 * mapBindings fills by walking the view tree, and the private constructor hands those slots to the
 * parent's fields. The layout has no variables and no observable fields, so setVariable,
 * onFieldChange and executeBindings do nothing beyond clearing the dirty flag. invalidateAll sets
 * the single dirty bit and schedules a rebind, and mDirtyFlags is read and written only under the
 * instance lock.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 11 come from this table; 0 to 3 have no entry, yet the constructor reads
        // them, so mapBindings fills them without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSetting, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.llZipLock, 8);
        sViewsWithIds.put(R.id.layout_native, 9);
        sViewsWithIds.put(R.id.llWallpaper, 10);
        sViewsWithIds.put(R.id.llFavorite, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.dradanex.livefluid.fluidwallpaper.fluids.databinding.NativeBotHorizontalMediaLeftLoadingBinding mboundView1;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one more than the highest slot index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the banner root, 1 frAds and 2 reBanner; the 0 matches the lack of
        // observable local fields.
        super(bindingComponent, root, 0
            , bindings[4] != null ? LayoutBannerCustomBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags on frAds, the root and reBanner once their slots have been read.
        this.frAds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds the included native-ad loading layout; it stays null when no view was
        // mapped there.
        this.mboundView1 = bindings[3] != null ? NativeBotHorizontalMediaLeftLoadingBinding.bind((android.view.View) bindings[3]) : null;
        this.reBanner.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it marks the whole layout for rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable ID as accepted even though nothing is stored.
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
            // With no expressions to evaluate, running the bindings only resets the flags to
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
