/*
 * Declares typed view fields for the activity_home layout in the data-binding form, where
 * ViewDataBinding does the construction instead of direct ID lookups. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_home, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). ActivityHomeBindingImpl fills the fields through the
 * constructor, and callers hold this abstract type.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    /**
     * ActivityHomeBindingImpl passes null here when nothing is mapped at its banner slot, so this
     * field can be null despite the annotation.
     */
    @NonNull
   public final LayoutBannerCustomBinding banner ;
    @NonNull
   public final FrameLayout frAds ;
    @NonNull
   public final FrameLayout layoutNative ;
    @NonNull
   public final ConstraintLayout llFavorite ;
    @NonNull
   public final ConstraintLayout llWallpaper ;
    @NonNull
   public final ConstraintLayout llZipLock ;
    @NonNull
   public final FrameLayout reBanner ;
    @NonNull
   public final ScrollView scroll ;
    @NonNull
   public final AppCompatImageView tvSetting ;
    @NonNull
   public final AppCompatTextView tvTitle ;


    /**
     * _localFieldCount sizes the set of observable fields the binding watches;
     * ActivityHomeBindingImpl passes 0.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    	, LayoutBannerCustomBinding banner, FrameLayout frAds
    	, FrameLayout layoutNative, ConstraintLayout llFavorite, ConstraintLayout llWallpaper
    	, ConstraintLayout llZipLock, FrameLayout reBanner, ScrollView scroll
    	, AppCompatImageView tvSetting, AppCompatTextView tvTitle
    ){
            super(_bindingComponent, _root, _localFieldCount);
            this.banner = banner;
            this.frAds = frAds;
            this.layoutNative = layoutNative;
            this.llFavorite = llFavorite;
            this.llWallpaper = llWallpaper;
            this.llZipLock = llZipLock;
            this.reBanner = reBanner;
            this.scroll = scroll;
            this.tvSetting = tvSetting;
            this.tvTitle = tvTitle;

    }


    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component stays null unless DataBindingUtil.setDefaultComponent has been
        // called.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }


    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through to inflateInternal, so unlike the view-binding classes
        // no manual addView happens here.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding for the layout, and the cast assumes it is an
        // ActivityHomeBinding.
        return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, parent, attachToParent, component);
    }


    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated activity_home tree for the layout ID to
        // match.
        return (ActivityHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_home);
    }

}
