/*
 * Builds a HomeFragmentLayoutBinding from an inflated home_fragment_layout tree. mapBindings walks
 * the tree once and puts each view whose id is listed in sViewsWithIds into that id's slot of a
 * 20-entry array. The private constructor then casts the slots, in the superclass's parameter
 * order, into its fields. A dirty flag guarded by the instance lock tracks pending work:
 * invalidateAll sets it and calls requestRebind, executeBindings clears it, and hasPendingBindings
 * reads it. With no variables or observed fields, a rebind only clears the flag.
 */
package com.belrerio.gxcourt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerio.gxcourt.R;

public class HomeFragmentLayoutBindingImpl extends HomeFragmentLayoutBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot, so swipe_layout at 1 becomes bindings[1] and then the
        // swipeLayout field. rv_video at 19 is the highest slot, which sets the array at 20
        // entries.
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.ll_top_view, 2);
        sViewsWithIds.put(R.id.rl_news, 3);
        sViewsWithIds.put(R.id.iv_red_dot, 4);
        sViewsWithIds.put(R.id.fl_notice, 5);
        sViewsWithIds.put(R.id.tv_notice, 6);
        sViewsWithIds.put(R.id.btn_service, 7);
        sViewsWithIds.put(R.id.rv_function, 8);
        sViewsWithIds.put(R.id.rl_prosecute_layout, 9);
        sViewsWithIds.put(R.id.rl_response, 10);
        sViewsWithIds.put(R.id.tv_dynamic_more, 11);
        sViewsWithIds.put(R.id.rv_case, 12);
        sViewsWithIds.put(R.id.tv_lawer_more, 13);
        sViewsWithIds.put(R.id.rv_lawer, 14);
        sViewsWithIds.put(R.id.tv_live_more, 15);
        sViewsWithIds.put(R.id.iv_live_empty, 16);
        sViewsWithIds.put(R.id.rv_live, 17);
        sViewsWithIds.put(R.id.tv_video_more, 18);
        sViewsWithIds.put(R.id.rv_video, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root in slot 0 plus the 19 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomeFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast expects the view type that the superclass field declares. A view of another
        // type at that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[9]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.belrerio.gxcourt.weiget.VerticalTextview) bindings[6]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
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
            // True from construction until executeBindings has run, because the constructor leaves
            // the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind; with a local field count of 0, no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
