/*
 * Binds the dialog_rate layout: bind looks up eleven child views by id in a fixed order and stores
 * each in a final field, including the five image views rate1 to rate5 and the llRate container.
 * inflate always ends in bind, so both paths share the same lookup and failure rule. The first id
 * whose view cannot be found is named in a thrown NullPointerException, and no binding is
 * returned. The root must be a ConstraintLayout and is what getRoot returns.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconRate;

  @NonNull
  public final LinearLayout llRate;

  /**
   * rate1 through rate5 are five separate fields, each looked up and checked on its own; no array
   * or loop ties them together.
   */
  @NonNull
  public final AppCompatImageView rate1;

  @NonNull
  public final AppCompatImageView rate2;

  @NonNull
  public final AppCompatImageView rate3;

  @NonNull
  public final AppCompatImageView rate4;

  @NonNull
  public final AppCompatImageView rate5;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesRate;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitleRate;

  private DialogRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconRate, @NonNull LinearLayout llRate,
      @NonNull AppCompatImageView rate1, @NonNull AppCompatImageView rate2,
      @NonNull AppCompatImageView rate3, @NonNull AppCompatImageView rate4,
      @NonNull AppCompatImageView rate5, @NonNull TextView tvCancel, @NonNull TextView tvDesRate,
      @NonNull TextView tvRate, @NonNull TextView tvTitleRate) {
    this.rootView = rootView;
    this.ivIconRate = ivIconRate;
    this.llRate = llRate;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.tvCancel = tvCancel;
    this.tvDesRate = tvDesRate;
    this.tvRate = tvRate;
    this.tvTitleRate = tvTitleRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs. A given parent still shapes that root's layout parameters, and attaching is done by
    // addView instead.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block by break means a lookup failed, and reaching the return inside
    // means all eleven views were found. For example, if tvCancel is missing, id is R.id.tvCancel
    // when the break runs, and the exception names that resource.
    missingId: {
      id = R.id.ivIconRate;
      AppCompatImageView ivIconRate = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRate == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.rate1;
      AppCompatImageView rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate2;
      AppCompatImageView rate2 = ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate3;
      AppCompatImageView rate3 = ViewBindings.findChildViewById(rootView, id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate4;
      AppCompatImageView rate4 = ViewBindings.findChildViewById(rootView, id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate5;
      AppCompatImageView rate5 = ViewBindings.findChildViewById(rootView, id);
      if (rate5 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesRate;
      TextView tvDesRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDesRate == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTitleRate;
      TextView tvTitleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRate == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup has succeeded.
      return new DialogRateBinding((ConstraintLayout) rootView, ivIconRate, llRate, rate1, rate2,
          rate3, rate4, rate5, tvCancel, tvDesRate, tvRate, tvTitleRate);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
