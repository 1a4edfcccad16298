/*
 * Shows the typeValue of the bound member card in the layout's one bound TextView, and keeps the
 * top bar as a plain view reference. setCard, or setVariable with BR.card, stores the card, sets
 * dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits under the instance lock. If either bit was set, it reads card.getTypeValue()
 * and writes the result to mboundView1. Because the constructor calls invalidateAll, the first
 * pass runs even with no card set, and at that point mCard is null.
 */
package com.belrerio.gxcourt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerio.gxcourt.BR;
import com.belrerio.gxcourt.R;

public class ActivityServiceCardsBindingImpl extends ActivityServiceCardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the bound view tagged binding_1 (the card name); views with ids follow it.
        sViewsWithIds.put(R.id.top_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityServiceCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slot 0 for the root, slot 1 for the bound TextView and slot 2 for top_bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityServiceCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is card, 0x2 is the flag for a full rebind.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((com.belrerio.gxcourt.entity.memberCard.MemberCardMessageEntity.DataBean) variable);
        }
        else {
            // Any id other than BR.card gets false and changes no state.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable com.belrerio.gxcourt.entity.memberCard.MemberCardMessageEntity.DataBean Card) {
        // The field write happens outside the lock and only the dirty bit is set inside it. A
        // pending pass reads whichever card was stored last before it runs.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that BR.card changed. The TextView itself
        // changes only when the scheduled executeBindings runs.
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setCard arriving during the view
            // write sets a fresh bit and schedules another pass, so the update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrerio.gxcourt.entity.memberCard.MemberCardMessageEntity.DataBean card = mCard;
        java.lang.String cardTypeValue = null;

        // Mask 0x3 covers both the card bit and the full-rebind bit. After setCard the flags are
        // 0x1 and after invalidateAll they are 0x2; either gives a nonzero result, while flags of
        // 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null card, cardTypeValue stays null and the TextView is given null.
                if (card != null) {
                    // read card.typeValue
                    cardTypeValue = card.getTypeValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardTypeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
