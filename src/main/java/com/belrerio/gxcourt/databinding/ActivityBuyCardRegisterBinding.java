/*
 * Holds the views of the card-register layout: a button, three EditText inputs, an ImageView, a
 * top bar and three TextViews, each a final field set once by the constructor. Static factories
 * inflate R.layout.activity_buy_card_register or bind a view already built from it. Each overload
 * without a component passes DataBindingUtil's default component to the overload that takes one.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityBuyCardRegisterBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnNextCreatErweima;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etXulieNumber;

  @NonNull
  public final ImageView ivScanning;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvXulieNumber;

  /**
   * The subclass must pass views in exactly this parameter order. Several parameters share a type
   * (three EditText, three TextView), so swapping two of them still compiles but points the fields
   * at the wrong views.
   */
  protected ActivityBuyCardRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnNextCreatErweima, EditText etName, EditText etPhone,
      EditText etXulieNumber, ImageView ivScanning, QMUITopBarLayout topbar, TextView tvName,
      TextView tvPhoto, TextView tvXulieNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextCreatErweima = btnNextCreatErweima;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etXulieNumber = etXulieNumber;
    this.ivScanning = ivScanning;
    this.topbar = topbar;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.tvXulieNumber = tvXulieNumber;
  }

  @NonNull
  public static ActivityBuyCardRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, but the binding's getRoot()
    // is still the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCardRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflating overload produces the same layout; only parent,
    // attach flag and component differ.
    return ViewDataBinding.<ActivityBuyCardRegisterBinding>inflateInternal(inflater, R.layout.activity_buy_card_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyCardRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCardRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller attaches getRoot() itself, and the root's layout params
    // are not resolved against a parent.
    return ViewDataBinding.<ActivityBuyCardRegisterBinding>inflateInternal(inflater, R.layout.activity_buy_card_register, null, false, component);
  }

  public static ActivityBuyCardRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyCardRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from activity_buy_card_register.
    return (ActivityBuyCardRegisterBinding)bind(component, view, R.layout.activity_buy_card_register);
  }
}
