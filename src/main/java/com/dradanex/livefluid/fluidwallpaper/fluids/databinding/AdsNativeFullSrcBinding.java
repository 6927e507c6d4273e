/*
 * Holds typed views for the ads_native_full_src layout, whose root must be a NativeAdView. It
 * keeps seven child references: advertiser and body text, app icon, call-to-action button,
 * headline, media view and content container. inflate creates the layout and optionally adds it to
 * a parent, then passes the inflated root to bind. bind resolves each child by id in a fixed order
 * and either returns a complete holder or throws.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds the views of ads_native_full_src.
 */
public final class AdsNativeFullSrcBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final AppCompatImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RelativeLayout adUnitContent;

  private AdsNativeFullSrcBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser, @NonNull AppCompatImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull RelativeLayout adUnitContent) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adUnitContent = adUnitContent;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeFullSrcBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so only the binding's own root is created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeFullSrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true, LayoutInflater would return the parent and
    // bind would search the wrong view. Attaching happens separately below.
    View root = inflater.inflate(R.layout.ads_native_full_src, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeFullSrcBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so breaking out of the labeled block reports
    // the first missing view. If both ad_body and ad_media were absent, only ad_body would be
    // named.
    missingId: {
      id = R.id.ad_advertiser;
      // Returns null rather than throwing when no child has the id, which is what lets each step
      // fall through to the break.
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails if the root is not a
      // NativeAdView.
      return new AdsNativeFullSrcBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adUnitContent);
    }
    // Resolves the numeric id to its resource name so the exception text identifies the view, in
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
