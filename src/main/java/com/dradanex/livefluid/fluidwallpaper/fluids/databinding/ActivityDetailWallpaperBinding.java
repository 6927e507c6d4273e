/*
 * Abstract data-binding base for the detail wallpaper layout. It holds the back button, toolbar,
 * preset list and title as final fields that the concrete subclass fills. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.activity_detail_wallpaper. The overloads
 * without a component argument supply DataBindingUtil's default component. The static methods only
 * cast whatever binding the library creates for that layout to this type.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public abstract class ActivityDetailWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imvBack;
    @NonNull
    public final RelativeLayout layoutToolbar;
    @NonNull
    public final RecyclerView rcvMainPreset;
    @NonNull
    public final TextView txtTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding; the four views arrive already resolved by
     * the subclass and are stored as given.
     */
    public ActivityDetailWallpaperBinding(Object bindingComponent, View view, int localFieldCount, ImageView imvBack, RelativeLayout layoutToolbar, RecyclerView rcvMainPreset, TextView txtTitle) {
        super(bindingComponent, view, localFieldCount);
        this.imvBack = imvBack;
        this.layoutToolbar = layoutToolbar;
        this.rcvMainPreset = rcvMainPreset;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityDetailWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated, instead of inflating a new one.
     */
    public static ActivityDetailWallpaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component, and the non-deprecated ones
     * pass the default component for it.
     */
    @Deprecated
    @NonNull
    public static ActivityDetailWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Unlike the parentless overload, this passes parent and attachToParent through, so
        // inflateInternal does any attaching.
        return (ActivityDetailWallpaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_wallpaper, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDetailWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the returned root is detached.
        return (ActivityDetailWallpaperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_wallpaper, null, false, component);
    }

    @Deprecated
    public static ActivityDetailWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailWallpaperBinding)ViewDataBinding.bind(component, view, R.layout.activity_detail_wallpaper);
    }
}
