/*
 * Connects an inflated home_fragment_sue_step3_layout view tree to the view fields declared by
 * HomeFragmentSueStep3LayoutBinding. A static table gives each of fourteen view ids a slot,
 * mapBindings fills a 15-slot array from the tree, and the private constructor casts each slot
 * into the superclass constructor. The layout binds no variables or observables. The dirty-flag
 * cycle (invalidateAll sets a flag, executeBindings clears it) therefore writes nothing to any
 * view.
 */
package com.belrerio.gxcourt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HomeFragmentSueStep3LayoutBindingImpl extends HomeFragmentSueStep3LayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 holds the root RelativeLayout, so
     * the table starts at 1, and every slot must stay below the count 15 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts as -1 (all bits dirty) until the constructor's invalidateAll narrows it to 1; zero
     * means no pass is pending. Reads and writes hold this binding's monitor.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.rv_defendant, 1);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.btn_add_defendant, 2);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.et_appeal, 3);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.btn_petition_select, 4);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.iv_petition, 5);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.tv_petition, 6);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.textView6, 7);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.btn_add_material, 8);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.rv_material, 9);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.et_bank_username, 10);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.et_bank_account, 11);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.et_bank_address, 12);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.btn_next, 13);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.btn_previous, 14);
    }

    public HomeFragmentSueStep3LayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is one more than the highest slot, 14 (btn_previous). A view added to sViewsWithIds
        // needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HomeFragmentSueStep3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids, not slot order: btn_next sits in
        // slot 13 but is the third view argument. Several arguments share a type, so a wrong slot
        // can still compile and fill the wrong field.
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[2]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14]
                , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[3]
                , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[11]
                , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[12]
                , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the mapped root view. setRootTag then records this binding on root, so
        // later lookups of the binding for that view find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is used. requestRebind runs after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
