/*
 * Base binding type for the item_wallpaper layout, with no child-view fields. The inflate
 * overloads inflate R.layout.item_wallpaper and return the matching binding, while the bind
 * overloads wrap an existing view. The overloads that omit a component argument pass
 * DataBindingUtil's default component to their counterparts, so each path ends in a single
 * ViewDataBinding call.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Data-binding base class for item_wallpaper. ItemWallpaperBindingImpl supplies the actual views.
 */
public abstract class ItemWallpaperBinding extends ViewDataBinding {

  /**
   * Passes only the shared ViewDataBinding arguments, because the layout has no views referenced
   * by id.
   */
  public ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only when attachToRoot is true, and returns the binding for
    // item_wallpaper.
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the root comes back detached and without parent layout params.
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, null, false, component);
  }

  public static ItemWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for this view.
    return (ItemWallpaperBinding)bind(component, view, R.layout.item_wallpaper);
  }
}
