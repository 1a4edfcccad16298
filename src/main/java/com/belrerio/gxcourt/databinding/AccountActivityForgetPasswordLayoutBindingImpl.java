/*
 * Concrete binding for the forget-password layout. A static table gives each of eight child ids a
 * slot from 1 to 8, and `mapBindings` fills a nine-slot array with the root in slot 0. The
 * constructor casts each slot to its type and hands it to the parent constructor, keeping the
 * `QMUIWindowInsetLayout2` root privately. With no variables or observed fields, a rebind only
 * clears the single dirty flag.
 */
package com.belrerio.gxcourt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;

public class AccountActivityForgetPasswordLayoutBindingImpl extends AccountActivityForgetPasswordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor. For example,
        // `R.id.et_code` maps to slot 6, which is cast to `ClearableEditTextWithIcon` and passed
        // as `etCode`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.et_pass, 2);
        sViewsWithIds.put(R.id.et_again_pass, 3);
        sViewsWithIds.put(R.id.et_input_account, 4);
        sViewsWithIds.put(R.id.layout_verify, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.btn_verify_code, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;

    public AccountActivityForgetPasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountActivityForgetPasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: slot 8 (`btn_done`) goes
        // first and slot 1 (`topbar`) last. A view of another type under one of these ids makes
        // its cast throw `ClassCastException`.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (com.common.app.base.weiget.ViewableEditTextWithIcon) bindings[3]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[6]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[4]
            , (com.common.app.base.weiget.ViewableEditTextWithIcon) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        // Clears the root's tag before `setRootTag` records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial flag value is set right after `super` returns and is
                // replaced here with 0x1, the only flag; `requestRebind` then schedules
                // `executeBindings`.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means `executeBindings` has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; none of the eight views has a bound value to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
