/*
 * Binds the dialog_show_loading layout, whose root must be a RelativeLayout, to two child fields.
 * One is a text view stored under the capitalised name Loading; the other is the view with id
 * animation_view, stored as animationView. inflate creates the tree and calls bind, which looks
 * both up and throws a NullPointerException naming the first one missing.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public final class DialogShowLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the id's name as written, starting with a capital letter, unlike the other
   * fields.
   */
  @NonNull
  public final AppCompatTextView Loading;

  @NonNull
  public final LottieAnimationView animationView;

  private DialogShowLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView Loading, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.Loading = Loading;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned; addView attaches it to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLoadingBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.Loading;
      AppCompatTextView Loading = ViewBindings.findChildViewById(rootView, id);
      if (Loading == null) {
        break missingId;
      }

      // The id is animation_view while the field is animationView, so a missing view is reported
      // as animation_view.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogShowLoadingBinding((RelativeLayout) rootView, Loading, animationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
