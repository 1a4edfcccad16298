/*
 * Holds references to twenty-five views of the profile setting layout: three buttons, five
 * containers, a guideline, an image view, a top bar and fourteen text views. It also offers the
 * static ways to obtain a binding for that layout. Each overload without a component argument
 * supplies DataBindingUtil's default component and defers to a deprecated twin. The twin calls
 * ViewDataBinding with this layout's fixed resource id and casts the result. A subclass fills the
 * final fields once, through the protected constructor.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

@SuppressWarnings("unused")
public abstract class ProfileActivitySettingLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set only by the constructor.
     */
    @NonNull
    public final QMUIRoundButton btnChangePass;
    @NonNull
    public final QMUIRoundButton btnDestoryAccount;
    @NonNull
    public final QMUIRoundButton btnVerify;
    @NonNull
    public final QMUIConstraintLayout clTopLayout;
    @NonNull
    public final RelativeLayout flAvatar;
    /**
     * A Guideline draws nothing; holding it lets code move the constraint line that other views
     * attach to.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final QMUIRadiusImageView ivAvatar;
    @NonNull
    public final QMUILinearLayout llAccount;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final QMUILinearLayout llVerify;
    @NonNull
    public final QMUITopBarLayout topbar;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvCardId;
    @NonNull
    public final TextView tvCardIdNum;
    @NonNull
    public final TextView tvCardType;
    @NonNull
    public final TextView tvCer;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhotoPreview;
    @NonNull
    public final TextView tvTelephone;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserVerifyName;
    @NonNull
    public final TextView tvVerifyStatus;

    /**
     * Fourteen parameters are TextView, three are round buttons and two are QMUI linear layouts. A
     * subclass that swaps two of the same type still compiles but points the fields at the wrong
     * views. The order is alphabetical by field name, not layout order.
     */
    protected ProfileActivitySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton btnChangePass
        , QMUIRoundButton btnDestoryAccount
        , QMUIRoundButton btnVerify
        , QMUIConstraintLayout clTopLayout
        , RelativeLayout flAvatar
        , Guideline guideline
        , QMUIRadiusImageView ivAvatar
        , QMUILinearLayout llAccount
        , LinearLayout llInfo
        , QMUILinearLayout llVerify
        , QMUITopBarLayout topbar
        , TextView tvAccount
        , TextView tvBirthday
        , TextView tvCardId
        , TextView tvCardIdNum
        , TextView tvCardType
        , TextView tvCer
        , TextView tvGender
        , TextView tvPhone
        , TextView tvPhotoPreview
        , TextView tvTelephone
        , TextView tvType
        , TextView tvUserName
        , TextView tvUserVerifyName
        , TextView tvVerifyStatus
        ) {
        // The superclass stores the component, root and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangePass = btnChangePass;
        this.btnDestoryAccount = btnDestoryAccount;
        this.btnVerify = btnVerify;
        this.clTopLayout = clTopLayout;
        this.flAvatar = flAvatar;
        this.guideline = guideline;
        this.ivAvatar = ivAvatar;
        this.llAccount = llAccount;
        this.llInfo = llInfo;
        this.llVerify = llVerify;
        this.topbar = topbar;
        this.tvAccount = tvAccount;
        this.tvBirthday = tvBirthday;
        this.tvCardId = tvCardId;
        this.tvCardIdNum = tvCardIdNum;
        this.tvCardType = tvCardType;
        this.tvCer = tvCer;
        this.tvGender = tvGender;
        this.tvPhone = tvPhone;
        this.tvPhotoPreview = tvPhotoPreview;
        this.tvTelephone = tvTelephone;
        this.tvType = tvType;
        this.tvUserName = tvUserName;
        this.tvUserVerifyName = tvUserVerifyName;
        this.tvVerifyStatus = tvVerifyStatus;
    }

    /**
     * attachToRoot true adds the new tree to root; with false, root only lends layout parameters.
     */
    @NonNull
    public static ProfileActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProfileActivitySettingLayoutBinding)inflateInternal(inflater, R.layout.profile_activity_setting_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates with the default component, so callers need not pass one.
     */
    @NonNull
    public static ProfileActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attach false returns a detached tree that the caller must add itself.
        return (ProfileActivitySettingLayoutBinding)inflateInternal(inflater, R.layout.profile_activity_setting_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    @NonNull
    public static ProfileActivitySettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileActivitySettingLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets the library choose the binding class. The cast expects that class to
        // extend this type.
        return (ProfileActivitySettingLayoutBinding)bind(bindingComponent, view, R.layout.profile_activity_setting_layout);
    }
}
