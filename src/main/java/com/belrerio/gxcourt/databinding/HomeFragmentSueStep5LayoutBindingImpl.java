/*
 * Fills HomeFragmentSueStep5LayoutBinding's fields from an inflated home_fragment_sue_step5_layout
 * tree. Six ids map to slots 1 to 6, and mapBindings builds a 7-slot array with the root
 * LinearLayout at slot 0. The constructor casts slots into the superclass and starts one flag
 * cycle, which executeBindings ends without touching any view.
 */
package com.belrerio.gxcourt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HomeFragmentSueStep5LayoutBindingImpl extends HomeFragmentSueStep5LayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 6; slot 0 is the root, and the array size 7 must exceed the highest
     * slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1 until the constructor's invalidateAll sets 1; executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.tv_title, 1);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.tv_content, 2);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.ll_step, 3);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.rv_step, 4);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.btn_next, 5);
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.btn_previous, 6);
    }

    public HomeFragmentSueStep5LayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the highest slot, 6 for btn_previous, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeFragmentSueStep5LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered like the superclass parameters, alphabetically by id: btn_next
        // from slot 5 comes first, and tv_title from slot 1 comes last.
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
                , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the root's tag after mapping; setRootTag then ties this binding to root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Stores nothing and returns true for any variableId.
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
            // Only clears the flag, so hasPendingBindings turns false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
