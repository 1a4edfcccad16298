/*
 * Declares the view fields of the add-person layout and the static ways to get a binding for it,
 * either by inflating the layout or by wrapping a view that already holds it. Every inflate and
 * bind overload ends in a ViewDataBinding call with the same layout resource. The overloads
 * without a component argument pass the default component from DataBindingUtil. A subclass fills
 * the fields once through the protected constructor, which takes the views in the same
 * alphabetical order as the fields.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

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

public abstract class HomeActivityAddPersionLayoutBinding extends ViewDataBinding {
  /**
   * Each field is a final view reference set only in the constructor, so it stays fixed for the
   * life of the binding.
   */
  @NonNull
  public final QMUIRoundButton btnAdd;

  @NonNull
  public final ClearableEditTextWithIcon etAddress;

  @NonNull
  public final ClearableEditTextWithIcon etCardId;

  @NonNull
  public final ClearableEditTextWithIcon etCompanyCode;

  @NonNull
  public final ClearableEditTextWithIcon etCompanyName;

  @NonNull
  public final ClearableEditTextWithIcon etEmail;

  @NonNull
  public final ClearableEditTextWithIcon etName;

  @NonNull
  public final ClearableEditTextWithIcon etPhone;

  @NonNull
  public final QMUIRadiusImageView ivBackId;

  @NonNull
  public final QMUIRadiusImageView ivCardLicense;

  @NonNull
  public final QMUIRadiusImageView ivCompanyLicense;

  @NonNull
  public final QMUIRadiusImageView ivFrontId;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llIdOther;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPersion;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final QMUIAlphaTextView tvBirthday;

  @NonNull
  public final QMUIAlphaTextView tvCardType;

  @NonNull
  public final QMUIAlphaTextView tvCardTypeOther;

  @NonNull
  public final QMUIAlphaTextView tvEthnic;

  @NonNull
  public final QMUIAlphaTextView tvGender;

  @NonNull
  public final QMUIAlphaTextView tvPcd;

  /**
   * The local field count passed first goes straight to ViewDataBinding; the views follow in field
   * order, from btnAdd to tvPcd, and a subclass must keep that order or views land in the wrong
   * fields.
   */
  protected HomeActivityAddPersionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnAdd, ClearableEditTextWithIcon etAddress,
      ClearableEditTextWithIcon etCardId, ClearableEditTextWithIcon etCompanyCode,
      ClearableEditTextWithIcon etCompanyName, ClearableEditTextWithIcon etEmail,
      ClearableEditTextWithIcon etName, ClearableEditTextWithIcon etPhone,
      QMUIRadiusImageView ivBackId, QMUIRadiusImageView ivCardLicense,
      QMUIRadiusImageView ivCompanyLicense, QMUIRadiusImageView ivFrontId, LinearLayout llCompany,
      LinearLayout llIdCard, LinearLayout llIdOther, RadioButton rbCompany, RadioButton rbPersion,
      QMUITopBarLayout topbar, QMUIAlphaTextView tvBirthday, QMUIAlphaTextView tvCardType,
      QMUIAlphaTextView tvCardTypeOther, QMUIAlphaTextView tvEthnic, QMUIAlphaTextView tvGender,
      QMUIAlphaTextView tvPcd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.etAddress = etAddress;
    this.etCardId = etCardId;
    this.etCompanyCode = etCompanyCode;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBackId = ivBackId;
    this.ivCardLicense = ivCardLicense;
    this.ivCompanyLicense = ivCompanyLicense;
    this.ivFrontId = ivFrontId;
    this.llCompany = llCompany;
    this.llIdCard = llIdCard;
    this.llIdOther = llIdOther;
    this.rbCompany = rbCompany;
    this.rbPersion = rbPersion;
    this.topbar = topbar;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvCardTypeOther = tvCardTypeOther;
    this.tvEthnic = tvEthnic;
    this.tvGender = tvGender;
    this.tvPcd = tvPcd;
  }

  /**
   * Returns a new binding whose root is the freshly inflated view; the fields then point into that
   * new tree.
   */
  @NonNull
  public static HomeActivityAddPersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers who pass none get whatever DataBindingUtil
    // holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityAddPersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root parameter still supplies layout parameters, but the
    // inflated view is not added to it.
    return ViewDataBinding.<HomeActivityAddPersionLayoutBinding>inflateInternal(inflater, R.layout.home_activity_add_persion_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityAddPersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, going through the overload below with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityAddPersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityAddPersionLayoutBinding>inflateInternal(inflater, R.layout.home_activity_add_persion_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeActivityAddPersionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityAddPersionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's resource ID and casts the result to this type.
    return (HomeActivityAddPersionLayoutBinding)bind(component, view, R.layout.home_activity_add_persion_layout);
  }
}
