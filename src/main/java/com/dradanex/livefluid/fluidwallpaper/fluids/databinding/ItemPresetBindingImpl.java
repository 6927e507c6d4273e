/*
 * Concrete binding for item_preset: the tagged views of the layout are mapped into an array and
 * passed to the ItemPresetBinding constructor, while the LinearLayout root is kept separately. No
 * variables or observable fields are bound, so the dirty-flag cycle, where invalidateAll sets a
 * flag and requests a rebind and executeBindings clears it, updates no views. mDirtyFlags is read
 * and written only while synchronized on the instance.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradanex.livefluid.fluidwallpaper.fluids.R;

public class ItemPresetBindingImpl extends ItemPresetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is the root, so the seven
        // children take slots 1 to 7 and mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lBgr, 1);
        sViewsWithIds.put(R.id.tr_backGround, 2);
        sViewsWithIds.put(R.id.image_preset, 3);
        sViewsWithIds.put(R.id.text_name_preset, 4);
        sViewsWithIds.put(R.id.imv_apply_selected, 5);
        sViewsWithIds.put(R.id.check_item_selected, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPresetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 8-element array using
        // sViewsWithIds; with sIncludes null, no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPresetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked in superclass parameter order: 6 checkItemSelected, 3 imagePreset, 5
        // imvApplySelected, 1 lBgr, 7 progress, 4 textNamePreset, 2 trBackGround.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it to 1 marks the one pending rebind.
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
        // Returns true for any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is updated because no expressions
            // depend on the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
