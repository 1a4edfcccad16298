/*
 * Declares the data-binding type for law_activity_law_free_layout, exposing eleven views of the
 * payment screen as public final fields. The static inflate and bind overloads do not create views
 * themselves. They pass the layout id to ViewDataBinding, and the data binding library maps that
 * id to a concrete binding and returns it cast to this type. The overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent, which may be null. The overloads
 * that take a component directly are deprecated.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class LawActivityLawFreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton btnPay;

  @NonNull
  public final QMUILinearLayout llMidView;

  @NonNull
  public final QMUILinearLayout llTopView;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechatPay;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0. The
   * view arguments are stored exactly as received, so their order must match the subclass's
   * bindings slots.
   */
  protected LawActivityLawFreeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIButton btnPay, QMUILinearLayout llMidView,
      QMUILinearLayout llTopView, LinearLayout llWechat, RadioGroup radioGroup,
      RadioButton rbAlipay, RadioButton rbWechatPay, QMUITopBarLayout topbar, TextView tvAllPrice,
      TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.llMidView = llMidView;
    this.llTopView = llTopView;
    this.llWechat = llWechat;
    this.radioGroup = radioGroup;
    this.rbAlipay = rbAlipay;
    this.rbWechatPay = rbWechatPay;
    this.topbar = topbar;
    this.tvAllPrice = tvAllPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static LawActivityLawFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, then routes through the deprecated overload that
    // takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LawActivityLawFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the library mapping; attachToRoot
    // has the usual LayoutInflater meaning for root.
    return ViewDataBinding.<LawActivityLawFreeLayoutBinding>inflateInternal(inflater, R.layout.law_activity_law_free_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LawActivityLawFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: forwards with the default component, ending in inflateInternal with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LawActivityLawFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent no layout params are generated, so the caller sets them when adding the
    // root somewhere.
    return ViewDataBinding.<LawActivityLawFreeLayoutBinding>inflateInternal(inflater, R.layout.law_activity_law_free_layout, null, false, component);
  }

  public static LawActivityLawFreeLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LawActivityLawFreeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed here resolves to a subclass of this type in
    // the library's mapping.
    return (LawActivityLawFreeLayoutBinding)bind(component, view, R.layout.law_activity_law_free_layout);
  }
}
