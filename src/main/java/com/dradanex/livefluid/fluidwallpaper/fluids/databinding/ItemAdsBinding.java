/*
 * Creates data bindings for item_ads and exposes one typed field, the RelativeLayout rlNative. The
 * inflate and bind overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_ads, using DataBindingUtil's default component when none is given. The concrete
 * subclass resolves rlNative and passes it to the constructor.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Data-binding base class for item_ads. ItemAdsBindingImpl supplies the actual views.
 */
public abstract class ItemAdsBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlNative;

  /**
   * The subclass passes in the resolved rlNative view, which then stays fixed for the binding's
   * lifetime. _localFieldCount sets how many observed fields the base class tracks.
   */
  public ItemAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNative = rlNative;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil.setDefaultComponent, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added under root.
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root's layout_* attributes are not resolved against any
    // container.
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, null, false, component);
  }

  public static ItemAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_ads, so that the library returns this layout's
    // binding class.
    return (ItemAdsBinding)bind(component, view, R.layout.item_ads);
  }
}
