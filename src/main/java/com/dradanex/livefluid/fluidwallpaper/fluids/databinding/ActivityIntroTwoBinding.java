/*
 * Binds the activity_intro_two layout to typed view fields. The inflate overloads build the tree
 * from R.layout.activity_intro_two and hand its root to bind. bind resolves each required child by
 * id, in a fixed order, and only builds an instance when all seven are found. The first id that
 * resolves to null leaves the labeled block and becomes a NullPointerException naming that
 * resource. The instance keeps only the views passed to its private constructor, and getRoot
 * returns the ConstraintLayout that bind received.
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

public final class ActivityIntroTwoBinding implements ViewBinding {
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

  @NonNull
  public final View vTrans;

  /**
   * Reached only from bind once every lookup has succeeded, so no field here is ever null.
   */
  private ActivityIntroTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull AppCompatImageView ivBg,
      @NonNull FrameLayout layoutNative, @NonNull TextView tvAction, @NonNull TextView tvDes,
      @NonNull TextView tvTitle, @NonNull View vTrans) {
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
  public static ActivityIntroTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching can depend on attachToParent alone; when
    // that flag is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_intro_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroTwoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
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

      // rootView is cast to ConstraintLayout, so binding any view that is not one throws
      // ClassCastException.
      return new ActivityIntroTwoBinding((ConstraintLayout) rootView, frAds, ivBg, layoutNative,
          tvAction, tvDes, tvTitle, vTrans);
    }
    // At this point id holds the id whose lookup returned null; its resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
