/*
 * Concrete binding for the login form. A single static table gives each of the fifteen id'd views
 * a slot from 1 to 15, and mapBindings fills an array of 16 with the root LinearLayout in slot 0.
 * The constructor casts every slot to its widget type and passes the views to the abstract class.
 * After that, the binding only holds a dirty flag, because the layout evaluates no expressions.
 */
package com.belrerio.gxcourt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerio.gxcourt.R;

public class AccountFragmentLoginLayoutBindingImpl extends AccountFragmentLoginLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in order of appearance in the layout, from et_input_account as 1 to
        // tv_version_name as 15; a new id needs the next free slot and a larger array size.
        sViewsWithIds.put(R.id.et_input_account, 1);
        sViewsWithIds.put(R.id.layout_verify, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.btn_verify_code, 4);
        sViewsWithIds.put(R.id.et_pass, 5);
        sViewsWithIds.put(R.id.tv_phone_switch, 6);
        sViewsWithIds.put(R.id.tv_forget_password, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
        sViewsWithIds.put(R.id.tv_skip_login, 10);
        sViewsWithIds.put(R.id.is_agree, 11);
        sViewsWithIds.put(R.id.tv_user_protocol, 12);
        sViewsWithIds.put(R.id.tv_wechat_login, 13);
        sViewsWithIds.put(R.id.tv_route_wx, 14);
        sViewsWithIds.put(R.id.tv_version_name, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AccountFragmentLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids; mapBindings fills the slots by matching ids
        // anywhere in the tree, including inside layout_verify.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AccountFragmentLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: for example, btnLogin takes slot
        // 8, btnVerifyCode slot 4, isAgree slot 11 and tvWechatLogin slot 13. Swapping two lines
        // would throw a ClassCastException where the widget types differ.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[3]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[1]
            , (com.common.app.base.weiget.ViewableEditTextWithIcon) bindings[5]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag used to recognise the root; setRootTag then stores this binding
        // on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules the first executeBindings.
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
            // True until executeBindings clears mDirtyFlags; the lock keeps the read consistent
            // with invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, always returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is touched; a rebind only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
