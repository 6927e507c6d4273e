/*
 * Gives typed access to the zipper lock-screen layout, which has a ConstraintLayout root and one
 * required ZipperScreenLockView child. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the zipper view by id and throws a NullPointerException naming the id if
 * it is absent.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;
import com.dradanex.livefluid.fluidwallpaper.fluids.customview.ZipperScreenLockView;

public final class LayoutLockScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZipperScreenLockView zipperView;

  private LayoutLockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZipperScreenLockView zipperView) {
    this.rootView = rootView;
    this.zipperView = zipperView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root that bind casts;
    // attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockScreenBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.zipperView;
      // There is only one lookup here, so a failure always names zipperView.
      ZipperScreenLockView zipperView = ViewBindings.findChildViewById(rootView, id);
      if (zipperView == null) {
        break missingId;
      }

      return new LayoutLockScreenBinding((ConstraintLayout) rootView, zipperView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
