/*
 * Declares typed view fields for the activity_onboarding layout on top of ViewDataBinding,
 * including a ViewPager2, several text views and four image views. The static inflate overloads
 * all end in inflateInternal with R.layout.activity_onboarding. The bind overloads end in
 * ViewDataBinding.bind with the same id and cast the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are set only through the constructor, which a
 * subclass calls with views it has already located.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frNativeAds;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final FrameLayout layoutNative;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTrans;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  @NonNull
  public final AppCompatImageView view3;

  @NonNull
  public final AppCompatImageView view4;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the remaining twelve are stored in
   * the public fields in parameter order, so a caller must pass views in exactly that order.
   */
  public ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frNativeAds, AppCompatImageView ivBg, FrameLayout layoutNative,
      TextView tvContent, TextView tvGetStart, TextView tvTitle, View vTrans,
      AppCompatImageView view1, AppCompatImageView view2, AppCompatImageView view3,
      AppCompatImageView view4, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frNativeAds = frNativeAds;
    this.ivBg = ivBg;
    this.layoutNative = layoutNative;
    this.tvContent = tvContent;
    this.tvGetStart = tvGetStart;
    this.tvTitle = tvTitle;
    this.vTrans = vTrans;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this overload behaves like the deprecated four-argument form
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot true with a non-null root also adds the
    // inflated tree to it.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the tree detached, matching the single-argument inflate.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns a binding made for
    // R.layout.activity_onboarding.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
