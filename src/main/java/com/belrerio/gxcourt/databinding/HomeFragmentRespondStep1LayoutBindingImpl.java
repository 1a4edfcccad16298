/*
 * Builds the concrete binding for the respond step one layout. It walks the inflated tree once,
 * placing each view whose id appears in a static table into an array slot, and then hands those
 * slots to the parent constructor. A dirty flag, guarded by the object's lock, records pending
 * work. Construction and invalidateAll set the flag and request a rebind, and executeBindings only
 * clears it, because the class holds no variables and no observed fields.
 */
package com.belrerio.gxcourt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerio.gxcourt.R;

public class HomeFragmentRespondStep1LayoutBindingImpl extends HomeFragmentRespondStep1LayoutBinding {

    /**
     * No included layouts are declared, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, leaving slot 0 for the root; et_name goes
        // to bindings[1] and btn_previous to bindings[15].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_card_id, 3);
        sViewsWithIds.put(R.id.tv_pcd, 4);
        sViewsWithIds.put(R.id.et_street, 5);
        sViewsWithIds.put(R.id.btn_petition_select, 6);
        sViewsWithIds.put(R.id.iv_petition, 7);
        sViewsWithIds.put(R.id.tv_petition, 8);
        sViewsWithIds.put(R.id.rv_agent, 9);
        sViewsWithIds.put(R.id.btn_add_agent, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.btn_add_material, 12);
        sViewsWithIds.put(R.id.rv_material, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
        sViewsWithIds.put(R.id.btn_previous, 15);
    }
    /**
     * The root RelativeLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeFragmentRespondStep1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots covers the root plus the 15 table entries; the count must exceed the highest
        // index in the table, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeFragmentRespondStep1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the table assigned, e.g. R.id.btn_add_agent maps to 10, so
        // bindings[10] becomes btnAddAgent; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[15]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[3]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[1]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[2]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then lets setRootTag store this binding on the view, so the
        // library can later find the binding from the view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: the value is not stored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no change notification has anything to update.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions to evaluate, so no view is written.
            mDirtyFlags = 0;
        }
    }
}
