/*
 * Binds the config_checked_color_button layout, a LinearLayout root holding a CheckBox and a
 * nested color button view. bind finds the CheckBox and the colorButton view, then wraps the
 * latter with ConfigBaseColorButtonBinding.bind, so the result holds a nested binding rather than
 * a raw view. inflate inflates unattached, optionally adds the root to a parent, and calls bind. A
 * missing child throws a NullPointerException naming the first absent ID.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("checkstyle:AnnotationUseStyle")
public final class ConfigCheckedColorButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkColorButton;

  /**
   * Holds a nested binding; the Button itself is reached through colorButton.getRoot().
   */
  @NonNull
  public final ConfigBaseColorButtonBinding colorButton;

  private ConfigCheckedColorButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkColorButton, @NonNull ConfigBaseColorButtonBinding colorButton) {
    this.rootView = rootView;
    this.checkColorButton = checkColorButton;
    this.colorButton = colorButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigCheckedColorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigCheckedColorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.config_checked_color_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigCheckedColorButtonBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // If checkColorButton is missing, id stays R.id.checkColorButton and the colorButton lookup
    // never runs.
    missingId: {
      id = R.id.checkColorButton;
      CheckBox checkColorButton = ViewBindings.findChildViewById(rootView, id);
      if (checkColorButton == null) {
        break missingId;
      }

      id = R.id.colorButton;
      // Typed as plain View because it is only passed on to the nested binding, which does its own
      // cast.
      View colorButton = ViewBindings.findChildViewById(rootView, id);
      if (colorButton == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind's null guard never fires here; if the
      // found view is not a Button, this throws ClassCastException rather than the missing-view
      // exception.
      ConfigBaseColorButtonBinding binding_colorButton = ConfigBaseColorButtonBinding.bind(colorButton);

      return new ConfigCheckedColorButtonBinding((LinearLayout) rootView, checkColorButton,
          binding_colorButton);
    }
    // Reached only through a break, naming the ID that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
