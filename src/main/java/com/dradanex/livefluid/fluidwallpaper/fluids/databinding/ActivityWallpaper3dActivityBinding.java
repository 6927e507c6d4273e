/*
 * Declares the typed view fields for a wallpaper preview screen built around a media PlayerView,
 * plus the static entry points that produce a binding for it through the data binding library.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_wallpaper3d_activity layout. Every bind overload ends in the library's bind with that
 * same layout, so the concrete subclass for the layout does the view lookup and fills these fields
 * through the constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public abstract class ActivityWallpaper3dActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included banner layout rather than a raw view; the banner's children are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutBannerCustomBinding banner;

  @NonNull
  public final FrameLayout flProcess;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView ivBackgroundPreview;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final FrameLayout reBanner;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final PlayerView video;

  /**
   * Called by the concrete subclass with views it has already found; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  public ActivityWallpaper3dActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBannerCustomBinding banner, FrameLayout flProcess, AppCompatImageView imageBack,
      AppCompatImageView ivBackgroundPreview, AppCompatImageView ivFavorite,
      AppCompatImageView ivShare, FrameLayout reBanner, TextView tvSetWallpaper, PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flProcess = flProcess;
    this.imageBack = imageBack;
    this.ivBackgroundPreview = ivBackgroundPreview;
    this.ivFavorite = ivFavorite;
    this.ivShare = ivShare;
    this.reBanner = reBanner;
    this.tvSetWallpaper = tvSetWallpaper;
    this.video = video;
  }

  @NonNull
  public static ActivityWallpaper3dActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no root and leaves the result
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaper3dActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component along with the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaper3dActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and returns the binding registered for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallpaper3d_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaper3dActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallpaper3d_activity, null, false, component);
  }

  /**
   * The view must be the root of an activity_wallpaper3d_activity tree, because that layout id is
   * what drives the lookup.
   */
  public static ActivityWallpaper3dActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaper3dActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the general binding type, hence the downcast to this class.
    return (ActivityWallpaper3dActivityBinding)bind(component, view, R.layout.activity_wallpaper3d_activity);
  }
}
