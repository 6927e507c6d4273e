package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Holds the views of activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBannerCustomBinding banner;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout reBanner;

  @NonNull
  public final RelativeLayout rlLang;

  @NonNull
  public final RelativeLayout rlPP;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlShare;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutBannerCustomBinding banner, @NonNull AppCompatImageView ivBack, @NonNull FrameLayout reBanner, @NonNull RelativeLayout rlLang, @NonNull RelativeLayout rlPP, @NonNull RelativeLayout rlRate, @NonNull RelativeLayout rlShare) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.reBanner = reBanner;
    this.rlLang = rlLang;
    this.rlPP = rlPP;
    this.rlRate = rlRate;
    this.rlShare = rlShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      LayoutBannerCustomBinding binding_banner = LayoutBannerCustomBinding.bind(banner);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.re_banner;
      FrameLayout reBanner = ViewBindings.findChildViewById(rootView, id);
      if (reBanner == null) {
        break missingId;
      }

      id = R.id.rlLang;
      RelativeLayout rlLang = ViewBindings.findChildViewById(rootView, id);
      if (rlLang == null) {
        break missingId;
      }

      id = R.id.rlPP;
      RelativeLayout rlPP = ViewBindings.findChildViewById(rootView, id);
      if (rlPP == null) {
        break missingId;
      }

      id = R.id.rlRate;
      RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.rlShare;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_banner, ivBack, reBanner, rlLang, rlPP, rlRate, rlShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
