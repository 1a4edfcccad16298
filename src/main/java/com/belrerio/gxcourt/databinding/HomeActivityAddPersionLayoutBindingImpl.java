/*
 * Fills the add-person binding from one inflated view tree. A static table gives each of the
 * layout's 24 ID views a slot, the library walks the tree into a 25-slot array, and the private
 * constructor casts each slot into the superclass field it belongs to. The root goes into slot 0
 * and is kept here rather than in the superclass. The layout carries no variables, so rebinding
 * only sets and clears a dirty flag.
 */
package com.belrerio.gxcourt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;

public class HomeActivityAddPersionLayoutBindingImpl extends HomeActivityAddPersionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 24 follow the views' order in this table; changing an index here without
        // changing the matching cast below would put the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.rb_persion, 2);
        sViewsWithIds.put(R.id.rb_company, 3);
        sViewsWithIds.put(R.id.ll_company, 4);
        sViewsWithIds.put(R.id.et_company_name, 5);
        sViewsWithIds.put(R.id.et_company_code, 6);
        sViewsWithIds.put(R.id.iv_company_license, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.tv_card_type, 9);
        sViewsWithIds.put(R.id.et_card_id, 10);
        sViewsWithIds.put(R.id.ll_id_card, 11);
        sViewsWithIds.put(R.id.iv_front_id, 12);
        sViewsWithIds.put(R.id.iv_back_id, 13);
        sViewsWithIds.put(R.id.ll_id_other, 14);
        sViewsWithIds.put(R.id.iv_card_license, 15);
        sViewsWithIds.put(R.id.tv_card_type_other, 16);
        sViewsWithIds.put(R.id.tv_birthday, 17);
        sViewsWithIds.put(R.id.tv_gender, 18);
        sViewsWithIds.put(R.id.tv_ethnic, 19);
        sViewsWithIds.put(R.id.tv_pcd, 20);
        sViewsWithIds.put(R.id.et_address, 21);
        sViewsWithIds.put(R.id.et_phone, 22);
        sViewsWithIds.put(R.id.et_email, 23);
        sViewsWithIds.put(R.id.btn_add, 24);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;

    public HomeActivityAddPersionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is slot 0 for the root plus slots 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HomeActivityAddPersionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass field order, so slot numbers jump around: etAddress takes
        // slot 21 because R.id.et_address is mapped to 21 above, while etCardId takes slot 10.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[24]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[21]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[10]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[6]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[5]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[23]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[8]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[22]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[15]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[17]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[9]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[16]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[19]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[18]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[20]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        // Clears whatever tag the root view carries before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialization ran before this constructor body, so the flag has every bit set
        // until this call sets it to 1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; 1 is the only value this method sets.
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
        // No variables are declared, so every ID is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
