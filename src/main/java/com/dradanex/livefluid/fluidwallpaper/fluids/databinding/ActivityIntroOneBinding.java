/*
 * Gives typed access to the views of the activity_intro_one layout, which has the same seven child
 * IDs as the intro-four screen. inflate builds the tree from the layout resource and adds it to a
 * parent only when attachToParent is set. It then passes the root to bind, which looks up each
 * child by ID. The first ID not found ends construction with an exception naming that resource,
 * and fields stay fixed afterwards.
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

public final class ActivityIntroOneBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot returns it.
   */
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
   * A plain View reference with no cast, so the lookup accepts any view type under R.id.vTrans.
   */
  @NonNull
  public final View vTrans;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityIntroOneBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds,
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
  public static ActivityIntroOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the root's XML layout params have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is always the layout root that bind
    // expects; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_intro_one, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroOneBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup jumps past the constructor to the error path, with id still holding the
    // missing ID.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // The lookup result is cast without a check, so a view of the wrong class raises
      // ClassCastException instead of the missing-view error.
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

      // Reached only once all seven children have been found.
      return new ActivityIntroOneBinding((ConstraintLayout) rootView, frAds, ivBg, layoutNative,
          tvAction, tvDes, tvTitle, vTrans);
    }
    // If, say, vTrans is missing, id equals R.id.vTrans and the message ends with its full
    // resource name in the form package:id/vTrans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
