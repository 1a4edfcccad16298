/*
 * Concrete sue step two binding: it maps the inflated tree into a seven-slot array using a static
 * id table and casts those slots into the parent's fields. Construction and invalidateAll set a
 * lock-guarded dirty flag and request a rebind, and executeBindings clears the flag without any
 * view updates.
 */
package com.belrerio.gxcourt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerio.gxcourt.R;

public class HomeFragmentSueStep2LayoutBindingImpl extends HomeFragmentSueStep2LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_yuangao takes slot 1, up through btn_previous in slot 6, with slot 0 kept for the
        // root.
        sViewsWithIds.put(R.id.rv_yuangao, 1);
        sViewsWithIds.put(R.id.rv_agent, 2);
        sViewsWithIds.put(R.id.btn_add_yuangao, 3);
        sViewsWithIds.put(R.id.btn_add_agent, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
        sViewsWithIds.put(R.id.btn_previous, 6);
    }
    /**
     * RelativeLayout root taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    /**
     * Fully set at first, so the binding is pending from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeFragmentSueStep2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots equal the root plus six table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeFragmentSueStep2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.btn_add_agent maps to 4, so bindings[4] becomes btnAddAgent; the 0 means
        // no fields are observed.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's tag before setRootTag links this binding to the view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; no view changes.
            mDirtyFlags = 0;
        }
    }
}
