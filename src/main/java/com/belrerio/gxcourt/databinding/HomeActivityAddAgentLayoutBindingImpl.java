/*
 * Concrete add-agent binding that maps twenty ids to slots 1 through 20 of a 21-slot array. The
 * root QMUIWindowInsetLayout2 occupies slot 0 and is kept privately, while the other slots are
 * cast and handed to the parent's constructor. The layout has no variables or observed fields, so
 * the binding cycle reduces to a dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.belrerio.gxcourt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerio.gxcourt.R;

public class HomeActivityAddAgentLayoutBindingImpl extends HomeActivityAddAgentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order the ids are listed here, from topbar at 1 to btn_add at
        // 20. The array size of 21 in the constructor must stay one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.tv_pcd, 4);
        sViewsWithIds.put(R.id.et_street, 5);
        sViewsWithIds.put(R.id.tv_relationship, 6);
        sViewsWithIds.put(R.id.tv_parent_persion, 7);
        sViewsWithIds.put(R.id.ll_id_other, 8);
        sViewsWithIds.put(R.id.iv_attorney, 9);
        sViewsWithIds.put(R.id.tv_card_type_other, 10);
        sViewsWithIds.put(R.id.et_card_id, 11);
        sViewsWithIds.put(R.id.ll_id_card, 12);
        sViewsWithIds.put(R.id.iv_front_id, 13);
        sViewsWithIds.put(R.id.iv_back_id, 14);
        sViewsWithIds.put(R.id.ll_law, 15);
        sViewsWithIds.put(R.id.et_law_code, 16);
        sViewsWithIds.put(R.id.ll_license, 17);
        sViewsWithIds.put(R.id.iv_law_license, 18);
        sViewsWithIds.put(R.id.et_email, 19);
        sViewsWithIds.put(R.id.btn_add, 20);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;

    public HomeActivityAddAgentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one walk of the view tree. An id absent from the inflated
        // tree leaves its slot null, and the casts below pass that null through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeActivityAddAgentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, so the indexes jump around. For example,
        // btnAdd comes first but reads bindings[20] because btn_add was mapped to 20, and etCardId
        // reads bindings[11] from et_card_id.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[20]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[11]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[19]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[16]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[2]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[3]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[14]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[10]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[7]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[6]
            );
        // The root must be a QMUIWindowInsetLayout2, or this cast throws ClassCastException.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it replaces the all-ones initial value, and
                // requestRebind then schedules executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields exist whose change could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all this pass does, and afterward hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
