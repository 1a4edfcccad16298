/*
 * Gives typed, named access to the views of the my_fragment_layout layout through the data binding
 * library. The abstract class only holds view references. A concrete subclass
 * (MyFragmentLayoutBindingImpl below) finds the views and passes them up through the protected
 * constructor in a fixed argument order. Callers get an instance from the static inflate or bind
 * methods. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which hand R.layout.my_fragment_layout to
 * ViewDataBinding.inflateInternal or to the base bind. No variables or observable fields are
 * declared, so the binding carries views only.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Every field is final and assigned once in the constructor, so the view references stay fixed for
 * the life of the binding. Each field matches one view id in the layout; for example, btnLedger is
 * the view with id btn_ledger.
 */
public abstract class MyFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton btnLedger;

  @NonNull
  public final QMUIButton btnMyCollect;

  @NonNull
  public final QMUIButton btnNews;

  @NonNull
  public final QMUIRoundButton btnVerify;

  @NonNull
  public final QMUIRoundButton btnVerifySign;

  @NonNull
  public final QMUIConstraintLayout clTopLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final QMUILinearLayout llControl;

  @NonNull
  public final LinearLayout llTs;

  @NonNull
  public final QMUICommonListItemView myItemCenter;

  @NonNull
  public final QMUICommonListItemView myItemConsultService;

  @NonNull
  public final QMUICommonListItemView myItemContactUs;

  @NonNull
  public final QMUICommonListItemView myItemSwitchAccount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvMenberMessage;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final QMUIRelativeLayout serviceCardRela;

  @NonNull
  public final View statusView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvChangeVip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipCard;

  @NonNull
  public final TextView vipInterest;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipOverdue;

  /**
   * Arguments arrive in alphabetical order of the field names, not in layout order, and
   * MyFragmentLayoutBindingImpl supplies them from its slot array; for example, btnLedger comes
   * from slot 17. _localFieldCount is the number of observable fields the base class tracks, and
   * the subclass passes 0.
   */
  protected MyFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton btnLedger, QMUIButton btnMyCollect, QMUIButton btnNews,
      QMUIRoundButton btnVerify, QMUIRoundButton btnVerifySign,
      QMUIConstraintLayout clTopLayout, Guideline guideline, QMUIRadiusImageView ivAvatar,
      ImageView ivBg, QMUILinearLayout llControl, LinearLayout llTs,
      QMUICommonListItemView myItemCenter, QMUICommonListItemView myItemConsultService,
      QMUICommonListItemView myItemContactUs, QMUICommonListItemView myItemSwitchAccount,
      RecyclerView recyclerView, RecyclerView rvMenberMessage, RecyclerView rvVideo,
      QMUIRelativeLayout serviceCardRela, View statusView, QMUITopBarLayout topbar,
      TextView tvChangeVip, TextView tvMoney, TextView tvMore, TextView tvPhone,
      TextView tvUserName, TextView tvVipCard, TextView vipInterest, TextView vipName,
      TextView vipOverdue) {
    // The base constructor must run first. The assignments that follow only copy references and do
    // no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLedger = btnLedger;
    this.btnMyCollect = btnMyCollect;
    this.btnNews = btnNews;
    this.btnVerify = btnVerify;
    this.btnVerifySign = btnVerifySign;
    this.clTopLayout = clTopLayout;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.llControl = llControl;
    this.llTs = llTs;
    this.myItemCenter = myItemCenter;
    this.myItemConsultService = myItemConsultService;
    this.myItemContactUs = myItemContactUs;
    this.myItemSwitchAccount = myItemSwitchAccount;
    this.recyclerView = recyclerView;
    this.rvMenberMessage = rvMenberMessage;
    this.rvVideo = rvVideo;
    this.serviceCardRela = serviceCardRela;
    this.statusView = statusView;
    this.topbar = topbar;
    this.tvChangeVip = tvChangeVip;
    this.tvMoney = tvMoney;
    this.tvMore = tvMore;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
    this.tvVipCard = tvVipCard;
    this.vipInterest = vipInterest;
    this.vipName = vipName;
    this.vipOverdue = vipOverdue;
  }

  /**
   * Uses the default binding component. When root is given it supplies layout parameters for the
   * inflated view, and the view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static MyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.my_fragment_layout and returns the binding the library
    // maps to that layout. The explicit type argument fixes the return type.
    return ViewDataBinding.<MyFragmentLayoutBinding>inflateInternal(inflater, R.layout.my_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned view is detached and the layout parameters on its
   * XML root are not resolved against any container.
   */
  @NonNull
  public static MyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root view, which the caller must
    // add to a hierarchy itself.
    return ViewDataBinding.<MyFragmentLayoutBinding>inflateInternal(inflater, R.layout.my_fragment_layout, null, false, component);
  }

  /**
   * The view must be the root of an already inflated my_fragment_layout, and binding uses the
   * default component.
   */
  public static MyFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the layout id, and the result is cast to this type.
    return (MyFragmentLayoutBinding)bind(component, view, R.layout.my_fragment_layout);
  }
}
