/*
 * Builds the guide layout's binding by mapping views with ids into numbered slots and passing
 * them, in the parent's parameter order, to the abstract class. Because the layout defines no
 * variables or observable fields, the dirty flag only marks a single initial pass. executeBindings
 * clears that flag without writing to any view. Views are mapped and tagged in the constructor
 * before invalidateAll schedules the first pass.
 */
package com.belrerio.gxcourt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;

public class HomeActivityGuideLayoutBindingImpl extends HomeActivityGuideLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: 0 root container, 1 top bar, 2 rb_yuangao, 3 rb_beigao, 4 root_view, 5
        // rv_yuangao, 6 rv_beigao; so the array must hold 7 entries.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.rb_yuangao, 2);
        sViewsWithIds.put(R.id.rb_beigao, 3);
        sViewsWithIds.put(R.id.root_view, 4);
        sViewsWithIds.put(R.id.rv_yuangao, 5);
        sViewsWithIds.put(R.id.rv_beigao, 6);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;

    public HomeActivityGuideLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array by looking up each id in sViewsWithIds under root;
        // sIncludes is null since nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeActivityGuideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: rbBeigao 3, rbYuangao 2, rootView 4, rvBeigao 6,
        // rvYuangao 5, top bar 1; rootView is slot 4, not the slot 0 root container.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        // Clearing slot 0's tag before setRootTag leaves the root tagged with this binding, so a
        // later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the views are in place; it narrows the all-ones flag to bit 1 and requests
        // the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the only pending work, the first pass; the lock keeps it
                // consistent with the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings first runs, because nothing here sets a bit again
            // afterward.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field was registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only; there are no expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
