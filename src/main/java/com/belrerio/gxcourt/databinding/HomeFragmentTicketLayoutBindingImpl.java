/*
 * Fills HomeFragmentTicketLayoutBinding's two fields from an inflated home_fragment_ticket_layout
 * tree. mapBindings puts the root in slot 0 and the view with id recyclerView in slot 1. The root
 * is the SwipeRefreshLayout itself, so no separate root field is kept. The flag cycle starts in
 * the constructor and ends in executeBindings without changing any view.
 */
package com.belrerio.gxcourt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HomeFragmentTicketLayoutBindingImpl extends HomeFragmentTicketLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView needs an entry. The root always lands in slot 0, so the array count is
        // 2.
        sViewsWithIds.put(com.belrerio.gxcourt.R.id.recyclerView, 1);
    }

    public HomeFragmentTicketLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeFragmentTicketLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to SwipeRefreshLayout, so the root element of the layout must
        // be of that type or the cast fails.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        // Clears the tag on the mapped root through the inherited field; setRootTag then ties this
        // binding to root.
        this.swipeLayout.setTag(null);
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
        boolean variableSet = true;
            // Stores nothing; every variableId is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending pass started by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
