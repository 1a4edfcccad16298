/*
 * Builds the camera-entrance binding. It maps ten views out of an inflated root and hands nine of
 * them to the abstract binding's final fields, keeping the QMUIWindowInsetLayout2 root in slot 0
 * for itself. Nothing is data-bound, so rebinding only sets and clears a single dirty bit.
 */
package com.belrerio.gxcourt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerio.gxcourt.R;

public class ActivityCameraEntranceLayoutBindingImpl extends ActivityCameraEntranceLayoutBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this map, not field order: livepusher_tx_cloud_view takes slot 1 and
        // topbar takes slot 9.
        sViewsWithIds.put(R.id.livepusher_tx_cloud_view, 1);
        sViewsWithIds.put(R.id.ll_take_photo, 2);
        sViewsWithIds.put(R.id.iv_live_bg, 3);
        sViewsWithIds.put(R.id.et_live_title, 4);
        sViewsWithIds.put(R.id.btn_camera_switcher, 5);
        sViewsWithIds.put(R.id.btn_beauty_panel, 6);
        sViewsWithIds.put(R.id.btn_get_publish_url, 7);
        sViewsWithIds.put(R.id.livepusher_bp_beauty_pannel, 8);
        sViewsWithIds.put(R.id.topbar, 9);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;

    public ActivityCameraEntranceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 holds the root in slot 0 plus slots 1 to 9 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCameraEntranceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order. For example,
        // btnBeautyPanel comes first and receives bindings[6], and livepusherTxCloudView receives
        // bindings[1].
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[6]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (com.common.app.base.weiget.ClearableEditTextWithIcon) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.liteav.demo.beauty.view.BeautyPanel) bindings[8]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[9]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        // The root is marked as belonging to this binding, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // This is called last so the first pending rebind is requested only once all fields are
        // set.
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
            // This reports a pending rebind from construction or invalidateAll until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so running bindings just clears the pending bit that
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
