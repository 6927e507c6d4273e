/*
 * Wraps the inflated color-scale layout, whose root is a LinearLayout, in an object holding nine
 * nested color-button bindings and the colorScaleSecondPalette layout. Callers either use an
 * inflate overload, which ends in bind, or call bind on a view they already have. bind looks up
 * each required child by resource id and wraps each button view with
 * ConfigBaseColorButtonBinding.bind. It builds an instance only when every lookup succeeded and
 * throws otherwise.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * The constructor is private and is called only from bind, so every public field is set once and
 * refers to a view found under the root passed to bind.
 */
public final class LayoutColorScaleBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each colorScaleButton field holds the ConfigBaseColorButtonBinding built from the child view
   * with the matching id, not the view itself.
   */
  @NonNull
  public final ConfigBaseColorButtonBinding colorScaleButton00;

  @NonNull
  public final ConfigBaseColorButtonBinding colorScaleButton01;

  @NonNull
  public final ConfigBaseColorButtonBinding colorScaleButton02;

  @NonNull
  public final ConfigBaseColorButtonBinding colorScaleButton03;

  @NonNull
  public final ConfigBaseColorButtonBinding colorScaleButton10;

  @NonNull
  public final ConfigBaseColorButtonBinding colorScaleButton11;

  @NonNull
  public final ConfigBaseColorButtonBinding colorScaleButton12;

  @NonNull
  public final ConfigBaseColorButtonBinding colorScaleButton13;

  @NonNull
  public final ConfigBaseColorButtonBinding colorScaleButtonBackgr;

  /**
   * Unlike the button fields, this is the plain LinearLayout found under its id, with no nested
   * binding around it.
   */
  @NonNull
  public final LinearLayout colorScaleSecondPalette;

  private LayoutColorScaleBinding(@NonNull LinearLayout rootView,
      @NonNull ConfigBaseColorButtonBinding colorScaleButton00,
      @NonNull ConfigBaseColorButtonBinding colorScaleButton01,
      @NonNull ConfigBaseColorButtonBinding colorScaleButton02,
      @NonNull ConfigBaseColorButtonBinding colorScaleButton03,
      @NonNull ConfigBaseColorButtonBinding colorScaleButton10,
      @NonNull ConfigBaseColorButtonBinding colorScaleButton11,
      @NonNull ConfigBaseColorButtonBinding colorScaleButton12,
      @NonNull ConfigBaseColorButtonBinding colorScaleButton13,
      @NonNull ConfigBaseColorButtonBinding colorScaleButtonBackgr,
      @NonNull LinearLayout colorScaleSecondPalette) {
    this.rootView = rootView;
    this.colorScaleButton00 = colorScaleButton00;
    this.colorScaleButton01 = colorScaleButton01;
    this.colorScaleButton02 = colorScaleButton02;
    this.colorScaleButton03 = colorScaleButton03;
    this.colorScaleButton10 = colorScaleButton10;
    this.colorScaleButton11 = colorScaleButton11;
    this.colorScaleButton12 = colorScaleButton12;
    this.colorScaleButton13 = colorScaleButton13;
    this.colorScaleButtonBackgr = colorScaleButtonBackgr;
    this.colorScaleSecondPalette = colorScaleSecondPalette;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static LayoutColorScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which
    // bind needs in order to cast it to LinearLayout, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_color_scale, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorScaleBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource id.
    int id;
    // Lookups run in the order written and stop at the first absent view, so only that id is
    // reported; if colorScaleButton00 is found but colorScaleButton01 is not, the message names
    // colorScaleButton01.
    missingId: {
      id = R.id.colorScaleButton00;
      View colorScaleButton00 = ViewBindings.findChildViewById(rootView, id);
      if (colorScaleButton00 == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding class before the next lookup runs; if that
      // call throws, the exception propagates and later ids are never checked.
      ConfigBaseColorButtonBinding binding_colorScaleButton00 = ConfigBaseColorButtonBinding.bind(colorScaleButton00);

      id = R.id.colorScaleButton01;
      View colorScaleButton01 = ViewBindings.findChildViewById(rootView, id);
      if (colorScaleButton01 == null) {
        break missingId;
      }
      ConfigBaseColorButtonBinding binding_colorScaleButton01 = ConfigBaseColorButtonBinding.bind(colorScaleButton01);

      id = R.id.colorScaleButton02;
      View colorScaleButton02 = ViewBindings.findChildViewById(rootView, id);
      if (colorScaleButton02 == null) {
        break missingId;
      }
      ConfigBaseColorButtonBinding binding_colorScaleButton02 = ConfigBaseColorButtonBinding.bind(colorScaleButton02);

      id = R.id.colorScaleButton03;
      View colorScaleButton03 = ViewBindings.findChildViewById(rootView, id);
      if (colorScaleButton03 == null) {
        break missingId;
      }
      ConfigBaseColorButtonBinding binding_colorScaleButton03 = ConfigBaseColorButtonBinding.bind(colorScaleButton03);

      id = R.id.colorScaleButton10;
      View colorScaleButton10 = ViewBindings.findChildViewById(rootView, id);
      if (colorScaleButton10 == null) {
        break missingId;
      }
      ConfigBaseColorButtonBinding binding_colorScaleButton10 = ConfigBaseColorButtonBinding.bind(colorScaleButton10);

      id = R.id.colorScaleButton11;
      View colorScaleButton11 = ViewBindings.findChildViewById(rootView, id);
      if (colorScaleButton11 == null) {
        break missingId;
      }
      ConfigBaseColorButtonBinding binding_colorScaleButton11 = ConfigBaseColorButtonBinding.bind(colorScaleButton11);

      id = R.id.colorScaleButton12;
      View colorScaleButton12 = ViewBindings.findChildViewById(rootView, id);
      if (colorScaleButton12 == null) {
        break missingId;
      }
      ConfigBaseColorButtonBinding binding_colorScaleButton12 = ConfigBaseColorButtonBinding.bind(colorScaleButton12);

      id = R.id.colorScaleButton13;
      View colorScaleButton13 = ViewBindings.findChildViewById(rootView, id);
      if (colorScaleButton13 == null) {
        break missingId;
      }
      ConfigBaseColorButtonBinding binding_colorScaleButton13 = ConfigBaseColorButtonBinding.bind(colorScaleButton13);

      id = R.id.colorScaleButtonBackgr;
      View colorScaleButtonBackgr = ViewBindings.findChildViewById(rootView, id);
      if (colorScaleButtonBackgr == null) {
        break missingId;
      }
      ConfigBaseColorButtonBinding binding_colorScaleButtonBackgr = ConfigBaseColorButtonBinding.bind(colorScaleButtonBackgr);

      id = R.id.colorScaleSecondPalette;
      // findChildViewById is generic, so assigning to LinearLayout inserts a cast, and a view of
      // another class under this id fails with ClassCastException instead of reaching the null
      // check.
      LinearLayout colorScaleSecondPalette = ViewBindings.findChildViewById(rootView, id);
      if (colorScaleSecondPalette == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind must receive the layout's root view, not
      // a parent that contains it.
      return new LayoutColorScaleBinding((LinearLayout) rootView, binding_colorScaleButton00,
          binding_colorScaleButton01, binding_colorScaleButton02, binding_colorScaleButton03,
          binding_colorScaleButton10, binding_colorScaleButton11, binding_colorScaleButton12,
          binding_colorScaleButton13, binding_colorScaleButtonBackgr, colorScaleSecondPalette);
    }
    // This is reached only through break; getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
