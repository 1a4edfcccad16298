/*
 * Declares the settings list layout's ten views, nine list items and a top bar, and the static
 * ways to create or attach a binding for it. The inflate and bind overloads without a component
 * argument use DataBindingUtil's default component and defer to the deprecated overloads. Those
 * pass this layout's fixed resource id to ViewDataBinding and cast the result back to this type.
 * Only a subclass can build an instance, through the protected constructor, which is the single
 * place the final view fields are set.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

@SuppressWarnings("unused")
public abstract class ProfileActivitySetting2LayoutBinding extends ViewDataBinding {
    /**
     * All ten view fields are final and are assigned only in the constructor below.
     */
    @NonNull
    public final QMUICommonListItemView settingAccount;
    @NonNull
    public final QMUICommonListItemView settingBindWechat;
    @NonNull
    public final QMUICommonListItemView settingContactUs;
    @NonNull
    public final QMUICommonListItemView settingInviteCode;
    @NonNull
    public final QMUICommonListItemView settingLogout;
    @NonNull
    public final QMUICommonListItemView settingPassModify;
    @NonNull
    public final QMUICommonListItemView settingUserAgreement;
    @NonNull
    public final QMUICommonListItemView settingUserPrivacy;
    @NonNull
    public final QMUICommonListItemView settingUserProtocol;
    @NonNull
    public final QMUITopBarLayout topbar;

    /**
     * Parameters run in field order, which is alphabetical by name. Nine of them share the
     * list-item type, so a subclass that swaps two still compiles but ends up wiring the wrong
     * rows.
     */
    protected ProfileActivitySetting2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUICommonListItemView settingAccount
        , QMUICommonListItemView settingBindWechat
        , QMUICommonListItemView settingContactUs
        , QMUICommonListItemView settingInviteCode
        , QMUICommonListItemView settingLogout
        , QMUICommonListItemView settingPassModify
        , QMUICommonListItemView settingUserAgreement
        , QMUICommonListItemView settingUserPrivacy
        , QMUICommonListItemView settingUserProtocol
        , QMUITopBarLayout topbar
        ) {
        // The superclass records the component, root and local field count before any view field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingAccount = settingAccount;
        this.settingBindWechat = settingBindWechat;
        this.settingContactUs = settingContactUs;
        this.settingInviteCode = settingInviteCode;
        this.settingLogout = settingLogout;
        this.settingPassModify = settingPassModify;
        this.settingUserAgreement = settingUserAgreement;
        this.settingUserPrivacy = settingUserPrivacy;
        this.settingUserProtocol = settingUserProtocol;
        this.topbar = topbar;
    }

    /**
     * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ProfileActivitySetting2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileActivitySetting2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProfileActivitySetting2LayoutBinding)inflateInternal(inflater, R.layout.profile_activity_setting2_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProfileActivitySetting2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component, so both no-component overloads behave alike.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileActivitySetting2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false leaves the inflated tree detached.
        return (ProfileActivitySetting2LayoutBinding)inflateInternal(inflater, R.layout.profile_activity_setting2_layout,
                    null, false, bindingComponent);
    }

    /**
     * Wraps an already-inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static ProfileActivitySetting2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileActivitySetting2LayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets the library choose the binding class for it. The cast expects
        // that class to extend this type.
        return (ProfileActivitySetting2LayoutBinding)bind(bindingComponent, view, R.layout.profile_activity_setting2_layout);
    }
}
