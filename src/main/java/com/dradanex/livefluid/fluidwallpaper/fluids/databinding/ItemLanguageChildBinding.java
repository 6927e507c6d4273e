/*
 * Gives typed access to the flag image, selection icon and name text of the item_language_child
 * layout, whose root must be a ConstraintLayout. inflate inflates the layout detached, optionally
 * adds it to a parent, and passes the root to bind. bind checks the three children in the order
 * ivFlag, ivSelect, tvName and throws on the first missing one, so each field of a returned
 * binding is non-null.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemLanguageChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvName;

  private ItemLanguageChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivFlag, @NonNull AppCompatImageView ivSelect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root view for bind. If
    // attachToParent is true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_language_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageChildBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.ivFlag;
      RoundedImageView ivFlag = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new ItemLanguageChildBinding((ConstraintLayout) rootView, ivFlag, ivSelect, tvName);
    }
    // The resource name of the failing ID goes into the message, for example package:id/ivSelect
    // when the selection icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
