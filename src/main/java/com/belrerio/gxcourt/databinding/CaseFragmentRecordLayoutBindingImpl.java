/*
 * Fills the record fragment binding, whose only content that can be bound is the included
 * empty-view layout. Its binding is kept as a child, and invalidation, lifecycle changes and
 * pending-binding checks all go to it. With no variables or observed fields, a rebind clears this
 * binding's flag and then runs the child's bindings.
 */
package com.belrerio.gxcourt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrerio.gxcourt.R;

public class CaseFragmentRecordLayoutBindingImpl extends CaseFragmentRecordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root ConstraintLayout and 1 is the included
        // home_case_empty_view_layout inside it. No other view has an id, so sViewsWithIds is
        // null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"home_case_empty_view_layout"},
            new int[] {1},
            new int[] {R.layout.home_case_empty_view_layout});
        sViewsWithIds = null;
    }
    /**
     * Binding of the included layout from slot 1; mboundView01 is the slot 0 root.
     */
    @NonNull
    private final HomeCaseEmptyViewLayoutBinding mboundView0;
    @NonNull
    private final ConstraintLayout mboundView01;

    public CaseFragmentRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CaseFragmentRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no views to hand up, and 0 observed fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.belrerio.gxcourt.databinding.HomeCaseEmptyViewLayoutBinding) bindings[1];
        // Links the child to this binding, so its rebind requests go through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated outside the lock, after this binding's flag is set to 0x1.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and value are accepted and true is returned.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings once this binding's flag is cleared.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
