/*
 * Gives typed access to the views of the activity_favorite layout, so callers avoid repeated ID
 * lookups. The inflate overloads build the view tree from the layout resource, optionally add it
 * to a parent, and always pass the resulting root to bind. bind resolves each child by ID and
 * stops at the first one it cannot find, throwing an exception that names that resource. The
 * banner child is wrapped in its own LayoutBannerCustomBinding rather than kept as a raw view, and
 * every field is final once bind has built the instance.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityFavoriteBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included banner layout, made by LayoutBannerCustomBinding.bind on the
   * view found under R.id.banner.
   */
  @NonNull
  public final LayoutBannerCustomBinding banner;

  @NonNull
  public final ConstraintLayout clShowCategories;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Resolved from R.id.iv_back, so the snake-case ID and the camel-case field must be renamed
   * together.
   */
  @NonNull
  public final AppCompatImageView ivSample;

  @NonNull
  public final RecyclerView rcvFavorite;

  /**
   * Resolved from R.id.re_banner; it is a separate view from the nested banner binding above.
   */
  @NonNull
  public final FrameLayout reBanner;

  @NonNull
  public final RelativeLayout rlCategories;

  @NonNull
  public final AppCompatTextView tv3d;

  @NonNull
  public final AppCompatTextView tvCategories;

  @NonNull
  public final AppCompatTextView tvMagicFluid;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideo;

  @NonNull
  public final AppCompatTextView tvZipperLock;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerCustomBinding banner, @NonNull ConstraintLayout clShowCategories,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSample, @NonNull RecyclerView rcvFavorite,
      @NonNull FrameLayout reBanner, @NonNull RelativeLayout rlCategories,
      @NonNull AppCompatTextView tv3d, @NonNull AppCompatTextView tvCategories,
      @NonNull AppCompatTextView tvMagicFluid, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVideo, @NonNull AppCompatTextView tvZipperLock) {
    this.rootView = rootView;
    this.banner = banner;
    this.clShowCategories = clShowCategories;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivSample = ivSample;
    this.rcvFavorite = rcvFavorite;
    this.reBanner = reBanner;
    this.rlCategories = rlCategories;
    this.tv3d = tv3d;
    this.tvCategories = tvCategories;
    this.tvMagicFluid = tvMagicFluid;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.tvZipperLock = tvZipperLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's XML layout params against.
   */
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so bind gets the layout's own root and
    // not the parent; the parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, leaving id
    // set to the ID that was missing.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      LayoutBannerCustomBinding binding_banner = LayoutBannerCustomBinding.bind(banner);

      id = R.id.clShowCategories;
      // The lookup result is cast blindly, so a view with the right ID but another class raises
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clShowCategories = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShowCategories == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSample;
      AppCompatImageView ivSample = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSample == null) {
        break missingId;
      }

      id = R.id.rcvFavorite;
      RecyclerView rcvFavorite = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvFavorite == null) {
        break missingId;
      }

      id = R.id.re_banner;
      FrameLayout reBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (reBanner == null) {
        break missingId;
      }

      id = R.id.rlCategories;
      RelativeLayout rlCategories = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCategories == null) {
        break missingId;
      }

      id = R.id.tv3d;
      AppCompatTextView tv3d = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3d == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      AppCompatTextView tvCategories = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvMagicFluid;
      AppCompatTextView tvMagicFluid = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMagicFluid == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      AppCompatTextView tvVideo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvZipperLock;
      AppCompatTextView tvZipperLock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZipperLock == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ActivityFavoriteBinding((ConstraintLayout) rootView, binding_banner,
          clShowCategories, ivArrow, ivBack, ivSample, rcvFavorite, reBanner, rlCategories, tv3d,
          tvCategories, tvMagicFluid, tvTitle, tvVideo, tvZipperLock);
    }
    // For example, if tvTitle is absent, id still equals R.id.tvTitle here and getResourceName
    // yields its full name in the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here exposes a mismatch between the layout and this class at once, rather than
    // leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
