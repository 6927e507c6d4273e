/*
 * Holds typed references to twelve views of the item_onboarding_new layout: three FrameLayouts, a
 * RelativeLayout, two images, three text views, a Lottie animation, an inner ConstraintLayout and
 * a nested NativeFullScreenLoadingBinding. inflate creates the view tree detached, optionally adds
 * it to a parent, then calls bind. bind resolves each ID in a fixed order and, for the included
 * shimmerContainerNative view, builds a nested binding over it. The first absent view aborts with
 * a NullPointerException naming that ID, so a returned binding has every field set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dradanex.livefluid.fluidwallpaper.fluids.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemOnboardingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctl;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frAdsNative;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RelativeLayout rlNative;

  /**
   * A nested binding rather than a view: it is built by NativeFullScreenLoadingBinding.bind over
   * the view found at shimmerContainerNative, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final NativeFullScreenLoadingBinding shimmerContainerNative;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LottieAnimationView vAnim;

  private ItemOnboardingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctl, @NonNull FrameLayout frAds, @NonNull FrameLayout frAdsNative,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivDot,
      @NonNull FrameLayout nativeAds, @NonNull RelativeLayout rlNative,
      @NonNull NativeFullScreenLoadingBinding shimmerContainerNative, @NonNull TextView tvAction,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle,
      @NonNull LottieAnimationView vAnim) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.frAds = frAds;
    this.frAdsNative = frAdsNative;
    this.iv = iv;
    this.ivDot = ivDot;
    this.nativeAds = nativeAds;
    this.rlNative = rlNative;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tvAction = tvAction;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.vAnim = vAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so root is this layout's root for bind; when
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_onboarding_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a break leaves id naming the first view that was
    // not found; only a full pass reaches the constructor.
    missingId: {
      id = R.id.ctl;
      ConstraintLayout ctl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.frAdsNative;
      FrameLayout frAdsNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frAdsNative == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      // The field names nativeAds and rlNative are camel-cased forms of the underscored IDs
      // native_ads and rl_native used in these lookups.
      id = R.id.native_ads;
      FrameLayout nativeAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.rl_native;
      RelativeLayout rlNative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.shimmerContainerNative;
      // Kept as a plain View because it is passed to the nested binding's bind instead of being
      // stored directly.
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      // Binding the included layout happens before the remaining lookups, so tvAction, tvDes,
      // tvTitle and vAnim are checked only after it.
      NativeFullScreenLoadingBinding binding_shimmerContainerNative = NativeFullScreenLoadingBinding.bind(shimmerContainerNative);

      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAnim;
      LottieAnimationView vAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (vAnim == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException.
      return new ItemOnboardingNewBinding((ConstraintLayout) rootView, ctl, frAds, frAdsNative, iv,
          ivDot, nativeAds, rlNative, binding_shimmerContainerNative, tvAction, tvDes, tvTitle,
          vAnim);
    }
    // Converts the numeric ID to its resource name, such as package:id/tvTitle, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
