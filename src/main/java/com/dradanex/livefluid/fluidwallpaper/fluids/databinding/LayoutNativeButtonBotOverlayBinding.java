/*
 * Binds the overlay variant of the native ad layout, a NativeAdView root with the same ad view ids
 * as LayoutNativeButtonBotBinding, where the call-to-action here is a plain TextView. It adds the
 * vBody and vMedia containers and six fields typed only as View, viewAdMedia through viewHeadLine.
 * inflate builds the view tree and delegates to bind, which resolves all seventeen children in
 * declaration order. The binding is built only if every child is present. A missing child ends the
 * search at that point and throws a NullPointerException carrying the missing id's resource name.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Fields are assigned once, from bind through the private constructor, and cannot be reassigned.
 */
public final class LayoutNativeButtonBotOverlayBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * This is typed as TextView, so unlike the same id in LayoutNativeButtonBotBinding, callers
   * can't use AppCompatButton-specific API on it.
   */
  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RelativeLayout adUnitContent;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RelativeLayout vBody;

  @NonNull
  public final RelativeLayout vMedia;

  /**
   * The six view fields are held as View, so their lookups accept any view class under those ids
   * and no cast can fail for them.
   */
  @NonNull
  public final View viewAdMedia;

  @NonNull
  public final View viewAdvertiser;

  @NonNull
  public final View viewAppIcon;

  @NonNull
  public final View viewBody;

  @NonNull
  public final View viewCallToAction;

  @NonNull
  public final View viewHeadLine;

  /**
   * Parameter order must match the argument order in bind; many adjacent parameters share a type,
   * so a swap would still compile.
   */
  private LayoutNativeButtonBotOverlayBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull RelativeLayout adUnitContent, @NonNull LinearLayout ll, @NonNull TextView tv,
      @NonNull RelativeLayout vBody, @NonNull RelativeLayout vMedia, @NonNull View viewAdMedia,
      @NonNull View viewAdvertiser, @NonNull View viewAppIcon, @NonNull View viewBody,
      @NonNull View viewCallToAction, @NonNull View viewHeadLine) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adUnitContent = adUnitContent;
    this.ll = ll;
    this.tv = tv;
    this.vBody = vBody;
    this.vMedia = vMedia;
    this.viewAdMedia = viewAdMedia;
    this.viewAdvertiser = viewAdvertiser;
    this.viewAppIcon = viewAppIcon;
    this.viewBody = viewBody;
    this.viewCallToAction = viewCallToAction;
    this.viewHeadLine = viewHeadLine;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeButtonBotOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeButtonBotOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the NativeAdView root for bind to cast; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_native_button_bot_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeButtonBotOverlayBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vBody;
      // vBody and vMedia are looked up as RelativeLayout, so a view of another class under those
      // ids throws ClassCastException rather than reaching the null check.
      RelativeLayout vBody = ViewBindings.findChildViewById(rootView, id);
      if (vBody == null) {
        break missingId;
      }

      id = R.id.vMedia;
      RelativeLayout vMedia = ViewBindings.findChildViewById(rootView, id);
      if (vMedia == null) {
        break missingId;
      }

      id = R.id.view_ad_media;
      View viewAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewAdMedia == null) {
        break missingId;
      }

      id = R.id.view_advertiser;
      View viewAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvertiser == null) {
        break missingId;
      }

      id = R.id.view_app_icon;
      View viewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewAppIcon == null) {
        break missingId;
      }

      id = R.id.view_body;
      View viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      id = R.id.view_call_to_action;
      View viewCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (viewCallToAction == null) {
        break missingId;
      }

      id = R.id.view_head_line;
      // This is the last lookup, so getting past this check means all seventeen views exist.
      View viewHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadLine == null) {
        break missingId;
      }

      // Casting rootView assumes bind was given the layout's NativeAdView root; any other view
      // fails here even after all lookups succeeded.
      return new LayoutNativeButtonBotOverlayBinding((NativeAdView) rootView, adAdvertiser,
          adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adUnitContent, ll, tv, vBody,
          vMedia, viewAdMedia, viewAdvertiser, viewAppIcon, viewBody, viewCallToAction,
          viewHeadLine);
    }
    // This is reached only through break, with id still set to the lookup that failed, for example
    // view_body if every earlier id was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
