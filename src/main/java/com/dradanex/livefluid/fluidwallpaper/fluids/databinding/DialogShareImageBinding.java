/*
 * Declares the abstract data-binding type for dialog_share_image, with seven public final view
 * fields set by the constructor plus static factories. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the fixed layout id. Both bind overloads go through
 * ViewDataBinding.bind, and each call casts the result to this type; the data-binding library, not
 * this class, picks the concrete object. Overloads without a component pass null for it.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogShareImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageShare;

    @NonNull
    public final AppCompatImageView imvClose;

    @NonNull
    public final RoundedImageView imvQr;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final ConstraintLayout rl;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches;
     * DialogShareImageBindingImpl passes 0.
     */
    public DialogShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageShare, AppCompatImageView imvClose, RoundedImageView imvQr,
            AppCompatImageView iv, AppCompatImageView ivShare, LinearLayout ll,
            ConstraintLayout rl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageShare = imageShare;
        this.imvClose = imvClose;
        this.imvQr = imvQr;
        this.iv = iv;
        this.ivShare = ivShare;
        this.ll = ll;
        this.rl = rl;
    }

    @NonNull
    public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent, no attach and a null component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root stays detached because a null parent and false attach are passed through.
        return (DialogShareImageBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_share_image, null, false, component);
    }

    @NonNull
    public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DialogShareImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes, attaching is left to inflateInternal, which receives
        // root and attachToRoot as given.
        return ((DialogShareImageBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_share_image, root, attachToRoot, component));
    }

    public static DialogShareImageBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DialogShareImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the object returned for this layout id is not a
        // DialogShareImageBinding.
        return (DialogShareImageBinding) ViewDataBinding.bind(component, view,
                R.layout.dialog_share_image);
    }
}
