/*
 * Binds the activity_intro_three layout to typed view fields. Either inflate overload builds the
 * tree from R.layout.activity_intro_three and passes its root to bind. bind looks up each required
 * child by id and passes the views to the private constructor. The lookups run in a fixed order
 * inside a labeled block, so the first missing view ends the search and its resource name goes
 * into a NullPointerException. An instance only holds the views it was given, and getRoot returns
 * the ConstraintLayout that bind received.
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

public final class ActivityIntroThreeBinding implements ViewBinding {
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
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is set once and is never null.
   */
  private ActivityIntroThreeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityIntroThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it; attaching is done by
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroThreeBinding bind(@NonNull View rootView) {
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

      // The cast throws ClassCastException unless the view handed to bind is itself a
      // ConstraintLayout.
      return new ActivityIntroThreeBinding((ConstraintLayout) rootView, frAds, ivBg, layoutNative,
          tvAction, tvDes, tvTitle, vTrans);
    }
    // id still holds the lookup that failed, and getResourceName turns that number into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
