/*
 * Offers typed fields for the views of the activity_zip_lock layout: a toolbar holding a back
 * button and a title, a RecyclerView, a banner area and the root ConstraintLayout itself. The
 * static inflate and bind methods, given the same layout resource, are the only way to obtain one.
 * A subclass such as ActivityZipLockBindingImpl hands the located views to the constructor, which
 * fixes them for the binding's lifetime.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityZipLockBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBannerCustomBinding banner;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * main is the layout's root view, exposed as a field in its own right.
   */
  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcvZipperTheme;

  @NonNull
  public final FrameLayout reBanner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assignment only. Subclasses must pass views in this alphabetical parameter order.
   */
  public ActivityZipLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBannerCustomBinding banner, AppCompatImageView ivBack, RelativeLayout layoutToolbar,
      ConstraintLayout main, RecyclerView rcvZipperTheme, FrameLayout reBanner, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
    this.rcvZipperTheme = rcvZipperTheme;
    this.reBanner = reBanner;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root contributes only layout
   * parameters.
   */
  @NonNull
  public static ActivityZipLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id here must match the other deprecated inflate and bind.
   */
  @Deprecated
  @NonNull
  public static ActivityZipLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZipLockBinding>inflateInternal(inflater, com.dradanex.livefluid.fluidwallpaper.fluids.R.layout.activity_zip_lock, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ActivityZipLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZipLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZipLockBinding>inflateInternal(inflater, com.dradanex.livefluid.fluidwallpaper.fluids.R.layout.activity_zip_lock, null, false, component);
  }

  public static ActivityZipLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the library pick the binding class by layout id, then casts the result.
   */
  @Deprecated
  public static ActivityZipLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZipLockBinding)bind(component, view, com.dradanex.livefluid.fluidwallpaper.fluids.R.layout.activity_zip_lock);
  }
}
