/*
 * Binds the views of a layout that holds two TXCloudVideoView players, a ListView and a set of
 * buttons and text views, and tracks a single dirty bit. The public constructor lets mapBindings
 * walk the root once and fill an array with the root and twenty-one views. The private constructor
 * casts each slot into the parent's field order and then calls invalidateAll to schedule the first
 * rebind. No variables or observable fields are bound, so executeBindings only clears the flag and
 * a rebind changes no view.
 */
package com.belrerio.gxcourt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerio.gxcourt.R;

public class CaseActivityMultiRoomLayoutBindingImpl extends CaseActivityMultiRoomLayoutBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the array that mapBindings returns; slot 0 is reserved
        // for the root, so ids start at 1 and the highest slot, 21, is why the array size passed
        // below is 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.livepusher_tx_cloud_view, 2);
        sViewsWithIds.put(R.id.fl_small, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.small_video, 5);
        sViewsWithIds.put(R.id.state_view, 6);
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.fl_back, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.iv_anchor_avatar, 10);
        sViewsWithIds.put(R.id.tv_anchor_name, 11);
        sViewsWithIds.put(R.id.guideline4, 12);
        sViewsWithIds.put(R.id.tv_professional, 13);
        sViewsWithIds.put(R.id.relativeLayout, 14);
        sViewsWithIds.put(R.id.tv_timer, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.btn_message_input, 17);
        sViewsWithIds.put(R.id.btn_manager, 18);
        sViewsWithIds.put(R.id.btn_qiut, 19);
        sViewsWithIds.put(R.id.rv_barrage, 20);
        sViewsWithIds.put(R.id.identity, 21);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;

    public CaseActivityMultiRoomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 mapped ids; an id not found under root leaves its slot
        // null, and that null reaches the matching field unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CaseActivityMultiRoomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 16 goes
        // first and slot 18 second. A view of the wrong class in a slot throws ClassCastException
        // here, and 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[18]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[17]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[19]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[10]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[9]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ListView) bindings[20]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view, so
        // the binding can later be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit this binding uses and asks for a rebind. The write holds this
     * object's monitor, the same one hasPendingBindings and executeBindings take, so a flag set on
     * one thread is seen by another.
     */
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
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and keeps no reference, since no field in this class holds
     * a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observed field exists to report a
        // change and nothing is marked dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0; there are no binding expressions to evaluate, so the views
        // keep whatever state other code sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
