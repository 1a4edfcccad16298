/*
 * Abstract binding for the add-agent screen layout, holding twenty view references. These are a
 * top bar, a round button, six clearable text fields, four radius image views, four linear layouts
 * and four alpha text views. A concrete subclass finds these views and passes them, already cast,
 * through the protected constructor. Callers get instances only through the static inflate and
 * bind methods, which all route to the home_activity_add_agent_layout resource. The overloads
 * without a component argument look up DataBindingUtil's default component and forward to the
 * deprecated overloads that take one.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class HomeActivityAddAgentLayoutBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor. The references stay fixed for the
     * binding's lifetime, so replacing a view in the tree later does not update the matching
     * field.
     */
    @NonNull
    public final QMUIRoundButton btnAdd;
    @NonNull
    public final ClearableEditTextWithIcon etCardId;
    @NonNull
    public final ClearableEditTextWithIcon etEmail;
    @NonNull
    public final ClearableEditTextWithIcon etLawCode;
    @NonNull
    public final ClearableEditTextWithIcon etName;
    @NonNull
    public final ClearableEditTextWithIcon etPhone;
    @NonNull
    public final ClearableEditTextWithIcon etStreet;
    @NonNull
    public final QMUIRadiusImageView ivAttorney;
    @NonNull
    public final QMUIRadiusImageView ivBackId;
    @NonNull
    public final QMUIRadiusImageView ivFrontId;
    @NonNull
    public final QMUIRadiusImageView ivLawLicense;
    @NonNull
    public final LinearLayout llIdCard;
    @NonNull
    public final LinearLayout llIdOther;
    @NonNull
    public final LinearLayout llLaw;
    @NonNull
    public final LinearLayout llLicense;
    @NonNull
    public final QMUITopBarLayout topbar;
    @NonNull
    public final QMUIAlphaTextView tvCardTypeOther;
    @NonNull
    public final QMUIAlphaTextView tvParentPersion;
    @NonNull
    public final QMUIAlphaTextView tvPcd;
    @NonNull
    public final QMUIAlphaTextView tvRelationship;

    /**
     * Parameters follow the alphabetical order of the field names, not the on-screen order, and a
     * subclass must pass views in exactly this order. Swapping two arguments of the same type,
     * such as etName and etPhone, would still compile but bind each field to the other view.
     */
    protected HomeActivityAddAgentLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, QMUIRoundButton btnAdd, ClearableEditTextWithIcon etCardId,
        ClearableEditTextWithIcon etEmail, ClearableEditTextWithIcon etLawCode,
        ClearableEditTextWithIcon etName, ClearableEditTextWithIcon etPhone,
        ClearableEditTextWithIcon etStreet, QMUIRadiusImageView ivAttorney,
        QMUIRadiusImageView ivBackId, QMUIRadiusImageView ivFrontId,
        QMUIRadiusImageView ivLawLicense, LinearLayout llIdCard, LinearLayout llIdOther,
        LinearLayout llLaw, LinearLayout llLicense, QMUITopBarLayout topbar,
        QMUIAlphaTextView tvCardTypeOther, QMUIAlphaTextView tvParentPersion, QMUIAlphaTextView tvPcd,
        QMUIAlphaTextView tvRelationship) {
        // _localFieldCount goes to ViewDataBinding unchanged, and the field assignments follow
        // because super must run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.etCardId = etCardId;
        this.etEmail = etEmail;
        this.etLawCode = etLawCode;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etStreet = etStreet;
        this.ivAttorney = ivAttorney;
        this.ivBackId = ivBackId;
        this.ivFrontId = ivFrontId;
        this.ivLawLicense = ivLawLicense;
        this.llIdCard = llIdCard;
        this.llIdOther = llIdOther;
        this.llLaw = llLaw;
        this.llLicense = llLicense;
        this.topbar = topbar;
        this.tvCardTypeOther = tvCardTypeOther;
        this.tvParentPersion = tvParentPersion;
        this.tvPcd = tvPcd;
        this.tvRelationship = tvRelationship;
    }

    @NonNull
    public static HomeActivityAddAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through as given. With a null root, attachToRoot has no
        // effect and the tree is returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityAddAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // cast to this type.
        return ViewDataBinding.<HomeActivityAddAgentLayoutBinding>inflateInternal(inflater, R.layout.home_activity_add_agent_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HomeActivityAddAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, but using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityAddAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and must be added to a
        // container by the caller.
        return ViewDataBinding.<HomeActivityAddAgentLayoutBinding>inflateInternal(inflater, R.layout.home_activity_add_agent_layout, null, false, component);
    }

    public static HomeActivityAddAgentLayoutBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityAddAgentLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having come from home_activity_add_agent_layout, whose id is
        // passed to the base class's static bind.
        return (HomeActivityAddAgentLayoutBinding)bind(component, view, R.layout.home_activity_add_agent_layout);
    }
}
