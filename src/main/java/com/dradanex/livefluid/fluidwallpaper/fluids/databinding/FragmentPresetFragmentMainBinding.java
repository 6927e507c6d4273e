/*
 * Creates data bindings for fragment_preset_fragment_main, which exposes no child view fields.
 * Callers get only the root and the base-class binding lifecycle. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_preset_fragment_main. The shorter forms pass DataBindingUtil's default
 * component.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Data-binding base class for fragment_preset_fragment_main. FragmentPresetFragmentMainBindingImpl supplies the actual views.
 */
public abstract class FragmentPresetFragmentMainBinding extends ViewDataBinding {

  /**
   * No view parameters, since the layout has no id-bearing views to hold. _localFieldCount sets
   * how many observable fields the base class watches.
   */
  public FragmentPresetFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPresetFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component last installed via DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresetFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout under root. The binding's getRoot still refers to
    // the inflated layout's root view.
    return ViewDataBinding.<FragmentPresetFragmentMainBinding>inflateInternal(inflater, R.layout.fragment_preset_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPresetFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresetFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_* attributes are not resolved against a container.
    return ViewDataBinding.<FragmentPresetFragmentMainBinding>inflateInternal(inflater, R.layout.fragment_preset_fragment_main, null, false, component);
  }

  public static FragmentPresetFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPresetFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_preset_fragment_main.
    return (FragmentPresetFragmentMainBinding)bind(component, view, R.layout.fragment_preset_fragment_main);
  }
}
