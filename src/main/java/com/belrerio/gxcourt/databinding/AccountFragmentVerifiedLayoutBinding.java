/*
 * Gives typed access to the views of account_fragment_verified_layout. A protected constructor
 * receives every view in one long parameter list and keeps each in a public final field. Static
 * factories either inflate the layout or wrap an existing view of it. Calls without a component
 * argument fetch DataBindingUtil.getDefaultComponent and pass it to the deprecated overloads,
 * which give the layout id to ViewDataBinding. The fields hold round buttons, check boxes, edit
 * texts, rounded image views, linear and relative layouts, alpha image buttons and text views.
 * After construction, this class neither reads nor changes any of them.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class AccountFragmentVerifiedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnNext;

  /**
   * It has the same QMUIRoundButton type as btnNext, so the compiler cannot catch the two being
   * swapped in the constructor's argument order.
   */
  @NonNull
  public final QMUIRoundButton btnRefund;

  /**
   * This is the first of three CheckBox fields. The binding stores them only and links none of
   * their checked states to other fields.
   */
  @NonNull
  public final CheckBox cbCompanyRemerberAddress;

  @NonNull
  public final CheckBox cbLawRemerberAddress;

  @NonNull
  public final CheckBox cbRemerberAddress;

  /**
   * The EditText fields start here and run in alphabetical order, which is also their order in the
   * constructor's parameter list. Keeping both orders the same makes the positional arguments
   * easier to check.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCerAddress;

  @NonNull
  public final EditText etCerNo;

  @NonNull
  public final EditText etCompanyCode;

  @NonNull
  public final EditText etCompanyEmail;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyNumNo;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etCompanyRealName;

  @NonNull
  public final EditText etCompanyRegisterAddress;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLawAddress;

  @NonNull
  public final EditText etLawCerAddress;

  @NonNull
  public final EditText etLawCerNo;

  @NonNull
  public final EditText etLawEmail;

  @NonNull
  public final EditText etLawOffice;

  @NonNull
  public final EditText etLawPhone;

  @NonNull
  public final EditText etLawRealName;

  @NonNull
  public final EditText etLawVocationalNo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  /**
   * The QMUIRadiusImageView fields start here. The binding only holds these views and loads no
   * images into them.
   */
  @NonNull
  public final QMUIRadiusImageView ivCompanyBackId;

  @NonNull
  public final QMUIRadiusImageView ivCompanyFrontId;

  @NonNull
  public final QMUIRadiusImageView ivCompanyLicense;

  @NonNull
  public final QMUIRadiusImageView ivLawyerBackId;

  @NonNull
  public final QMUIRadiusImageView ivLawyerFrontId;

  @NonNull
  public final QMUIRadiusImageView ivLawyerLicense;

  @NonNull
  public final QMUIRadiusImageView ivPersionBackIdCard;

  @NonNull
  public final QMUIRadiusImageView ivPersionFrontIdCard;

  /**
   * The three LinearLayout fields are plain references. The binding sets no visibility on them, so
   * any switching between them happens in code that uses the binding.
   */
  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llLaw;

  @NonNull
  public final LinearLayout llPersion;

  /**
   * These names are sorted as strings, so more11 to more19 come between more1 and more2. The
   * constructor parameters follow the same order, so a new one belongs in that string position in
   * both places.
   */
  @NonNull
  public final QMUIAlphaImageButton more0;

  @NonNull
  public final QMUIAlphaImageButton more1;

  @NonNull
  public final QMUIAlphaImageButton more11;

  @NonNull
  public final QMUIAlphaImageButton more12;

  @NonNull
  public final QMUIAlphaImageButton more13;

  @NonNull
  public final QMUIAlphaImageButton more14;

  @NonNull
  public final QMUIAlphaImageButton more15;

  @NonNull
  public final QMUIAlphaImageButton more16;

  @NonNull
  public final QMUIAlphaImageButton more17;

  @NonNull
  public final QMUIAlphaImageButton more18;

  @NonNull
  public final QMUIAlphaImageButton more19;

  @NonNull
  public final QMUIAlphaImageButton more2;

  @NonNull
  public final QMUIAlphaImageButton more20;

  @NonNull
  public final QMUIAlphaImageButton more21;

  @NonNull
  public final QMUIAlphaImageButton more22;

  @NonNull
  public final QMUIAlphaImageButton more24;

  @NonNull
  public final QMUIAlphaImageButton more25;

  @NonNull
  public final QMUIAlphaImageButton more3;

  @NonNull
  public final QMUIAlphaImageButton more31;

  @NonNull
  public final QMUIAlphaImageButton more32;

  @NonNull
  public final QMUIAlphaImageButton more33;

  @NonNull
  public final QMUIAlphaImageButton more34;

  @NonNull
  public final QMUIAlphaImageButton more35;

  @NonNull
  public final QMUIAlphaImageButton more36;

  @NonNull
  public final QMUIAlphaImageButton more37;

  @NonNull
  public final QMUIAlphaImageButton more4;

  @NonNull
  public final QMUIAlphaImageButton more5;

  @NonNull
  public final QMUIAlphaImageButton more6;

  @NonNull
  public final QMUIAlphaImageButton more7;

  @NonNull
  public final QMUIAlphaImageButton more8;

  @NonNull
  public final QMUIAlphaImageButton more9;

  /**
   * This is one of the two RelativeLayout fields; verifyItemType is the other. Like the rest, it
   * is stored but never changed here.
   */
  @NonNull
  public final RelativeLayout rlGender;

  /**
   * The TextView fields start here. The binding writes no text into them, so any value they show
   * is set by the code that owns the binding.
   */
  @NonNull
  public final TextView tvAddressRemerber;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCompanyAddressRemerber;

  @NonNull
  public final TextView tvEthnic;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLawAddressRemerber;

  @NonNull
  public final TextView tvLawBirthday;

  @NonNull
  public final TextView tvLawEthnic;

  @NonNull
  public final TextView tvLawGender;

  /**
   * It has the tv prefix but is typed EditText, so it takes input like the et fields and gives
   * access to EditText methods.
   */
  @NonNull
  public final EditText tvLawRegisterAddress;

  @NonNull
  public final TextView tvLawScope;

  @NonNull
  public final TextView tvLawStartDate;

  @NonNull
  public final TextView tvVerifyType;

  @NonNull
  public final RelativeLayout verifyItemType;

  /**
   * Only subclasses can call this constructor, and arguments are matched by position alone. Most
   * parameters share a type with others (many are EditText or QMUIAlphaImageButton), so a shifted
   * order still compiles but stores the wrong views in the fields.
   */
  protected AccountFragmentVerifiedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnNext, QMUIRoundButton btnRefund,
      CheckBox cbCompanyRemerberAddress, CheckBox cbLawRemerberAddress,
      CheckBox cbRemerberAddress, EditText etAddress, EditText etCerAddress, EditText etCerNo,
      EditText etCompanyCode, EditText etCompanyEmail, EditText etCompanyName,
      EditText etCompanyNumNo, EditText etCompanyPhone, EditText etCompanyRealName,
      EditText etCompanyRegisterAddress, EditText etEmail, EditText etLawAddress,
      EditText etLawCerAddress, EditText etLawCerNo, EditText etLawEmail, EditText etLawOffice,
      EditText etLawPhone, EditText etLawRealName, EditText etLawVocationalNo, EditText etPhone,
      EditText etRealName, QMUIRadiusImageView ivCompanyBackId,
      QMUIRadiusImageView ivCompanyFrontId, QMUIRadiusImageView ivCompanyLicense,
      QMUIRadiusImageView ivLawyerBackId, QMUIRadiusImageView ivLawyerFrontId,
      QMUIRadiusImageView ivLawyerLicense, QMUIRadiusImageView ivPersionBackIdCard,
      QMUIRadiusImageView ivPersionFrontIdCard, LinearLayout llCompany, LinearLayout llLaw,
      LinearLayout llPersion, QMUIAlphaImageButton more0, QMUIAlphaImageButton more1,
      QMUIAlphaImageButton more11, QMUIAlphaImageButton more12, QMUIAlphaImageButton more13,
      QMUIAlphaImageButton more14, QMUIAlphaImageButton more15, QMUIAlphaImageButton more16,
      QMUIAlphaImageButton more17, QMUIAlphaImageButton more18, QMUIAlphaImageButton more19,
      QMUIAlphaImageButton more2, QMUIAlphaImageButton more20, QMUIAlphaImageButton more21,
      QMUIAlphaImageButton more22, QMUIAlphaImageButton more24, QMUIAlphaImageButton more25,
      QMUIAlphaImageButton more3, QMUIAlphaImageButton more31, QMUIAlphaImageButton more32,
      QMUIAlphaImageButton more33, QMUIAlphaImageButton more34, QMUIAlphaImageButton more35,
      QMUIAlphaImageButton more36, QMUIAlphaImageButton more37, QMUIAlphaImageButton more4,
      QMUIAlphaImageButton more5, QMUIAlphaImageButton more6, QMUIAlphaImageButton more7,
      QMUIAlphaImageButton more8, QMUIAlphaImageButton more9, RelativeLayout rlGender,
      TextView tvAddressRemerber, TextView tvBirthday, TextView tvCompanyAddressRemerber,
      TextView tvEthnic, TextView tvGender, TextView tvLawAddressRemerber, TextView tvLawBirthday,
      TextView tvLawEthnic, TextView tvLawGender, EditText tvLawRegisterAddress,
      TextView tvLawScope, TextView tvLawStartDate, TextView tvVerifyType,
      RelativeLayout verifyItemType) {
    // The base constructor must run first, as Java requires. _localFieldCount tells it how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference copies in parameter order with no checks, so the @NonNull
    // annotations depend on the caller passing real views.
    this.btnNext = btnNext;
    this.btnRefund = btnRefund;
    this.cbCompanyRemerberAddress = cbCompanyRemerberAddress;
    this.cbLawRemerberAddress = cbLawRemerberAddress;
    this.cbRemerberAddress = cbRemerberAddress;
    this.etAddress = etAddress;
    this.etCerAddress = etCerAddress;
    this.etCerNo = etCerNo;
    this.etCompanyCode = etCompanyCode;
    this.etCompanyEmail = etCompanyEmail;
    this.etCompanyName = etCompanyName;
    this.etCompanyNumNo = etCompanyNumNo;
    this.etCompanyPhone = etCompanyPhone;
    this.etCompanyRealName = etCompanyRealName;
    this.etCompanyRegisterAddress = etCompanyRegisterAddress;
    this.etEmail = etEmail;
    this.etLawAddress = etLawAddress;
    this.etLawCerAddress = etLawCerAddress;
    this.etLawCerNo = etLawCerNo;
    this.etLawEmail = etLawEmail;
    this.etLawOffice = etLawOffice;
    this.etLawPhone = etLawPhone;
    this.etLawRealName = etLawRealName;
    this.etLawVocationalNo = etLawVocationalNo;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.ivCompanyBackId = ivCompanyBackId;
    this.ivCompanyFrontId = ivCompanyFrontId;
    this.ivCompanyLicense = ivCompanyLicense;
    this.ivLawyerBackId = ivLawyerBackId;
    this.ivLawyerFrontId = ivLawyerFrontId;
    this.ivLawyerLicense = ivLawyerLicense;
    this.ivPersionBackIdCard = ivPersionBackIdCard;
    this.ivPersionFrontIdCard = ivPersionFrontIdCard;
    this.llCompany = llCompany;
    this.llLaw = llLaw;
    this.llPersion = llPersion;
    this.more0 = more0;
    this.more1 = more1;
    this.more11 = more11;
    this.more12 = more12;
    this.more13 = more13;
    this.more14 = more14;
    this.more15 = more15;
    this.more16 = more16;
    this.more17 = more17;
    this.more18 = more18;
    this.more19 = more19;
    this.more2 = more2;
    this.more20 = more20;
    this.more21 = more21;
    this.more22 = more22;
    this.more24 = more24;
    this.more25 = more25;
    this.more3 = more3;
    this.more31 = more31;
    this.more32 = more32;
    this.more33 = more33;
    this.more34 = more34;
    this.more35 = more35;
    this.more36 = more36;
    this.more37 = more37;
    this.more4 = more4;
    this.more5 = more5;
    this.more6 = more6;
    this.more7 = more7;
    this.more8 = more8;
    this.more9 = more9;
    this.rlGender = rlGender;
    this.tvAddressRemerber = tvAddressRemerber;
    this.tvBirthday = tvBirthday;
    this.tvCompanyAddressRemerber = tvCompanyAddressRemerber;
    this.tvEthnic = tvEthnic;
    this.tvGender = tvGender;
    this.tvLawAddressRemerber = tvLawAddressRemerber;
    this.tvLawBirthday = tvLawBirthday;
    this.tvLawEthnic = tvLawEthnic;
    this.tvLawGender = tvLawGender;
    this.tvLawRegisterAddress = tvLawRegisterAddress;
    this.tvLawScope = tvLawScope;
    this.tvLawStartDate = tvLawStartDate;
    this.tvVerifyType = tvVerifyType;
    this.verifyItemType = verifyItemType;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root, if
   * given, only supplies layout parameters.
   */
  @NonNull
  public static AccountFragmentVerifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers do not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentVerifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the framework creates for it.
    // The explicit type argument sets this class as the return type.
    return ViewDataBinding.<AccountFragmentVerifiedLayoutBinding>inflateInternal(inflater, R.layout.account_fragment_verified_layout, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the result is detached, and the caller must add its root to a view
   * hierarchy.
   */
  @NonNull
  public static AccountFragmentVerifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentVerifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This works the same as the three-argument form with a null root and attachToRoot set to
    // false.
    return ViewDataBinding.<AccountFragmentVerifiedLayoutBinding>inflateInternal(inflater, R.layout.account_fragment_verified_layout, null, false, component);
  }

  /**
   * Use this for a view already inflated from account_fragment_verified_layout, not for views from
   * other layouts.
   */
  @NonNull
  public static AccountFragmentVerifiedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentVerifiedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing a binding for this layout id. This method does no
    // check of its own on view.
    return (AccountFragmentVerifiedLayoutBinding)bind(component, view, R.layout.account_fragment_verified_layout);
  }
}
