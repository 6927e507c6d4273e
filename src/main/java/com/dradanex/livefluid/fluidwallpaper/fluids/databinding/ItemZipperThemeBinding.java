/*
 * Binds the item_zipper_theme layout to typed references: a ConstraintLayout root, two image views
 * and a progress bar. Both inflate overloads inflate the layout and then pass the root to bind.
 * bind looks up each child by id in a fixed order and builds the holder only when all three are
 * found. Otherwise it throws, naming the first id that was missing.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Holds the views of item_zipper_theme.
 */
public final class ItemZipperThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivZipperBackground;

  @NonNull
  public final AppCompatImageView ivZipperTheme;

  @NonNull
  public final ProgressBar progress;

  private ItemZipperThemeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivZipperBackground, @NonNull AppCompatImageView ivZipperTheme, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ivZipperBackground = ivZipperBackground;
    this.ivZipperTheme = ivZipperTheme;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZipperThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZipperThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies the parent's layout params, while
    // attaching is left to the addView call below. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.item_zipper_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZipperThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. Later lookups are skipped.
    missingId: {
      id = R.id.ivZipperBackground;
      AppCompatImageView ivZipperBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivZipperBackground == null) {
        break missingId;
      }

      id = R.id.ivZipperTheme;
      AppCompatImageView ivZipperTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivZipperTheme == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemZipperThemeBinding((ConstraintLayout) rootView, ivZipperBackground, ivZipperTheme, progress);
    }
    // For example, if ivZipperBackground is found but ivZipperTheme is not, id holds
    // R.id.ivZipperTheme and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
