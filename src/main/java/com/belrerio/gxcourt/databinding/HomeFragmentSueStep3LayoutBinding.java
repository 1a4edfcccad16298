/*
 * Gives typed access to the views of the home_fragment_sue_step3_layout layout: a
 * QMUIRelativeLayout and four QMUI buttons, four ClearableEditTextWithIcon entries, a petition
 * image and text, and two RecyclerView lists. Each static inflate and bind overload passes that
 * layout id to the data binding base class. A concrete subclass must locate the views and call the
 * protected constructor, which stores them in final fields. Callers get an instance from a factory
 * first and then use the fields directly.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Abstract, so this type only declares the reachable views; matching ids in the tree to fields
 * belongs to a subclass.
 */
public abstract class HomeFragmentSueStep3LayoutBinding extends ViewDataBinding {
  /**
   * A QMUIRelativeLayout, not a button, so clicks must be handled on the layout.
   */
  @NonNull
  public final QMUIRelativeLayout btnAddDefendant;

  @NonNull
  public final QMUIRoundButton btnAddMaterial;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final QMUIRoundButton btnPetitionSelect;

  @NonNull
  public final QMUIRoundButton btnPrevious;

  @NonNull
  public final ClearableEditTextWithIcon etAppeal;

  @NonNull
  public final ClearableEditTextWithIcon etBankAccount;

  @NonNull
  public final ClearableEditTextWithIcon etBankAddress;

  @NonNull
  public final ClearableEditTextWithIcon etBankUsername;

  @NonNull
  public final ImageView ivPetition;

  @NonNull
  public final RecyclerView rvDefendant;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvPetition;

  /**
   * Receives fourteen views in parameter order and assigns each to the field of the same name;
   * _localFieldCount goes to the base class, which uses it to size its tracking of observable
   * fields.
   */
  protected HomeFragmentSueStep3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRelativeLayout btnAddDefendant, QMUIRoundButton btnAddMaterial,
      QMUIRoundButton btnNext, QMUIRoundButton btnPetitionSelect, QMUIRoundButton btnPrevious,
      ClearableEditTextWithIcon etAppeal, ClearableEditTextWithIcon etBankAccount,
      ClearableEditTextWithIcon etBankAddress, ClearableEditTextWithIcon etBankUsername,
      ImageView ivPetition, RecyclerView rvDefendant, RecyclerView rvMaterial, TextView textView6,
      TextView tvPetition) {
    // The base constructor runs first and records the root view and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDefendant = btnAddDefendant;
    this.btnAddMaterial = btnAddMaterial;
    this.btnNext = btnNext;
    this.btnPetitionSelect = btnPetitionSelect;
    this.btnPrevious = btnPrevious;
    this.etAppeal = etAppeal;
    this.etBankAccount = etBankAccount;
    this.etBankAddress = etBankAddress;
    this.etBankUsername = etBankUsername;
    this.ivPetition = ivPetition;
    this.rvDefendant = rvDefendant;
    this.rvMaterial = rvMaterial;
    this.textView6 = textView6;
    this.tvPetition = tvPetition;
  }

  @NonNull
  public static HomeFragmentSueStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentSueStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply: the tree is added to root only when attachToRoot is true,
    // and otherwise root just provides layout parameters.
    return inflateInternal(inflater, R.layout.home_fragment_sue_step3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentSueStep3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is known here, so the root view has no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentSueStep3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, nothing is attached, and the caller must place the returned
    // view.
    return inflateInternal(inflater, R.layout.home_fragment_sue_step3_layout, null, false, component);
  }

  public static HomeFragmentSueStep3LayoutBinding bind(@NonNull View view) {
    // Attaches to a view tree that was already inflated from this layout instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeFragmentSueStep3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Because the lookup uses this layout's id, the returned binding has this type and the cast
    // holds.
    return (HomeFragmentSueStep3LayoutBinding)bind(component, view, R.layout.home_fragment_sue_step3_layout);
  }
}
