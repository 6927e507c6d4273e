/*
 * Holds typed references to the views of the bottom_sheet_dialog_permission layout, so callers
 * need not look each one up by ID. Callers usually start at inflate, which inflates the layout and
 * hands its root to bind. bind resolves every required child by ID and only then calls the private
 * constructor, so an instance never exists with a missing view. The root must be a
 * ConstraintLayout because bind casts it. A missing child ends binding with a NullPointerException
 * that names the first absent ID in lookup order.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("checkstyle:AnnotationUseStyle")
public final class BottomSheetDialogPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btn;

  @NonNull
  public final FrameLayout frNativeAds;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final AppCompatImageView sc;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each public field is
   * non-null for the life of the instance.
   */
  private BottomSheetDialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btn, @NonNull FrameLayout frNativeAds,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivExit,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlNative,
      @NonNull AppCompatImageView sc, @NonNull HorizontalScrollView scroll, @NonNull TextView tv,
      @NonNull TextView tvDraw, @NonNull TextView tvPer, @NonNull TextView tvStorage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.frNativeAds = frNativeAds;
    this.iv = iv;
    this.ivExit = ivExit;
    this.rl = rl;
    this.rlNative = rlNative;
    this.sc = sc;
    this.scroll = scroll;
    this.tv = tv;
    this.tvDraw = tvDraw;
    this.tvPer = tvPer;
    this.tvStorage = tvStorage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static BottomSheetDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the root itself, so the View returned
    // is the layout's own root rather than the parent, which is what bind needs; a true
    // attachToParent therefore requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views inflated here and views inflated elsewhere both go through the same bind path.
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogPermissionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if btn, fr_native_ads and iv are found but ivExit is not, id equals R.id.ivExit at
    // the break, and the exception names that resource. No later lookups run after the first miss.
    missingId: {
      id = R.id.btn;
      AppCompatImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fr_native_ads;
      FrameLayout frNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frNativeAds == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivExit;
      AppCompatImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_native;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.sc;
      AppCompatImageView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvDraw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tvPer;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new BottomSheetDialogPermissionBinding((ConstraintLayout) rootView, btn, frNativeAds,
          iv, ivExit, rl, rlNative, sc, scroll, tv, tvDraw, tvPer, tvStorage, tvTitle);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
