/*
 * Wraps the config_base_color_button layout, whose root is itself a single Button, so binding
 * needs no child lookups. ConfigCheckedColorButtonBinding also uses bind on a child view it finds,
 * so the same type covers both inflating the layout and wrapping a Button found inside another
 * layout.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("checkstyle:AnnotationUseStyle")
public final class ConfigBaseColorButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ConfigBaseColorButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigBaseColorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigBaseColorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually if asked, so the Button itself, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.config_base_color_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigBaseColorButtonBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is the only guard against storing null in
    // the @NonNull root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a Button.
    return new ConfigBaseColorButtonBinding((Button) rootView);
  }
}
