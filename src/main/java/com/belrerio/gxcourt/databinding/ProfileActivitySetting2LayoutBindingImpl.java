/*
 * Connects the second settings layout to its ten views. A static table gives each view id a slot,
 * and mapBindings fills an array of that size from the root view. The private constructor passes
 * each slot to the superclass in field order. The layout has no variables, so the dirty flag only
 * tracks whether a rebind pass is still owed.
 */
package com.belrerio.gxcourt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public class ProfileActivitySetting2LayoutBindingImpl extends ProfileActivitySetting2LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topbar takes slot 1 and the nine list items take slots 2 to 10; slot 0 stays free for
        // the root.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.setting_pass_modify, 2);
        sViewsWithIds.put(R.id.setting_invite_code, 3);
        sViewsWithIds.put(R.id.setting_account, 4);
        sViewsWithIds.put(R.id.setting_user_privacy, 5);
        sViewsWithIds.put(R.id.setting_user_agreement, 6);
        sViewsWithIds.put(R.id.setting_bind_wechat, 7);
        sViewsWithIds.put(R.id.setting_contact_us, 8);
        sViewsWithIds.put(R.id.setting_user_protocol, 9);
        sViewsWithIds.put(R.id.setting_logout, 10);
    }
    @NonNull
    private final QMUIWindowInsetLayout2 rootLayout;

    public ProfileActivitySetting2LayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 11 is one root slot plus ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileActivitySetting2LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot in field order. settingAccount comes first and reads slot 4
        // because setting_account maps to 4; settingLogout is fifth and reads slot 10. If the
        // table and these indices drift apart, rows end up crossed.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[4]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[7]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[8]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[3]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[10]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[2]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[6]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[5]
            , (com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView) bindings[9]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            );
        this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        // Clears the tag that mapBindings matched on the slot-0 view; setRootTag then stores this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both the id and the value, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are registered, so this returns false for any call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, under the same lock that invalidateAll uses to set it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
