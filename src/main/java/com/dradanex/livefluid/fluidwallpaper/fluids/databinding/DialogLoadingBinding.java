package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;
import com.dradanex.livefluid.fluidwallpaper.fluids.customview.CustomLoadingLive;

/**
 * Holds the views of dialog_loading.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frNativeAds;

  @NonNull
  public final CustomLoadingLive sbLoad;

  @NonNull
  public final TextView tvOce;

  @NonNull
  public final TextView tvTitle;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds, @NonNull FrameLayout frNativeAds, @NonNull CustomLoadingLive sbLoad, @NonNull TextView tvOce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.frNativeAds = frNativeAds;
    this.sbLoad = sbLoad;
    this.tvOce = tvOce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.fr_native_ads;
      FrameLayout frNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frNativeAds == null) {
        break missingId;
      }

      id = R.id.sbLoad;
      CustomLoadingLive sbLoad = ViewBindings.findChildViewById(rootView, id);
      if (sbLoad == null) {
        break missingId;
      }

      id = R.id.tvOce;
      TextView tvOce = ViewBindings.findChildViewById(rootView, id);
      if (tvOce == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLoadingBinding((ConstraintLayout) rootView, frAds, frNativeAds, sbLoad, tvOce, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
