/*
 * Supplies the concrete bottom_sheet_theme binding, which has no variables and no observed fields,
 * so its binding work is only dirty-flag bookkeeping. The constructor maps the views under root,
 * clears the layout view's tag, tags the root with this binding and marks everything dirty.
 * executeBindings then only clears the flags.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("checkstyle:AnnotationUseStyle")
public class BottomSheetThemeBindingImpl extends BottomSheetThemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits, read and written only inside synchronized(this). They start at -1 (all bits
     * set), invalidateAll sets them to 0x1, and executeBindings resets them to 0.
     */
    private long mDirtyFlags = -1L;
    public BottomSheetThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot with no includes and no extra view IDs; slot 0 is the
        // LinearLayout handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BottomSheetThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the view's tag; setRootTag then stores this binding on the root so the root can
        // be matched to this binding.
        this.layoutBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which leads to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from construction or invalidateAll
            // until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Rebinding touches no view; it only clears the dirty bits so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
