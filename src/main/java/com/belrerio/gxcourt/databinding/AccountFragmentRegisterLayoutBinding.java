/*
 * Gives typed access to the views of the account_fragment_register_layout layout. A protected
 * constructor receives the six views, already found, and keeps each one in a public final field.
 * Static factories either inflate that layout or wrap an existing view of it. Each factory without
 * a component argument looks up DataBindingUtil.getDefaultComponent and passes it to its
 * deprecated twin, which then gives the layout id to the ViewDataBinding base class.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class AccountFragmentRegisterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final QMUIRoundButton btnVerifyCode;

  @NonNull
  public final ClearableEditTextWithIcon etCode;

  @NonNull
  public final ClearableEditTextWithIcon etInputAccount;

  @NonNull
  public final ViewableEditTextWithIcon etPass;

  @NonNull
  public final LinearLayout layoutVerify;

  /**
   * Only a subclass can call this constructor, and the views are matched by position alone.
   * Parameters of the same type, such as btnNext and btnVerifyCode or etCode and etInputAccount,
   * are not told apart by the compiler, so their order matters.
   */
  protected AccountFragmentRegisterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnNext, QMUIRoundButton btnVerifyCode, ClearableEditTextWithIcon etCode,
      ClearableEditTextWithIcon etInputAccount, ViewableEditTextWithIcon etPass,
      LinearLayout layoutVerify) {
    // The base class must be set up before any field is stored. _localFieldCount is the number of
    // observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnVerifyCode = btnVerifyCode;
    this.etCode = etCode;
    this.etInputAccount = etInputAccount;
    this.etPass = etPass;
    this.layoutVerify = layoutVerify;
  }

  @NonNull
  public static AccountFragmentRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root, if
    // given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentRegisterLayoutBinding>inflateInternal(inflater, R.layout.account_fragment_register_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is left detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<AccountFragmentRegisterLayoutBinding>inflateInternal(inflater, R.layout.account_fragment_register_layout, null, false, component);
  }

  @NonNull
  public static AccountFragmentRegisterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentRegisterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding built for this layout id, so view should be
    // the root of an inflated account_fragment_register_layout.
    return (AccountFragmentRegisterLayoutBinding)bind(component, view, R.layout.account_fragment_register_layout);
  }
}
