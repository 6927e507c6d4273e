/*
 * Binds the config_seekbar layout: a LinearLayout root holding a SeekBar (seekBar) and a TextView
 * (textView). inflate inflates the layout unattached, adds it to a parent only when asked, and
 * hands the root to bind. bind resolves both children by ID before constructing, so neither field
 * is ever null. A missing child throws a NullPointerException naming its ID.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("checkstyle:AnnotationUseStyle")
public final class ConfigSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView;

  private ConfigSeekbarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root; the manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.config_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigSeekbarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // seekBar is resolved first, so if both children are missing the exception names seekBar;
    // textView is reported only when seekBar was found.
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The constructor runs only after both lookups succeed; a root that is not a LinearLayout
      // makes the cast throw ClassCastException.
      return new ConfigSeekbarBinding((LinearLayout) rootView, seekBar, textView);
    }
    // Runs only after a break, turning the ID of the missing child into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
