/*
 * Static entry points for the binding of the forget-password layout. It exposes eight child views
 * as final public fields: two `QMUIRoundButton`s, two `ViewableEditTextWithIcon` inputs, two
 * `ClearableEditTextWithIcon` inputs, a `LinearLayout` and a `QMUITopBarLayout`. The protected
 * constructor receives each view already cast by the subclass and stores it once. The `inflate`
 * overloads build the layout through `inflateInternal`, and `bind` attaches to an inflated view.
 * Overloads without a component argument pass `DataBindingUtil`'s default component to the
 * deprecated forms.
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
import com.common.app.base.weiget.ViewableEditTextWithIcon;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

@SuppressWarnings("unchecked")
public abstract class AccountActivityForgetPasswordLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final QMUIRoundButton btnDone;

  @NonNull
  public final QMUIRoundButton btnVerifyCode;

  @NonNull
  public final ViewableEditTextWithIcon etAgainPass;

  @NonNull
  public final ClearableEditTextWithIcon etCode;

  @NonNull
  public final ClearableEditTextWithIcon etInputAccount;

  @NonNull
  public final ViewableEditTextWithIcon etPass;

  /**
   * Shares the id `layout_verify` with the child the subclass maps to slot 5.
   */
  @NonNull
  public final LinearLayout layoutVerify;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * The parameter order, `btnDone` first and `topbar` last, differs from the slot order used by
   * the subclass, so every cast there has to line up with the parameter at its position.
   */
  protected AccountActivityForgetPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnDone, QMUIRoundButton btnVerifyCode,
      ViewableEditTextWithIcon etAgainPass, ClearableEditTextWithIcon etCode,
      ClearableEditTextWithIcon etInputAccount, ViewableEditTextWithIcon etPass,
      LinearLayout layoutVerify, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnVerifyCode = btnVerifyCode;
    this.etAgainPass = etAgainPass;
    this.etCode = etCode;
    this.etInputAccount = etInputAccount;
    this.etPass = etPass;
    this.layoutVerify = layoutVerify;
    this.topbar = topbar;
  }

  @NonNull
  public static AccountActivityForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; `attachToRoot` false means `root` only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here selects which binding is created for the inflated tree.
    return ViewDataBinding.<AccountActivityForgetPasswordLayoutBinding>inflateInternal(inflater, R.layout.account_activity_forget_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityForgetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached: root layout attributes take effect only once the view is added to
    // a container.
    return ViewDataBinding.<AccountActivityForgetPasswordLayoutBinding>inflateInternal(inflater, R.layout.account_activity_forget_password_layout, null, false, component);
  }

  public static AccountActivityForgetPasswordLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityForgetPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding works by this layout's id, so `view` should be the root of this layout.
    return (AccountActivityForgetPasswordLayoutBinding)bind(component, view, R.layout.account_activity_forget_password_layout);
  }
}
