/*
 * Declares the data-binding base type for the item_theme layout, with six child views as public
 * final fields set once through the constructor by a subclass. It has the same views as the preset
 * item except the progress animation. The static inflate and bind overloads pass
 * R.layout.item_theme to ViewDataBinding, substitute DataBindingUtil.getDefaultComponent() when no
 * component is given, and cast the returned binding to this type.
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

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public abstract class ItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkItemSelected;

  @NonNull
  public final AppCompatImageView imagePreset;

  @NonNull
  public final AppCompatImageView imvApplySelected;

  @NonNull
  public final CardView lBgr;

  @NonNull
  public final TextView textNamePreset;

  @NonNull
  public final ConstraintLayout trBackGround;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  public ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkItemSelected, AppCompatImageView imagePreset,
      AppCompatImageView imvApplySelected, CardView lBgr, TextView textNamePreset,
      ConstraintLayout trBackGround) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItemSelected = checkItemSelected;
    this.imagePreset = imagePreset;
    this.imvApplySelected = imvApplySelected;
    this.lBgr = lBgr;
    this.textNamePreset = textNamePreset;
    this.trBackGround = trBackGround;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot to inflateInternal with the default component, which then
    // handles attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The second argument is the component, resolving to the deprecated Object overload. Nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemThemeBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_theme using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_theme under root and returns the binding the runtime creates
    // for it, cast to this type.
    return (ItemThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached.
    return (ItemThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theme, null, false, component);
  }

  @Deprecated
  public static ItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited ViewDataBinding.bind(Object, View, int); the layout ID tells the
    // runtime which layout the view was inflated from.
    return (ItemThemeBinding)bind(component, view, R.layout.item_theme);
  }
}
