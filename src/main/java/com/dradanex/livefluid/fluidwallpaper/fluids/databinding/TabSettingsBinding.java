/*
 * Wraps the inflated tab_settings layout, whose root must be a LinearLayout, behind the
 * ViewBinding interface: inflate builds the view tree and hands its root to bind, which wraps it,
 * and getRoot returns it.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Holds the views of tab_settings; only its root is bound.
 */
public final class TabSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TabSettingsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; the view is added below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tab_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSettingsBinding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller passing null, so this fails early with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout; any other root throws ClassCastException here.
    return new TabSettingsBinding((LinearLayout) rootView);
  }
}
