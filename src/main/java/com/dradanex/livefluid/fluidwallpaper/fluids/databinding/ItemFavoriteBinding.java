/*
 * Holds typed views for one favorite item: a ConstraintLayout root, a FrameLayout container and
 * five AppCompatImageViews (preset image, delete icon and three zipper layers). inflate creates
 * the layout unattached, optionally adds it to a parent, and passes the root to bind. bind finds
 * the six children by id in order, returning the holder only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Holds the views of item_favorite.
 */
public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout favoriteZipper;

  @NonNull
  public final AppCompatImageView imagePreset;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivZipper;

  @NonNull
  public final AppCompatImageView ivZipperBackground;

  @NonNull
  public final AppCompatImageView ivZipperTheme;

  private ItemFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout favoriteZipper, @NonNull AppCompatImageView imagePreset, @NonNull AppCompatImageView ivDel, @NonNull AppCompatImageView ivZipper, @NonNull AppCompatImageView ivZipperBackground, @NonNull AppCompatImageView ivZipperTheme) {
    this.rootView = rootView;
    this.favoriteZipper = favoriteZipper;
    this.imagePreset = imagePreset;
    this.ivDel = ivDel;
    this.ivZipper = ivZipper;
    this.ivZipperBackground = ivZipperBackground;
    this.ivZipperTheme = ivZipperTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the item layout, not the parent
    // LayoutInflater would return after attaching.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id set to the first missing
    // view. The order below therefore decides which id is reported when several are absent.
    missingId: {
      id = R.id.favorite_zipper;
      // Returns null when no child of the root carries this id, or when the root is not a
      // ViewGroup.
      FrameLayout favoriteZipper = ViewBindings.findChildViewById(rootView, id);
      if (favoriteZipper == null) {
        break missingId;
      }

      id = R.id.image_preset;
      AppCompatImageView imagePreset = ViewBindings.findChildViewById(rootView, id);
      if (imagePreset == null) {
        break missingId;
      }

      id = R.id.ivDel;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivZipper;
      AppCompatImageView ivZipper = ViewBindings.findChildViewById(rootView, id);
      if (ivZipper == null) {
        break missingId;
      }

      id = R.id.ivZipperBackground;
      AppCompatImageView ivZipperBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivZipperBackground == null) {
        break missingId;
      }

      id = R.id.ivZipperTheme;
      AppCompatImageView ivZipperTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivZipperTheme == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws if the root is not a
      // ConstraintLayout.
      return new ItemFavoriteBinding((ConstraintLayout) rootView, favoriteZipper, imagePreset, ivDel, ivZipper, ivZipperBackground, ivZipperTheme);
    }
    // Resolves the numeric id to its "package:id/name" resource name. For example, a layout
    // without the delete icon produces a message ending in ":id/ivDel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
