/*
 * Gives typed access to the views of the activity_intro_four layout. inflate builds the tree from
 * the layout resource, attaches it to a parent only when asked, and passes the root to bind. bind
 * looks up the seven children by ID and throws, naming the resource, at the first one that is
 * absent. Fields never change after construction, and getRoot returns the ConstraintLayout root.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityIntroFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final FrameLayout layoutNative;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View with no cast, so any view class carrying R.id.vTrans satisfies the
   * lookup.
   */
  @NonNull
  public final View vTrans;

  /**
   * Private, so instances come only from bind after every view is found.
   */
  private ActivityIntroFourBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView ivBg, @NonNull FrameLayout layoutNative,
      @NonNull TextView tvAction, @NonNull TextView tvDes, @NonNull TextView tvTitle,
      @NonNull View vTrans) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.ivBg = ivBg;
    this.layoutNative = layoutNative;
    this.tvAction = tvAction;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.vTrans = vTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent from receiving the view during inflation; the manual addView below
    // handles attaching, and bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_intro_four, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroFourBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A null result breaks out of this block, and id keeps the ID of the view that was missing.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The ID is layout_native while the field is layoutNative, so a rename must touch both.
      id = R.id.layout_native;
      FrameLayout layoutNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTrans;
      View vTrans = ViewBindings.findChildViewById(rootView, id);
      if (vTrans == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with ClassCastException.
      return new ActivityIntroFourBinding((ConstraintLayout) rootView, frAds, ivBg, layoutNative,
          tvAction, tvDes, tvTitle, vTrans);
    }
    // For example, a missing tvDes leaves id at R.id.tvDes, and the message carries its full name
    // in the form package:id/tvDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
