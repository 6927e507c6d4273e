/*
 * Exposes the views of the activity_wallpaper_live_view layout as public final fields, so callers
 * reach them without looking each one up. Callers get an instance only through the static inflate
 * and bind methods. Each of these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * named with the same layout resource. A subclass such as ActivityWallpaperLiveViewBindingImpl
 * finds the views and passes them to the constructor. The fields are set once there and never
 * reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradanex.livefluid.fluidwallpaper.fluids.customview.ZipperScreenLockView;
import com.dradanex.livefluid.fluidwallpaper.fluids.ui.wallpaper.fluids.FluidsSurfaceView;

public abstract class ActivityWallpaperLiveViewBinding extends ViewDataBinding {
  /**
   * banner is a nested binding for the banner's own views rather than a View, and it can only be
   * reached through that binding's fields.
   */
  @NonNull
  public final LayoutBannerCustomBinding banner;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageSetting;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final FrameLayout reBanner;

  @NonNull
  public final FluidsSurfaceView surfaceView;

  @NonNull
  public final TextView tvLiveGotoSettings;

  @NonNull
  public final ZipperScreenLockView zipperView;

  /**
   * Only stores references. _localFieldCount tells the base class how many observable fields the
   * subclass tracks. Subclasses must pass the views in this argument order, which is alphabetical
   * and not the order of the layout.
   */
  public ActivityWallpaperLiveViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBannerCustomBinding banner, CardView cv,
      AppCompatImageView imageBack, AppCompatImageView imageSetting,
      AppCompatImageView imageShare, AppCompatImageView ivEdit, AppCompatImageView ivFavorite,
      AppCompatImageView ivFrame, AppCompatImageView ivShare, LottieAnimationView progress,
      FrameLayout reBanner, FluidsSurfaceView surfaceView, TextView tvLiveGotoSettings,
      ZipperScreenLockView zipperView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cv = cv;
    this.imageBack = imageBack;
    this.imageSetting = imageSetting;
    this.imageShare = imageShare;
    this.ivEdit = ivEdit;
    this.ivFavorite = ivFavorite;
    this.ivFrame = ivFrame;
    this.ivShare = ivShare;
    this.progress = progress;
    this.reBanner = reBanner;
    this.surfaceView = surfaceView;
    this.tvLiveGotoSettings = tvLiveGotoSettings;
    this.zipperView = zipperView;
  }

  /**
   * Uses the process-wide default binding component. As with LayoutInflater, when attachToRoot is
   * false, root only supplies layout parameters and the inflated tree is not added to it.
   */
  @NonNull
  public static ActivityWallpaperLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id appears here, in the two-argument deprecated inflate and in bind. A change to
   * the layout resource must be made in all three places.
   */
  @Deprecated
  @NonNull
  public static ActivityWallpaperLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperLiveViewBinding>inflateInternal(inflater, com.dradanex.livefluid.fluidwallpaper.fluids.R.layout.activity_wallpaper_live_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as a null root with attachToRoot false. The
   * layout's root parameters are therefore not resolved against any container.
   */
  @NonNull
  public static ActivityWallpaperLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperLiveViewBinding>inflateInternal(inflater, com.dradanex.livefluid.fluidwallpaper.fluids.R.layout.activity_wallpaper_live_view, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated from this layout instead of inflating a new
   * one.
   */
  public static ActivityWallpaperLiveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the matching binding class, and the result is then cast to
   * this type.
   */
  @Deprecated
  public static ActivityWallpaperLiveViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWallpaperLiveViewBinding)bind(component, view, com.dradanex.livefluid.fluidwallpaper.fluids.R.layout.activity_wallpaper_live_view);
  }
}
