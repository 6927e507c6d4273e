/*
 * Holds typed references to the eight child views of the item_language layout, whose root must be
 * a ConstraintLayout. Callers get an instance either from inflate, which inflates the layout and
 * then hands its root to bind, or from bind directly on a view already inflated from that layout.
 * bind looks up each child by ID in a fixed order and throws on the first one it cannot find, so a
 * binding that is returned has every field non-null. getRoot gives back the root view so it can be
 * placed or returned by the caller.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dradanex.livefluid.fluidwallpaper.fluids.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nmh.base.project.activity.language.ViewSubLanguage;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are assigned once in the private constructor and never change, so a binding stays tied to
 * one inflated view tree.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationTap;

  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final RoundedImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final RecyclerView rcvChild;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewSubLanguage vSubLang;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationTap, @NonNull ConstraintLayout ctl,
      @NonNull RoundedImageView ivFlag, @NonNull AppCompatImageView ivSelect,
      @NonNull RecyclerView rcvChild, @NonNull TextView tvDes, @NonNull TextView tvName,
      @NonNull ViewSubLanguage vSubLang) {
    this.rootView = rootView;
    this.animationTap = animationTap;
    this.ctl = ctl;
    this.ivFlag = ivFlag;
    this.ivSelect = ivSelect;
    this.rcvChild = rcvChild;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.vSubLang = vSubLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout
    // root itself, which bind needs; parent only supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first missing view; reaching the return means all eight were found.
    missingId: {
      id = R.id.animationTap;
      LottieAnimationView animationTap = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationTap == null) {
        break missingId;
      }

      id = R.id.ctl;
      ConstraintLayout ctl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      RoundedImageView ivFlag = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rcvChild;
      RecyclerView rcvChild = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvChild == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vSubLang;
      ViewSubLanguage vSubLang = (ViewSubLanguage) ViewBindings.findChildViewById(rootView, id);
      if (vSubLang == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemLanguageBinding((ConstraintLayout) rootView, animationTap, ctl, ivFlag,
          ivSelect, rcvChild, tvDes, tvName, vSubLang);
    }
    // getResourceName turns the numeric ID into its full resource name, such as package:id/tvName,
    // so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
