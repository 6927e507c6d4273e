/*
 * Concrete binding for item_theme. It resolves six child views mapped by id, plus the root, into a
 * seven-slot array and passes the children to the superclass constructor. The static table fixes
 * which slot each view id lands in, and the private constructor casts each slot to a widget type,
 * so the two must stay in step. After mapping, the root tag is set and the binding is marked
 * dirty. Later state changes go through the synchronized mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanex.livefluid.fluidwallpaper.fluids.R;

/**
 * Concrete binding for item_theme. Like ItemPresetBindingImpl, it holds no variables, so binding
 * work reduces to clearing the dirty flag.
 */
public class ItemThemeBindingImpl extends ItemThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot layout: lBgr is 1, tr_backGround 2, image_preset 3, text_name_preset 4,
        // imv_apply_selected 5 and check_item_selected 6, with slot 0 reserved for the root.
        sViewsWithIds.put(R.id.lBgr, 1);
        sViewsWithIds.put(R.id.tr_backGround, 2);
        sViewsWithIds.put(R.id.image_preset, 3);
        sViewsWithIds.put(R.id.text_name_preset, 4);
        sViewsWithIds.put(R.id.imv_apply_selected, 5);
        sViewsWithIds.put(R.id.check_item_selected, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six mapped views plus the root; adding an id to the table means raising this
        // count so its slot exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot 6
        // (check_item_selected) comes first and slot 1 (lBgr, cast to CardView) comes fourth. Each
        // cast must match the view's type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The cast requires item_theme's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag; the read
            // happens under the lock so writes made on other threads are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout holds no variables, so every id and value is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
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
