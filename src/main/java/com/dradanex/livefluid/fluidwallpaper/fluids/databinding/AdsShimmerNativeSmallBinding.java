/*
 * Binds the ads_shimmer_native_small layout, whose root is a CardView rather than an ad view, and
 * holds seven children including a ShimmerFrameLayout. Unlike the native ad bindings, its
 * call-to-action view is an AppCompatButton and its icon a plain ImageView. The inflate methods
 * create the tree and call bind, which looks the ids up in order and throws, naming the first one
 * missing. A successful bind yields final, non-null references to all seven children and the root.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dradanex.livefluid.fluidwallpaper.fluids.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class AdsShimmerNativeSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RelativeLayout adUnitContent;

  /**
   * The only child that is not one of the ad text, icon or container views; its type comes from
   * the Facebook shimmer library.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private AdsShimmerNativeSmallBinding(@NonNull CardView rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull RelativeLayout adUnitContent, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adUnitContent = adUnitContent;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsShimmerNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsShimmerNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is deferred to the check below so the
    // inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.ads_shimmer_native_small, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsShimmerNativeSmallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      // Lookups run from ad_advertiser to shimmer; if the icon and the shimmer are both absent, id
      // holds ad_app_icon when the block is left.
      TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Reached only after all seven views resolve; a root that is not a CardView throws
      // ClassCastException on this cast.
      return new AdsShimmerNativeSmallBinding((CardView) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadline, adUnitContent, shimmer);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
