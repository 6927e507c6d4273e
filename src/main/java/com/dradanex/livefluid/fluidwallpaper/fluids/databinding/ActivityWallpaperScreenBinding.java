/*
 * Gives typed access to the views of the activity_wallpaper_screen layout: a back button, a title,
 * four text labels inside linearLayout, a RecyclerView, and a banner area. Instances come only
 * from the static inflate and bind methods. These all pass the same layout resource to
 * ViewDataBinding, and a subclass such as ActivityWallpaperScreenBindingImpl supplies the located
 * views to the constructor. The fields are final and fixed for the binding's lifetime.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWallpaperScreenBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View. The banner's children are reached through its own fields.
   */
  @NonNull
  public final LayoutBannerCustomBinding banner;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout reBanner;

  @NonNull
  public final RecyclerView recyclerViewAll;

  @NonNull
  public final TextView tv3d;

  @NonNull
  public final TextView tvMagic;

  @NonNull
  public final TextView tvParallax;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  /**
   * Copies each argument into its field. _localFieldCount goes to the base class, and subclasses
   * must keep this alphabetical argument order.
   */
  public ActivityWallpaperScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBannerCustomBinding banner, AppCompatImageView ivBack,
      LinearLayout linearLayout, FrameLayout reBanner, RecyclerView recyclerViewAll, TextView tv3d,
      TextView tvMagic, TextView tvParallax, AppCompatTextView tvTitle, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.reBanner = reBanner;
    this.recyclerViewAll = recyclerViewAll;
    this.tv3d = tv3d;
    this.tvMagic = tvMagic;
    this.tvParallax = tvParallax;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
  }

  /**
   * Fills in the default binding component. When attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityWallpaperScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method, the other deprecated inflate and bind all name activity_wallpaper_screen, so they
   * must change together.
   */
  @Deprecated
  @NonNull
  public static ActivityWallpaperScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperScreenBinding>inflateInternal(inflater, com.dradanex.livefluid.fluidwallpaper.fluids.R.layout.activity_wallpaper_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, leaving the caller to place the returned
   * root view.
   */
  @NonNull
  public static ActivityWallpaperScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperScreenBinding>inflateInternal(inflater, com.dradanex.livefluid.fluidwallpaper.fluids.R.layout.activity_wallpaper_screen, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout rather than creating a new one.
   */
  public static ActivityWallpaperScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library returns the matching binding class, then casts the
    // result.
    return (ActivityWallpaperScreenBinding)bind(component, view, com.dradanex.livefluid.fluidwallpaper.fluids.R.layout.activity_wallpaper_screen);
  }
}
