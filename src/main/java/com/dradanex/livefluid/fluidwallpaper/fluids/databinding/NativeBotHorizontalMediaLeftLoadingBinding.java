/*
 * Wraps the ShimmerFrameLayout root of native_bot_horizontal_media_left_loading as a ViewBinding,
 * with no child views referenced. inflate inflates the layout, adds it to the parent on request
 * and passes it to bind. bind rejects null and casts the view.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of native_bot_horizontal_media_left_loading; only its root is bound.
 */
public final class NativeBotHorizontalMediaLeftLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private NativeBotHorizontalMediaLeftLoadingBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBotHorizontalMediaLeftLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBotHorizontalMediaLeftLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.native_bot_horizontal_media_left_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBotHorizontalMediaLeftLoadingBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException with the message rootView instead of failing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException unless the layout's root is a ShimmerFrameLayout.
    return new NativeBotHorizontalMediaLeftLoadingBinding((ShimmerFrameLayout) rootView);
  }
}
