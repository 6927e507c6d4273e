/*
 * Fills the fluid wallpaper binding by mapping the inflated tree into twelve numbered slots and
 * passing each slot to the parent constructor, wrapping the two included layouts in their own
 * bindings. The static id table decides which view lands in which slot. After construction the
 * binding clears tags, marks itself dirty and requests a rebind. With no variables or expressions
 * declared, executeBindings only clears the dirty flags.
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

import com.dradanex.livefluid.fluidwallpaper.fluids.R;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.FluidsSurfaceView;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each id to its slot; for example R.id.surface_view goes to slot 4, which is cast to
   * FluidsSurfaceView, and text_set_wallpaper_bottom goes to slot 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at construction, so the binding reports pending work until executeBindings
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: 0 for the root, 1 for reBanner, and 2 through 11 from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two included layouts, settings_view in slot 2 and banner in slot 3, are wrapped in their
    // own bindings, or passed as null when their slot is empty.
    super(bindingComponent, root, 0, bindings[3] != null ? LayoutBannerCustomBinding.bind((View) bindings[3]) : null, (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (FrameLayout) bindings[1], bindings[2] != null ? TabSettingsBinding.bind((View) bindings[2]) : null, (FluidsSurfaceView) bindings[4], (TextView) bindings[10], (TextView) bindings[11]);
    // Slots 0 and 1 are not in the id table; their tags are cleared once they have been mapped.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.reBanner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing to bind, so executing only clears the pending state.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    // Sets a single dirty bit and schedules a rebind; hasPendingBindings stays true until
    // executeBindings resets the flags.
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
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.settings_view, 2);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.banner, 3);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.surface_view, 4);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.constraintLayout, 5);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.image_back, 6);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.image_share, 7);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.image_setting, 8);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.image_close, 9);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.text_set_wallpaper, 10);
      sViewsWithIds.put(com.dradanex.livefluid.fluidwallpaper.fluids.R.id.text_set_wallpaper_bottom, 11);
  }
}
