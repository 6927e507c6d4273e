/*
 * Wraps the survey screen's inflated view tree, whose root must be a ConstraintLayout, and holds a
 * typed reference to each of its fifteen id-bearing child views. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing tree to bind, and both paths end in
 * bind. bind looks up every child by id and only then calls the private constructor. The lookup
 * stops at the first id that is absent and reports that id's resource name in a
 * NullPointerException, so a layout edit that removes or renames one of these views fails here
 * rather than later, where the field is used.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySurveyUserBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot, which returns it already
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnUninstall;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView icDonot;

  @NonNull
  public final AppCompatImageView icFeature;

  @NonNull
  public final AppCompatImageView icOther;

  @NonNull
  public final AppCompatImageView icTooMany;

  @NonNull
  public final AppCompatImageView imgSurvey;

  @NonNull
  public final FrameLayout layoutNative;

  @NonNull
  public final LinearLayout llDonotNeed;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTooMany;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every child has been found non-null; it
   * only stores the references.
   */
  private ActivitySurveyUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnUninstall, @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView icDonot, @NonNull AppCompatImageView icFeature,
      @NonNull AppCompatImageView icOther, @NonNull AppCompatImageView icTooMany,
      @NonNull AppCompatImageView imgSurvey, @NonNull FrameLayout layoutNative,
      @NonNull LinearLayout llDonotNeed, @NonNull LinearLayout llFeature,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llTooMany,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnUninstall = btnUninstall;
    this.frAds = frAds;
    this.icDonot = icDonot;
    this.icFeature = icFeature;
    this.icOther = icOther;
    this.icTooMany = icTooMany;
    this.imgSurvey = imgSurvey;
    this.layoutNative = layoutNative;
    this.llDonotNeed = llDonotNeed;
    this.llFeature = llFeature;
    this.llOther = llOther;
    this.llTooMany = llTooMany;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivitySurveyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so that layout params are generated from it, but never lets the
    // inflater attach; attaching is done by hand below, so bind always receives the layout's own
    // root view.
    View root = inflater.inflate(R.layout.activity_survey_user, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on a partial tree: each step writes its id into id before searching, so when a view
   * is missing and the block is left, id still names the view that was not found.
   */
  @NonNull
  public static ActivitySurveyUserBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block; completing the block without a break always
    // returns, so the code after it runs only on failure.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns null when no view with that id exists under rootView, which is
      // what the null checks rely on.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUninstall;
      AppCompatTextView btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.icDonot;
      AppCompatImageView icDonot = ViewBindings.findChildViewById(rootView, id);
      if (icDonot == null) {
        break missingId;
      }

      id = R.id.icFeature;
      AppCompatImageView icFeature = ViewBindings.findChildViewById(rootView, id);
      if (icFeature == null) {
        break missingId;
      }

      id = R.id.icOther;
      AppCompatImageView icOther = ViewBindings.findChildViewById(rootView, id);
      if (icOther == null) {
        break missingId;
      }

      id = R.id.icTooMany;
      AppCompatImageView icTooMany = ViewBindings.findChildViewById(rootView, id);
      if (icTooMany == null) {
        break missingId;
      }

      id = R.id.imgSurvey;
      AppCompatImageView imgSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgSurvey == null) {
        break missingId;
      }

      // The layout's id layout_native is exposed under the field name layoutNative.
      id = R.id.layout_native;
      FrameLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.llDonotNeed;
      LinearLayout llDonotNeed = ViewBindings.findChildViewById(rootView, id);
      if (llDonotNeed == null) {
        break missingId;
      }

      id = R.id.llFeature;
      LinearLayout llFeature = ViewBindings.findChildViewById(rootView, id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llTooMany;
      LinearLayout llTooMany = ViewBindings.findChildViewById(rootView, id);
      if (llTooMany == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new ActivitySurveyUserBinding((ConstraintLayout) rootView, btnBack, btnCancel,
          btnUninstall, frAds, icDonot, icFeature, icOther, icTooMany, imgSurvey, layoutNative,
          llDonotNeed, llFeature, llOther, llTooMany, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
