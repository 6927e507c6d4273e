/*
 * Declares the data-binding base type for the item_preset layout, exposing seven child views as
 * public final fields that a subclass supplies through the constructor. The static inflate and
 * bind methods go through ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.item_preset and cast the result to this type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public abstract class ItemPresetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkItemSelected;

  @NonNull
  public final AppCompatImageView imagePreset;

  @NonNull
  public final AppCompatImageView imvApplySelected;

  @NonNull
  public final CardView lBgr;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView textNamePreset;

  @NonNull
  public final ConstraintLayout trBackGround;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * ItemPresetBindingImpl passes 0.
   */
  public ItemPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkItemSelected, AppCompatImageView imagePreset,
      AppCompatImageView imvApplySelected, CardView lBgr, LottieAnimationView progress,
      TextView textNamePreset, ConstraintLayout trBackGround) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItemSelected = checkItemSelected;
    this.imagePreset = imagePreset;
    this.imvApplySelected = imvApplySelected;
    this.lBgr = lBgr;
    this.progress = progress;
    this.textNamePreset = textNamePreset;
    this.trBackGround = trBackGround;
  }

  @NonNull
  public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; unlike the ViewBinding classes, attaching to root is handled
    // inside inflateInternal through attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // The second argument is the binding component, not a parent. It resolves to the two-argument
    // Object overload, which never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_preset, letting the runtime find or create its binding
   * with the default component.
   */
  public static ItemPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_preset into root and returns the binding the data-binding
    // runtime creates for it, which is cast to this type.
    return (ItemPresetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_preset, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false, so the returned root is detached.
    return (ItemPresetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_preset, null, false, component);
  }

  @Deprecated
  public static ItemPresetBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind(Object, View, int), not this class's bind, as the
    // argument order shows; the layout ID tells the runtime which layout the view came from.
    return (ItemPresetBinding)bind(component, view, R.layout.item_preset);
  }
}
