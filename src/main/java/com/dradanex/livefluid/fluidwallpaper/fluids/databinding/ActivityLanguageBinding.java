/*
 * Declares typed view fields for the activity_language layout on top of ViewDataBinding and
 * provides static entry points that create or find an instance. Every inflate overload ends in
 * inflateInternal with R.layout.activity_language. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are filled only through the constructor, which
 * a concrete subclass calls with views it has already located.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frNativeAds;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final RelativeLayout navtiveLanguage;

  @NonNull
  public final RecyclerView rclLanguage;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the others are stored in the
   * matching public fields, in the order the parameters list them.
   */
  public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frNativeAds, AppCompatImageView ivBack, AppCompatImageView ivDone,
      RelativeLayout navtiveLanguage, RecyclerView rclLanguage, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frNativeAds = frNativeAds;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.navtiveLanguage = navtiveLanguage;
    this.rclLanguage = rclLanguage;
    this.rlTitle = rlTitle;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that never set a binding component get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true with a non-null root the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag leave the inflated tree detached and without layout params
    // from a parent.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning a binding made for
    // R.layout.activity_language.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
