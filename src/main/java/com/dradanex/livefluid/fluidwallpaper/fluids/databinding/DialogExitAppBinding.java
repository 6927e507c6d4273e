/*
 * Holds typed views for the exit dialog layout: a ConstraintLayout root with two FrameLayout
 * containers and two TextViews. The inflate overloads create the layout without attaching,
 * optionally add it to a parent, and delegate to bind. bind looks up the four children by id in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Holds the views of dialog_exit_app.
 */
public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout layoutNative;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvStay;

  private DialogExitAppBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds, @NonNull FrameLayout layoutNative, @NonNull TextView tvExit, @NonNull TextView tvStay) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.layoutNative = layoutNative;
    this.tvExit = tvExit;
    this.tvStay = tvStay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the dialog layout itself and not the parent, which
    // LayoutInflater would return if asked to attach.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.layout_native;
      FrameLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvStay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogExitAppBinding((ConstraintLayout) rootView, frAds, layoutNative, tvExit, tvStay);
    }
    // Converts the missing id to its "package:id/name" resource string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
