/*
 * Wraps the dialog_native_full_src layout, whose root must be a RelativeLayout, and exposes its
 * views as final fields. inflate creates the view tree and hands it to bind. bind looks up seven
 * children in a fixed order and throws a NullPointerException naming the first missing id. One
 * child, shimmerContainerNative, is not stored as a view; it is passed to
 * NativeFullScreenLoadingBinding.bind, so the field holds a nested binding for that part of the
 * tree.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public final class DialogNativeFullSrcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frAdsFull;

  @NonNull
  public final FrameLayout ivExitCd;

  @NonNull
  public final AppCompatImageView ivExitCdAct;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Nested binding built from the view with id shimmerContainerNative; reach its views through
   * this object rather than through the view itself.
   */
  @NonNull
  public final NativeFullScreenLoadingBinding shimmerContainerNative;

  @NonNull
  public final TextView tvCd;

  @NonNull
  public final ConstraintLayout vLoading;

  private DialogNativeFullSrcBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frAdsFull, @NonNull FrameLayout ivExitCd,
      @NonNull AppCompatImageView ivExitCdAct, @NonNull LottieAnimationView lottie,
      @NonNull NativeFullScreenLoadingBinding shimmerContainerNative, @NonNull TextView tvCd,
      @NonNull ConstraintLayout vLoading) {
    this.rootView = rootView;
    this.frAdsFull = frAdsFull;
    this.ivExitCd = ivExitCd;
    this.ivExitCdAct = ivExitCdAct;
    this.lottie = lottie;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tvCd = tvCd;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeFullSrcBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root is left detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeFullSrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the root itself. parent only
    // supplies layout parameters, and addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_native_full_src, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeFullSrcBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. A null result jumps past this block with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.frAdsFull;
      FrameLayout frAdsFull = ViewBindings.findChildViewById(rootView, id);
      if (frAdsFull == null) {
        break missingId;
      }

      id = R.id.ivExitCd;
      FrameLayout ivExitCd = ViewBindings.findChildViewById(rootView, id);
      if (ivExitCd == null) {
        break missingId;
      }

      id = R.id.ivExitCdAct;
      AppCompatImageView ivExitCdAct = ViewBindings.findChildViewById(rootView, id);
      if (ivExitCdAct == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.shimmerContainerNative;
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      // The plain view is replaced by its nested binding before the next lookup, so the
      // constructor below receives the binding, not the view.
      NativeFullScreenLoadingBinding binding_shimmerContainerNative = NativeFullScreenLoadingBinding.bind(shimmerContainerNative);

      id = R.id.tvCd;
      TextView tvCd = ViewBindings.findChildViewById(rootView, id);
      if (tvCd == null) {
        break missingId;
      }

      id = R.id.vLoading;
      ConstraintLayout vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for any other root type.
      return new DialogNativeFullSrcBinding((RelativeLayout) rootView, frAdsFull, ivExitCd,
          ivExitCdAct, lottie, binding_shimmerContainerNative, tvCd, vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
