/*
 * Typed handle on R.layout.account_fragment_admin_login_layout, exposing the login button and the
 * two input widgets as final fields. The inflate overloads and the bind overloads all route
 * through ViewDataBinding with this layout id, and the concrete Impl subclass supplies the three
 * views in its constructor. The inflate overloads differ only in whether a parent and attach flag
 * are given, and whether the default or an explicit binding component is used.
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
import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.common.app.base.weiget.ViewableEditTextWithIcon;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * View references for R.layout.account_fragment_admin_login_layout: admin login form.
 */
public abstract class AccountFragmentAdminLoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnLogin;

    @NonNull
    public final ClearableEditTextWithIcon etInputAccount;

    @NonNull
    public final ViewableEditTextWithIcon etPass;

    /**
     * The three views arrive in alphabetical order of field name, and the Impl casts each one from
     * its mapped slot; _localFieldCount is 0 because nothing in this layout is observed.
     */
    protected AccountFragmentAdminLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton btnLogin, ClearableEditTextWithIcon etInputAccount,
            ViewableEditTextWithIcon etPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etInputAccount = etInputAccount;
        this.etPass = etPass;
    }

    @NonNull
    public static AccountFragmentAdminLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountFragmentAdminLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the matching Impl; root may be null, in
        // which case attachToRoot has no effect.
        return ViewDataBinding.<AccountFragmentAdminLoginLayoutBinding>inflateInternal(inflater, R.layout.account_fragment_admin_login_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AccountFragmentAdminLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less shortcut: the root's XML layout params are not applied, and the view stays
        // detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountFragmentAdminLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form, with root null and attachToRoot false.
        return ViewDataBinding.<AccountFragmentAdminLoginLayoutBinding>inflateInternal(inflater, R.layout.account_fragment_admin_login_layout, null, false, component);
    }

    public static AccountFragmentAdminLoginLayoutBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, for example one inflated without
        // data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentAdminLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil picks the Impl by layout id; the view's root tag must match this layout
        // for the lookup to succeed.
        return (AccountFragmentAdminLoginLayoutBinding)bind(component, view, R.layout.account_fragment_admin_login_layout);
    }
}
