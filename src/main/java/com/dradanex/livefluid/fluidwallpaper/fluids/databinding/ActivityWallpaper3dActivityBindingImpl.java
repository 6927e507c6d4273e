/*
 * Fills the wallpaper preview binding by mapping the inflated tree into ten numbered slots and
 * handing each slot to the parent constructor. The static id table decides which view lands in
 * which slot. The constructor then clears tags, marks the binding dirty and asks for a rebind. The
 * binding declares no variables or expressions, so executeBindings only resets the dirty flags.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public class ActivityWallpaper3dActivityBindingImpl extends ActivityWallpaper3dActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slot indexes in the bindings array; for example R.id.video goes to slot 4,
   * which the constructor casts to PlayerView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until its first executeBindings;
   * invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityWallpaper3dActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 for the root, 1 for reBanner, and 2 through 9 from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityWallpaper3dActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // If slot 2 holds no view, banner is passed as null instead of binding the included layout.
    super(bindingComponent, root, 0, bindings[2] != null ? LayoutBannerCustomBinding.bind((View) bindings[2]) : null, (FrameLayout) bindings[9], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (FrameLayout) bindings[1], (TextView) bindings[8], (PlayerView) bindings[4]);
    // Slots 0 and 1 are absent from the id table; their tags are cleared here once they have been
    // mapped.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.reBanner.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Guarded by the same lock that invalidateAll and hasPendingBindings use when they write and
    // read these flags.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.banner, 2);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.ivBackgroundPreview, 3);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.video, 4);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.image_back, 5);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.ivFavorite, 6);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.ivShare, 7);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.tvSetWallpaper, 8);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.flProcess, 9);
  }
}
