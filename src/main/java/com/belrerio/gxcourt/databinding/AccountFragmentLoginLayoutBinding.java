/*
 * Typed handle on R.layout.account_fragment_login_layout, with one final field for each of its
 * fifteen id'd views. The static inflate and bind factories pass the layout id to ViewDataBinding,
 * which constructs the concrete Impl; the Impl locates each view by id and passes it to the
 * protected constructor here. A fragment holding this object reads the inputs, toggles
 * layoutVerify or the password field, and wires the text views as links, all without findViewById.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.common.app.base.weiget.ViewableEditTextWithIcon;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * View references for R.layout.account_fragment_login_layout: login form: phone with SMS code or
 * password, agreement box and the other entries.
 */
public abstract class AccountFragmentLoginLayoutBinding extends ViewDataBinding {
    /**
     * The round button that submits the form; the field types match the casts in the Impl, so
     * changing a widget class in the XML needs the same change there.
     */
    @NonNull
    public final QMUIRoundButton btnLogin;

    @NonNull
    public final QMUIRoundButton btnVerifyCode;

    @NonNull
    public final ClearableEditTextWithIcon etCode;

    @NonNull
    public final ClearableEditTextWithIcon etInputAccount;

    @NonNull
    public final ViewableEditTextWithIcon etPass;

    /**
     * Agreement check box; its checked state is read from this field, since the binding stores no
     * variables.
     */
    @NonNull
    public final CheckBox isAgree;

    /**
     * A LinearLayout container, so code can show or hide the code input and its button as one unit
     * rather than one by one.
     */
    @NonNull
    public final LinearLayout layoutVerify;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvPhoneSwitch;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvRouteWx;

    @NonNull
    public final TextView tvSkipLogin;

    /**
     * QMUISpanTouchFixTextView rather than a plain TextView, typed so that the span-touch handling
     * from that widget is available on the agreement text.
     */
    @NonNull
    public final QMUISpanTouchFixTextView tvUserProtocol;

    /**
     * Plain TextView; no version text is bound here, so the caller must set it.
     */
    @NonNull
    public final TextView tvVersionName;

    @NonNull
    public final TextView tvWechatLogin;

    /**
     * Fifteen views, ordered alphabetically by field name; the Impl supplies each from the slot
     * assigned to its id, and _localFieldCount is 0.
     */
    protected AccountFragmentLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton btnLogin, QMUIRoundButton btnVerifyCode,
            ClearableEditTextWithIcon etCode, ClearableEditTextWithIcon etInputAccount,
            ViewableEditTextWithIcon etPass, CheckBox isAgree, LinearLayout layoutVerify,
            TextView tvForgetPassword, TextView tvPhoneSwitch, TextView tvRegister,
            TextView tvRouteWx, TextView tvSkipLogin, QMUISpanTouchFixTextView tvUserProtocol,
            TextView tvVersionName, TextView tvWechatLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnVerifyCode = btnVerifyCode;
        this.etCode = etCode;
        this.etInputAccount = etInputAccount;
        this.etPass = etPass;
        this.isAgree = isAgree;
        this.layoutVerify = layoutVerify;
        this.tvForgetPassword = tvForgetPassword;
        this.tvPhoneSwitch = tvPhoneSwitch;
        this.tvRegister = tvRegister;
        this.tvRouteWx = tvRouteWx;
        this.tvSkipLogin = tvSkipLogin;
        this.tvUserProtocol = tvUserProtocol;
        this.tvVersionName = tvVersionName;
        this.tvWechatLogin = tvWechatLogin;
    }

    @NonNull
    public static AccountFragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountFragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates the layout and returns the Impl; with attachToRoot false,
        // root is used only for layout params.
        return ViewDataBinding.<AccountFragmentLoginLayoutBinding>inflateInternal(inflater, R.layout.account_fragment_login_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AccountFragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML width and height are not turned into layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountFragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent-less variant of the component overload.
        return ViewDataBinding.<AccountFragmentLoginLayoutBinding>inflateInternal(inflater, R.layout.account_fragment_login_layout, null, false, component);
    }

    public static AccountFragmentLoginLayoutBinding bind(@NonNull View view) {
        // For a view tree already inflated from this layout; the default component is passed on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the Impl; a root that was not inflated from this layout cannot be
        // bound this way.
        return (AccountFragmentLoginLayoutBinding)bind(component, view, R.layout.account_fragment_login_layout);
    }
}
