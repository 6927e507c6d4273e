/*
 * Wraps the root of layout_banner_custom, a FrameLayout with no child views referenced, as a
 * ViewBinding. inflate creates the view and may add it to a parent, then passes it to bind, which
 * checks it for null and casts it.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Holds the views of layout_banner_custom; only its root is bound.
 */
public final class LayoutBannerCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutBannerCustomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes the parent's layout params; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerCustomBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null view fails here with a NullPointerException whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view is not a FrameLayout.
    return new LayoutBannerCustomBinding((FrameLayout) rootView);
  }
}
