/*
 * Declares the data-binding type for the bottom_sheet_theme layout, exposing its LinearLayout as
 * layoutBottomSheet. The static inflate and bind overloads all end in ViewDataBinding's internal
 * inflate or bind for that layout ID, and the concrete instance comes back cast to this type.
 * Overloads without a component argument pass null for it.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public abstract class BottomSheetThemeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottomSheet;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding and stores the
   * LinearLayout that a subclass supplies.
   */
  public BottomSheetThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomSheet = layoutBottomSheet;
  }

  @NonNull
  public static BottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_theme, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the Object component overload, so the layout is inflated
    // with no parent, not attached, and with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_theme, null, false, component);
  }

  public static BottomSheetThemeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static BottomSheetThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's protected bind with this layout's ID; the cast assumes the result is
    // a BottomSheetThemeBinding.
    return (BottomSheetThemeBinding)bind(component, view, R.layout.bottom_sheet_theme);
  }
}
