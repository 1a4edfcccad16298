/*
 * Holds direct references to the account-setting screen's confirm button, three clearable text
 * inputs and top bar, and offers static factories that either inflate
 * profile_activity_account_setting_layout or attach to an already-inflated tree. Every shorter
 * inflate or bind overload supplies DataBindingUtil's default component and forwards to an
 * overload that passes the layout id to ViewDataBinding. The library then builds the concrete
 * binding, which finds the views and hands them up through the protected constructor. The view
 * fields are final and set once, so one binding stays tied to one view tree.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ProfileActivityAccountSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final ClearableEditTextWithIcon etAccountName;

  @NonNull
  public final ClearableEditTextWithIcon etBankCardNo;

  @NonNull
  public final ClearableEditTextWithIcon etBankName;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable fields the binding watches, and it goes unchanged to ViewDataBinding.
   */
  protected ProfileActivityAccountSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnConfirm, ClearableEditTextWithIcon etAccountName,
      ClearableEditTextWithIcon etBankCardNo, ClearableEditTextWithIcon etBankName,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etAccountName = etAccountName;
    this.etBankCardNo = etBankCardNo;
    this.etBankName = etBankName;
    this.topbar = topbar;
  }

  @NonNull
  public static ProfileActivityAccountSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has installed a component through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityAccountSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new tree is not added to it.
    return ViewDataBinding.<ProfileActivityAccountSettingLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_account_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityAccountSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityAccountSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout root gets no parent-derived layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<ProfileActivityAccountSettingLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_account_setting_layout, null, false, component);
  }

  public static ProfileActivityAccountSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityAccountSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from this same layout id.
    return (ProfileActivityAccountSettingLayoutBinding)bind(component, view, R.layout.profile_activity_account_setting_layout);
  }
}
