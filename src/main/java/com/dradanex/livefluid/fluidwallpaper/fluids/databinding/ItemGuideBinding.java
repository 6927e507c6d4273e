/*
 * Base binding type for the item_guide layout, exposing the layout's image view as imgGuide. Every
 * static inflate and bind overload ends up in ViewDataBinding, either inflating
 * R.layout.item_guide or wrapping a view that is already inflated. The overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the overloads that
 * take one. Callers receive an instance typed as this class, while the concrete subclass finds the
 * views.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Data-binding base class for item_guide. ItemGuideBindingImpl supplies the actual views.
 */
public abstract class ItemGuideBinding extends ViewDataBinding {

  /**
   * Assigned once, in the constructor, from the view that the subclass found in its bindings
   * array.
   */
  @NonNull
  public final AppCompatImageView imgGuide;

  public ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGuide = imgGuide;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_guide into root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<ItemGuideBinding>inflateInternal(inflater, R.layout.item_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is left detached
    // for the caller to add.
    return ViewDataBinding.<ItemGuideBinding>inflateInternal(inflater, R.layout.item_guide, null, false, component);
  }

  public static ItemGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing item_guide's layout id tells the library which binding to build for this view.
    return (ItemGuideBinding)bind(component, view, R.layout.item_guide);
  }
}
