/*
 * Abstract binding for the add-defendant screen layout, exposing nine views: a top bar, a round
 * button, four clearable text fields, two radio buttons and one alpha text view. A subclass
 * supplies the views through the protected constructor. The static inflate and bind methods create
 * or attach a binding for the home_activity_add_defendant_layout resource, using DataBindingUtil's
 * default component when none is passed.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class HomeActivityAddDefendantLayoutBinding extends ViewDataBinding {
    /**
     * These fields share names with those in the add-agent binding, but the two classes have no
     * common type holding them. Code cannot treat the two bindings interchangeably through these
     * fields.
     */
    @NonNull
    public final QMUIRoundButton btnAdd;
    @NonNull
    public final ClearableEditTextWithIcon etCardId;
    @NonNull
    public final ClearableEditTextWithIcon etName;
    @NonNull
    public final ClearableEditTextWithIcon etPhone;
    @NonNull
    public final ClearableEditTextWithIcon etStreet;
    @NonNull
    public final RadioButton rbCompany;
    @NonNull
    public final RadioButton rbPersion;
    @NonNull
    public final QMUITopBarLayout topbar;
    @NonNull
    public final QMUIAlphaTextView tvPcd;

    /**
     * Parameters are in alphabetical order by field name. rbCompany and rbPersion have the same
     * type, so swapping them would still compile but bind each field to the other button.
     */
    protected HomeActivityAddDefendantLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, QMUIRoundButton btnAdd, ClearableEditTextWithIcon etCardId,
        ClearableEditTextWithIcon etName, ClearableEditTextWithIcon etPhone,
        ClearableEditTextWithIcon etStreet, RadioButton rbCompany, RadioButton rbPersion,
        QMUITopBarLayout topbar, QMUIAlphaTextView tvPcd) {
        // _localFieldCount is forwarded to ViewDataBinding unchanged, and the nine assignments can
        // only follow that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.etCardId = etCardId;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etStreet = etStreet;
        this.rbCompany = rbCompany;
        this.rbPersion = rbPersion;
        this.topbar = topbar;
        this.tvPcd = tvPcd;
    }

    @NonNull
    public static HomeActivityAddDefendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through as given, together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityAddDefendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and the view comes back detached.
        return ViewDataBinding.<HomeActivityAddDefendantLayoutBinding>inflateInternal(inflater, R.layout.home_activity_add_defendant_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityAddDefendantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityAddDefendantLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to a null parent and false, so the caller attaches the returned root itself.
        return ViewDataBinding.<HomeActivityAddDefendantLayoutBinding>inflateInternal(inflater, R.layout.home_activity_add_defendant_layout, null, false, component);
    }

    public static HomeActivityAddDefendantLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityAddDefendantLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from home_activity_add_defendant_layout.
        return (HomeActivityAddDefendantLayoutBinding)bind(component, view, R.layout.home_activity_add_defendant_layout);
    }
}
