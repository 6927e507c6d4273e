package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;
import com.dradanex.livefluid.fluidwallpaper.fluids.customview.CustomSwitch;

/**
 * Holds the views of activity_permission.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frNativeAds;

  @NonNull
  public final FrameLayout layoutNative;

  @NonNull
  public final RelativeLayout rlStorage;

  @NonNull
  public final CustomSwitch scOverlay;

  @NonNull
  public final CustomSwitch scStorage;

  @NonNull
  public final TextView tvGo;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frNativeAds, @NonNull FrameLayout layoutNative, @NonNull RelativeLayout rlStorage, @NonNull CustomSwitch scOverlay, @NonNull CustomSwitch scStorage, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.frNativeAds = frNativeAds;
    this.layoutNative = layoutNative;
    this.rlStorage = rlStorage;
    this.scOverlay = scOverlay;
    this.scStorage = scStorage;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fr_native_ads;
      FrameLayout frNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frNativeAds == null) {
        break missingId;
      }

      id = R.id.layout_native;
      FrameLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.rlStorage;
      RelativeLayout rlStorage = ViewBindings.findChildViewById(rootView, id);
      if (rlStorage == null) {
        break missingId;
      }

      id = R.id.scOverlay;
      CustomSwitch scOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scOverlay == null) {
        break missingId;
      }

      id = R.id.scStorage;
      CustomSwitch scStorage = ViewBindings.findChildViewById(rootView, id);
      if (scStorage == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((ConstraintLayout) rootView, frNativeAds, layoutNative, rlStorage, scOverlay, scStorage, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
