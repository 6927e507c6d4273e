/*
 * Declares typed view fields for the fluid wallpaper screen, including the FluidsSurfaceView and
 * two nested bindings for an included banner and a settings panel, plus static factories that go
 * through the data binding library. Every inflate path ends in ViewDataBinding.inflateInternal
 * with activity_wallpaper. Every bind path ends in the library's bind with that same layout, so
 * the concrete subclass for the layout finds the views and passes them to the constructor.
 * Overloads that omit a component use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.FluidsSurfaceView;

public abstract class ActivityWallpaperBinding extends ViewDataBinding {
  /**
   * Nested binding for the included banner layout; its children are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutBannerCustomBinding banner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageSetting;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final FrameLayout reBanner;

  /**
   * Nested binding for the included settings panel rather than the panel's root view.
   */
  @NonNull
  public final TabSettingsBinding settingsView;

  @NonNull
  public final FluidsSurfaceView surfaceView;

  @NonNull
  public final TextView textSetWallpaper;

  @NonNull
  public final TextView textSetWallpaperBottom;

  /**
   * Invoked by the subclass with views it has already located; the argument order must match the
   * subclass's call, or views end up in the wrong fields.
   */
  public ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBannerCustomBinding banner, ConstraintLayout constraintLayout,
      AppCompatImageView imageBack, AppCompatImageView imageClose, AppCompatImageView imageSetting,
      AppCompatImageView imageShare, FrameLayout reBanner, TabSettingsBinding settingsView,
      FluidsSurfaceView surfaceView, TextView textSetWallpaper, TextView textSetWallpaperBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.constraintLayout = constraintLayout;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageSetting = imageSetting;
    this.imageShare = imageShare;
    this.reBanner = reBanner;
    this.settingsView = settingsView;
    this.surfaceView = surfaceView;
    this.textSetWallpaper = textSetWallpaper;
    this.textSetWallpaperBottom = textSetWallpaperBottom;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component along with the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_wallpaper and returns whatever binding the library creates for that
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallpaper, null, false, component);
  }

  /**
   * The view must be the root of an activity_wallpaper tree, because that layout id drives the
   * lookup.
   */
  public static ActivityWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is needed because the library's bind returns the general binding type.
    return (ActivityWallpaperBinding)bind(component, view, R.layout.activity_wallpaper);
  }
}
