/*
 * Binds the activity_keep_user layout to typed view fields. The inflate overloads build the tree
 * from R.layout.activity_keep_user and hand its root to bind. bind looks up six required children
 * by id in a fixed order, starting with btnTryAgain, and passes them to the private constructor.
 * The first lookup that returns null breaks out of the labeled block, and its resource name is
 * reported in a NullPointerException. getRoot returns the ConstraintLayout that bind was given.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityKeepUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnTryAgain;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout layoutNative;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvStill;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind calls this only after all six lookups return views, so every field is non-null and set
   * once.
   */
  private ActivityKeepUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnTryAgain, @NonNull FrameLayout frAds,
      @NonNull FrameLayout layoutNative, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvStill, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.frAds = frAds;
    this.layoutNative = layoutNative;
    this.tvDes = tvDes;
    this.tvStill = tvStill;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeepUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeepUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_keep_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeepUserBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      AppCompatTextView btnTryAgain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.layout_native;
      FrameLayout layoutNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvStill;
      AppCompatTextView tvStill = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStill == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityKeepUserBinding((ConstraintLayout) rootView, btnTryAgain, frAds,
          layoutNative, tvDes, tvStill, tvTitle);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
