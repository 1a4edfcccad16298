/*
 * Concrete binding for my_fragment_layout: it finds each view by id in one pass over the inflated
 * tree and hands them to MyFragmentLayoutBinding's constructor. A static table maps each view id
 * to a slot in the array that mapBindings fills, and the constructor reads the slots back in the
 * superclass's argument order. A long of dirty flags, read and written under this object's lock,
 * drives the rebind cycle. invalidateAll sets a bit and requests a rebind, hasPendingBindings
 * reports any set bit, and executeBindings clears the flags because there are no expressions to
 * evaluate.
 */
package com.belrerio.gxcourt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;

public class MyFragmentLayoutBindingImpl extends MyFragmentLayoutBinding  {

    /**
     * A null value tells mapBindings there are no included-layout bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids take slots 1 to 30 and mapBindings is asked
        // for 31 slots. Adding a view here needs a new slot number and a matching larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.topbar, 3);
        sViewsWithIds.put(R.id.cl_top_layout, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.btn_verify, 9);
        sViewsWithIds.put(R.id.btn_verify_sign, 10);
        sViewsWithIds.put(R.id.my_item_center, 11);
        sViewsWithIds.put(R.id.my_item_consult_service, 12);
        sViewsWithIds.put(R.id.my_item_contact_us, 13);
        sViewsWithIds.put(R.id.my_item_switch_account, 14);
        sViewsWithIds.put(R.id.ll_control, 15);
        sViewsWithIds.put(R.id.btn_my_collect, 16);
        sViewsWithIds.put(R.id.btn_ledger, 17);
        sViewsWithIds.put(R.id.btn_news, 18);
        sViewsWithIds.put(R.id.service_card_rela, 19);
        sViewsWithIds.put(R.id.vip_name, 20);
        sViewsWithIds.put(R.id.vip_interest, 21);
        sViewsWithIds.put(R.id.tv_money, 22);
        sViewsWithIds.put(R.id.vip_overdue, 23);
        sViewsWithIds.put(R.id.tv_vip_card, 24);
        sViewsWithIds.put(R.id.tv_change_vip, 25);
        sViewsWithIds.put(R.id.rv_menber_message, 26);
        sViewsWithIds.put(R.id.ll_ts, 27);
        sViewsWithIds.put(R.id.tv_more, 28);
        sViewsWithIds.put(R.id.rv_video, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;

    public MyFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns an array of 31 entries, with each
        // found view in its slot; for example, the view with id btn_ledger lands in bindings[17].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private MyFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass's parameter order, which is alphabetical by field
        // name, not slot order. btnLedger is the first argument but comes from slot 17, while ivBg
        // comes from slot 1.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[17]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[16]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[18]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[11]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[12]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[13]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[19]
            , (android.view.View) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        // The root view has no entry in the id table and is held privately. Its tag is cleared
        // before the view is used.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so that DataBindingUtil.getBinding on that
        // view can return it later.
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll narrows that to bit
        // 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since no variables or observed fields need bits of their
                // own.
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
        // Nothing is stored for any variableId, and the method reports true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
