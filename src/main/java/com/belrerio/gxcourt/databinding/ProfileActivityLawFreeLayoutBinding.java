/*
 * Exposes the eleven id-carrying views of profile_activity_law_free_layout as public final fields,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. The component-free inflate and bind overloads pass DataBindingUtil's default component to
 * their deprecated counterparts. Those hand the layout id to ViewDataBinding's inflateInternal or
 * bind, and the concrete subclass built there supplies the views through the protected
 * constructor.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of profile_activity_law_free_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class ProfileActivityLawFreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final QMUILinearLayout llMidView;

  @NonNull
  public final QMUILinearLayout llTopView;

  @NonNull
  public final RadioButton rbWechatPay;

  @NonNull
  public final QMUIRelativeLayout rlMid;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvCaseCode;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYg;

  /**
   * Views arrive already cast, in the alphabetical order of the field names; the five TextViews
   * share a type, so a subclass that swaps two of them still compiles but points each field at the
   * wrong view.
   */
  protected ProfileActivityLawFreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, QMUILinearLayout llMidView, QMUILinearLayout llTopView,
      RadioButton rbWechatPay, QMUIRelativeLayout rlMid, QMUITopBarLayout topbar, TextView tvBg,
      TextView tvCaseCode, TextView tvCaseName, TextView tvPrice, TextView tvYg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.llMidView = llMidView;
    this.llTopView = llTopView;
    this.rbWechatPay = rbWechatPay;
    this.rlMid = rlMid;
    this.topbar = topbar;
    this.tvBg = tvBg;
    this.tvCaseCode = tvCaseCode;
    this.tvCaseName = tvCaseName;
    this.tvPrice = tvPrice;
    this.tvYg = tvYg;
  }

  @NonNull
  public static ProfileActivityLawFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set app-wide through DataBindingUtil, or null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityLawFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the inflated root view.
    return ViewDataBinding.<ProfileActivityLawFreeLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_law_free_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityLawFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityLawFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout_ attributes on the layout's root element have no parent to
    // resolve against until the caller adds the view somewhere.
    return ViewDataBinding.<ProfileActivityLawFreeLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_law_free_layout, null, false, component);
  }

  @NonNull
  public static ProfileActivityLawFreeLayoutBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityLawFreeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from profile_activity_law_free_layout.
    return (ProfileActivityLawFreeLayoutBinding)bind(component, view, R.layout.profile_activity_law_free_layout);
  }
}
