/*
 * Concrete binding for activity_onboarding that locates its views once and binds no data to them.
 * mapBindings fills a fourteen-slot array, using sViewsWithIds to give each listed id its fixed
 * index. The private constructor passes the slots to the superclass fields and wraps slot 2, when
 * present, in a NativeButtonBotLoadingBinding. The dirty flag drives the rebind cycle:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * only clears it.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are not listed here: 0 holds the root, 1 holds frNativeAds and 2 holds the
        // view later passed to NativeButtonBotLoadingBinding.bind. The ids fill slots 3 to 13, so
        // mapBindings gets 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager2, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.view_1, 5);
        sViewsWithIds.put(R.id.view_2, 6);
        sViewsWithIds.put(R.id.view_3, 7);
        sViewsWithIds.put(R.id.view_4, 8);
        sViewsWithIds.put(R.id.tv_get_start, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tvContent, 11);
        sViewsWithIds.put(R.id.vTrans, 12);
        sViewsWithIds.put(R.id.layout_native, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final NativeButtonBotLoadingBinding mboundView1;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument must read the slot its id maps to; for example, viewPager2 takes slot 3
        // because R.id.view_pager2 maps to 3, and tvGetStart takes slot 9.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // frNativeAds and the root are the two superclass views not in sViewsWithIds, and both
        // have their tags cleared after mapping.
        this.frNativeAds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object childViewBinding = bindings[2];
        // If slot 2 is empty, mboundView1 stays null; otherwise it wraps that view.
        this.mboundView1 = childViewBinding != null ? NativeButtonBotLoadingBinding.bind((View) childViewBinding) : null;
        // Stores this binding on the root view after the tags of the mapped views are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, keeps nothing and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
