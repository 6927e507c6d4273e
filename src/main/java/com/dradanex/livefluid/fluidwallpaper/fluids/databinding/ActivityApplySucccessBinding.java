/*
 * Typed holder for the apply success layout's views. Inflate builds the view tree, and bind looks
 * up each required child by ID and stores it in a final field, so callers reach views without
 * their own lookups. Bind checks the children in a fixed order and stops at the first missing one,
 * reporting its resource name in a NullPointerException; a binding is therefore either complete or
 * not created. The root must be a ConstraintLayout, because bind casts it and stores it both as
 * the root and as main.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityApplySucccessBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind stores the same object in main.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clView;
    @NonNull
    public final CardView cvVideo;
    @NonNull
    public final CardView cvWallpaper;
    @NonNull
    public final RelativeLayout flZipper;
    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final AppCompatImageView ivHome;
    @NonNull
    public final AppCompatImageView ivWallpaper;
    @NonNull
    public final AppCompatImageView ivZipper;
    @NonNull
    public final AppCompatImageView ivZipperBackground;
    @NonNull
    public final AppCompatImageView ivZipperTheme;
    @NonNull
    public final FrameLayout layoutNative;
    /**
     * Filled by no child lookup: bind assigns the root view itself here, so main and getRoot()
     * return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final AppCompatTextView tvCongratulations;
    @NonNull
    public final AppCompatTextView tvNoti;
    @NonNull
    public final AppCompatTextView tvShare;
    @NonNull
    public final PlayerView video;

    /**
     * Private, so instances come only from bind, which has null-checked every child before calling
     * this.
     */
    private ActivityApplySucccessBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clView, @NonNull CardView cvVideo, @NonNull CardView cvWallpaper, @NonNull RelativeLayout flZipper, @NonNull FrameLayout frAds, @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivWallpaper, @NonNull AppCompatImageView ivZipper, @NonNull AppCompatImageView ivZipperBackground, @NonNull AppCompatImageView ivZipperTheme, @NonNull FrameLayout layoutNative, @NonNull ConstraintLayout main, @NonNull AppCompatTextView tvCongratulations, @NonNull AppCompatTextView tvNoti, @NonNull AppCompatTextView tvShare, @NonNull PlayerView video) {
        this.rootView = rootView;
        this.clView = clView;
        this.cvVideo = cvVideo;
        this.cvWallpaper = cvWallpaper;
        this.flZipper = flZipper;
        this.frAds = frAds;
        this.ivHome = ivHome;
        this.ivWallpaper = ivWallpaper;
        this.ivZipper = ivZipper;
        this.ivZipperBackground = ivZipperBackground;
        this.ivZipperTheme = ivZipperTheme;
        this.layoutNative = layoutNative;
        this.main = main;
        this.tvCongratulations = tvCongratulations;
        this.tvNoti = tvNoti;
        this.tvShare = tvShare;
        this.video = video;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplySucccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplySucccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can build layout parameters for it, but
        // attach is always false here and the root is added below. Passing attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_apply_succcess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplySucccessBinding bind(@NonNull View rootView) {
        // Holds the ID last tried, so after a break the error names the exact view that was
        // missing.
        int id;
        // Labeled block: any null lookup breaks out to the throw below. Success returns from
        // inside the block, so reaching the code after it always means a view was missing.
        missingId: {
            id = R.id.clView;
            // Searches the root's children and their descendants. A view found with the right ID
            // but a different class fails on the cast with ClassCastException, not with the
            // missing-view message.
            ConstraintLayout clView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clView == null) {
                break missingId;
            }

            id = R.id.cvVideo;
            CardView cvVideo = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvVideo == null) {
                break missingId;
            }

            id = R.id.cvWallpaper;
            CardView cvWallpaper = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvWallpaper == null) {
                break missingId;
            }

            id = R.id.flZipper;
            RelativeLayout flZipper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (flZipper == null) {
                break missingId;
            }

            id = R.id.frAds;
            FrameLayout frAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.ivHome;
            AppCompatImageView ivHome = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.ivWallpaper;
            AppCompatImageView ivWallpaper = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWallpaper == null) {
                break missingId;
            }

            id = R.id.ivZipper;
            AppCompatImageView ivZipper = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivZipper == null) {
                break missingId;
            }

            id = R.id.ivZipperBackground;
            AppCompatImageView ivZipperBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivZipperBackground == null) {
                break missingId;
            }

            id = R.id.ivZipperTheme;
            AppCompatImageView ivZipperTheme = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivZipperTheme == null) {
                break missingId;
            }

            id = R.id.layout_native;
            FrameLayout layoutNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutNative == null) {
                break missingId;
            }

            // The root view itself is the "main" layout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tvCongratulations;
            AppCompatTextView tvCongratulations = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCongratulations == null) {
                break missingId;
            }

            id = R.id.tvNoti;
            AppCompatTextView tvNoti = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoti == null) {
                break missingId;
            }

            id = R.id.tvShare;
            AppCompatTextView tvShare = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Example: if tvNoti were absent, id would stay R.id.tvNoti, the block would break
            // there, and none of the later lookups would run.
            id = R.id.video;
            PlayerView video = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            // The root cast here is the same one that produced main, so both fields hold one
            // object.
            return new ActivityApplySucccessBinding((ConstraintLayout) rootView, clView, cvVideo,
                    cvWallpaper, flZipper, frAds, ivHome, ivWallpaper, ivZipper, ivZipperBackground,
                    ivZipperTheme, layoutNative, main, tvCongratulations, tvNoti, tvShare, video);
        }
        // getResourceName gives the full package:type/entry name, so the message ends with the ID
        // entry name, such as id/tvNoti.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException, not a resource error, whenever the layout lacks a
        // required ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
