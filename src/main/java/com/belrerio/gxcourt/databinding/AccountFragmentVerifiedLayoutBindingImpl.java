/*
 * Connects an inflated form layout to the typed view fields of
 * AccountFragmentVerifiedLayoutBinding. The public constructor walks the view tree once through
 * mapBindings, and sViewsWithIds sends each view with a known id to a fixed slot of an 84-element
 * array. The private constructor then casts those slots into the superclass fields and keeps slot
 * 0 as the NestedScrollView root. The views include three LinearLayout groups (ll_persion, ll_law,
 * ll_company), text fields, checkboxes and image views. There are no variables or observed fields,
 * so the remaining methods only track whether a rebind pass is pending, and executeBindings just
 * clears that flag.
 */
package com.belrerio.gxcourt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrerio.gxcourt.R;

public class AccountFragmentVerifiedLayoutBindingImpl extends AccountFragmentVerifiedLayoutBinding {

    /**
     * Null means no included-layout bindings are described, so mapBindings resolves only plain
     * views into the array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example,
     * R.id.btn_next goes to slot 82, so bindings[82] is the first view handed to the superclass
     * constructor. Slot 0 belongs to the root view, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 83 without gaps, in the order listed. Adding an id needs the next
        // free slot, a matching increase of the array length passed to mapBindings, and a cast in
        // the correct argument position of the private constructor.
        sViewsWithIds.put(R.id.verify_item_type, 1);
        sViewsWithIds.put(R.id.tv_verify_type, 2);
        sViewsWithIds.put(R.id.more_0, 3);
        sViewsWithIds.put(R.id.ll_persion, 4);
        sViewsWithIds.put(R.id.et_real_name, 5);
        sViewsWithIds.put(R.id.more_1, 6);
        sViewsWithIds.put(R.id.rl_gender, 7);
        sViewsWithIds.put(R.id.tv_gender, 8);
        sViewsWithIds.put(R.id.more_2, 9);
        sViewsWithIds.put(R.id.tv_ethnic, 10);
        sViewsWithIds.put(R.id.more_3, 11);
        sViewsWithIds.put(R.id.tv_birthday, 12);
        sViewsWithIds.put(R.id.more_4, 13);
        sViewsWithIds.put(R.id.et_cer_no, 14);
        sViewsWithIds.put(R.id.more_5, 15);
        sViewsWithIds.put(R.id.et_cer_address, 16);
        sViewsWithIds.put(R.id.more_6, 17);
        sViewsWithIds.put(R.id.et_address, 18);
        sViewsWithIds.put(R.id.more_7, 19);
        sViewsWithIds.put(R.id.tv_address_remerber, 20);
        sViewsWithIds.put(R.id.cb_remerber_address, 21);
        sViewsWithIds.put(R.id.et_phone, 22);
        sViewsWithIds.put(R.id.more_9, 23);
        sViewsWithIds.put(R.id.et_email, 24);
        sViewsWithIds.put(R.id.more_8, 25);
        sViewsWithIds.put(R.id.iv_persion_front_id_card, 26);
        sViewsWithIds.put(R.id.iv_persion_back_id_card, 27);
        sViewsWithIds.put(R.id.ll_law, 28);
        sViewsWithIds.put(R.id.et_law_real_name, 29);
        sViewsWithIds.put(R.id.more_11, 30);
        sViewsWithIds.put(R.id.tv_law_gender, 31);
        sViewsWithIds.put(R.id.more_12, 32);
        sViewsWithIds.put(R.id.tv_law_ethnic, 33);
        sViewsWithIds.put(R.id.more_13, 34);
        sViewsWithIds.put(R.id.tv_law_birthday, 35);
        sViewsWithIds.put(R.id.more_14, 36);
        sViewsWithIds.put(R.id.et_law_cer_no, 37);
        sViewsWithIds.put(R.id.more_15, 38);
        sViewsWithIds.put(R.id.et_law_cer_address, 39);
        sViewsWithIds.put(R.id.more_16, 40);
        sViewsWithIds.put(R.id.et_law_address, 41);
        sViewsWithIds.put(R.id.more_17, 42);
        sViewsWithIds.put(R.id.tv_law_address_remerber, 43);
        sViewsWithIds.put(R.id.cb_law_remerber_address, 44);
        sViewsWithIds.put(R.id.et_law_phone, 45);
        sViewsWithIds.put(R.id.more_19, 46);
        sViewsWithIds.put(R.id.et_law_email, 47);
        sViewsWithIds.put(R.id.more_18, 48);
        sViewsWithIds.put(R.id.et_law_vocational_no, 49);
        sViewsWithIds.put(R.id.more_20, 50);
        sViewsWithIds.put(R.id.et_law_office, 51);
        sViewsWithIds.put(R.id.more_22, 52);
        sViewsWithIds.put(R.id.tv_law_start_date, 53);
        sViewsWithIds.put(R.id.more_21, 54);
        sViewsWithIds.put(R.id.tv_law_scope, 55);
        sViewsWithIds.put(R.id.more_24, 56);
        sViewsWithIds.put(R.id.tv_law_register_address, 57);
        sViewsWithIds.put(R.id.more_25, 58);
        sViewsWithIds.put(R.id.iv_lawyer_front_id, 59);
        sViewsWithIds.put(R.id.iv_lawyer_back_id, 60);
        sViewsWithIds.put(R.id.iv_lawyer_license, 61);
        sViewsWithIds.put(R.id.ll_company, 62);
        sViewsWithIds.put(R.id.et_company_name, 63);
        sViewsWithIds.put(R.id.more_31, 64);
        sViewsWithIds.put(R.id.et_company_register_address, 65);
        sViewsWithIds.put(R.id.more_32, 66);
        sViewsWithIds.put(R.id.tv_company_address_remerber, 67);
        sViewsWithIds.put(R.id.cb_company_remerber_address, 68);
        sViewsWithIds.put(R.id.et_company_code, 69);
        sViewsWithIds.put(R.id.more_33, 70);
        sViewsWithIds.put(R.id.et_company_real_name, 71);
        sViewsWithIds.put(R.id.more_34, 72);
        sViewsWithIds.put(R.id.et_company_num_no, 73);
        sViewsWithIds.put(R.id.more_35, 74);
        sViewsWithIds.put(R.id.et_company_phone, 75);
        sViewsWithIds.put(R.id.more_36, 76);
        sViewsWithIds.put(R.id.et_company_email, 77);
        sViewsWithIds.put(R.id.more_37, 78);
        sViewsWithIds.put(R.id.iv_company_front_id, 79);
        sViewsWithIds.put(R.id.iv_company_back_id, 80);
        sViewsWithIds.put(R.id.iv_company_license, 81);
        // btn_next and btn_refund take the two highest slots, 82 and 83, so the array needs 84
        // entries.
        sViewsWithIds.put(R.id.btn_next, 82);
        sViewsWithIds.put(R.id.btn_refund, 83);
    }
    /**
     * Starts with every bit set (-1L), so hasPendingBindings reports true from construction until
     * the first executeBindings clears it. The invalidateAll call in the constructor narrows it to
     * the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Used with a root that is already inflated.
     */
    public AccountFragmentVerifiedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 84 is the array length: slot 0 for the root plus the 83 mapped ids. It must stay one
        // above the highest slot, 83.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * Splitting construction lets the array be computed once and feed both the superclass call and
     * the mboundView0 field.
     */
    private AccountFragmentVerifiedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts must follow the superclass
        // constructor's parameter order, and each slot must hold a view of the cast type or a
        // ClassCastException is thrown while the binding is built. For example, bindings[5] holds
        // et_real_name and is cast to EditText.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[82]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[83]
            , (android.widget.CheckBox) bindings[68]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[69]
            , (android.widget.EditText) bindings[77]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[75]
            , (android.widget.EditText) bindings[71]
            , (android.widget.EditText) bindings[65]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[80]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[79]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[81]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[60]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[59]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[61]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[27]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[6]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[30]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[32]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[34]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[36]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[38]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[40]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[42]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[48]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[46]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[9]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[50]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[54]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[52]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[56]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[58]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[11]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[64]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[66]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[70]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[72]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[74]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[76]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[78]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[13]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[15]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[17]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[19]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[25]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Slot 0 always holds the root view that mapBindings started from, and here it must be a
        // NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's view tag now that mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind. Without this call no pass would
        // be scheduled, even though the -1L start value already reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags, which is written here and in executeBindings and
        // read in hasPendingBindings, so callers on different threads see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The pass it schedules ends in executeBindings, which resets the
        // flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, and again after each
        // invalidateAll, because nothing else changes mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored: the value is ignored and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the binding was built with zero observed fields,
        // so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables or expressions the pass has nothing to apply to the views. It only
        // sets the flag to 0, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
