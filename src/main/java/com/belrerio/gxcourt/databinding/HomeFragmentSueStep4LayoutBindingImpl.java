/*
 * Fills HomeFragmentSueStep4LayoutBinding's view fields from an inflated
 * home_fragment_sue_step4_layout tree. The static table gives nineteen ids their slots,
 * mapBindings collects the matching views into a 20-slot array, and the private constructor casts
 * the slots into the superclass. Flag handling follows the usual cycle: the constructor's
 * invalidateAll marks one bit and schedules a pass, and executeBindings clears it. The layout
 * binds no variables, so no pass changes any view.
 */
package com.belrerio.gxcourt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HomeFragmentSueStep4LayoutBindingImpl extends HomeFragmentSueStep4LayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root RelativeLayout; ids take slots 1 to 19. Each slot must stay below the
     * count given to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1 means every bit is dirty before the constructor runs invalidateAll; 0 means nothing is
     * pending.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.tv_case_name, 1);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.tv_create_user_name, 2);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.rv_yuangao, 3);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.rv_agent, 4);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.ll_appeal, 5);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.tv_appeal, 6);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.ll_appeal_material, 7);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.iv_petition, 8);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.tv_petition, 9);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.ll_material, 10);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.rv_material, 11);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.ll_account, 12);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.tv_account_name, 13);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.tv_id_label, 14);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.tv_account, 15);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.tv_account_detail, 16);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.rb_confirm, 17);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.btn_next, 18);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.btn_previous, 19);
    }

    public HomeFragmentSueStep4LayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 20 is the highest slot, 19 for btn_previous, plus one. mapBindings walks root's view
        // tree and stores the view whose id matches each table key in that key's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private HomeFragmentSueStep4LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters, which are alphabetical by id rather than by
        // slot. btn_next (slot 18) and btn_previous (slot 19) come first, and tv_case_name (slot
        // 1) is the sixteenth view argument.
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[18]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[19]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RadioButton) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
        );
        // The superclass has no field for the root, so it is kept here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the mapped root. setRootTag then ties this binding to root for later
        // lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit, then schedules the rebind after leaving the lock.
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
        // Stores nothing; every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false; nothing is written to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
