/*
 * Declares the five typed view fields of the success-screen data binding and the static ways to
 * create it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_success. The shorter overloads fill in
 * DataBindingUtil's default component. The concrete subclass finds the views and passes them up
 * through the constructor, and the final fields then stay fixed for the binding's lifetime.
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

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Data-binding base class for activity_success. ActivitySuccessBindingImpl supplies the actual views.
 */
public abstract class ActivitySuccessBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frNativeAds;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final TextView tvShare;

  /**
   * The subclass calls this with views it has already resolved from the layout. _localFieldCount
   * tells the base class how many observable fields to track.
   */
  public ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frAds, FrameLayout frNativeAds, AppCompatImageView ivHome, AppCompatImageView ivPreview, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.frNativeAds = frNativeAds;
    this.ivHome = ivHome;
    this.ivPreview = ivPreview;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the component last installed with
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_* attributes are not
    // resolved against any container.
    return ViewDataBinding.<ActivitySuccessBinding>inflateInternal(inflater, R.layout.activity_success, null, false, component);
  }

  public static ActivitySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.activity_success. It fails if the view came from another layout.
    return (ActivitySuccessBinding)bind(component, view, R.layout.activity_success);
  }
}
