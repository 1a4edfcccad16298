/*
 * Gives typed, named access to the views of the home_fragment_respond_step1_layout layout: four
 * ClearableEditTextWithIcon entries, a petition image and text, two RecyclerView lists, and
 * several QMUI buttons. Every static inflate and bind overload ends in the data binding base class
 * with that one layout id. A concrete subclass then finds the views and passes them to the
 * protected constructor, which stores each one in a final field. Callers first obtain an instance
 * from a factory and then read the public fields, which never change after construction.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Abstract, so the search for views in the tree is left to the subclass; this type only declares
 * what a caller can reach.
 */
public abstract class HomeFragmentRespondStep1LayoutBinding extends ViewDataBinding {
  /**
   * btnAddAgent is a QMUIRelativeLayout rather than a button, so any click handling must be set on
   * the layout itself.
   */
  @NonNull
  public final QMUIRelativeLayout btnAddAgent;

  @NonNull
  public final QMUIRoundButton btnAddMaterial;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final QMUIRoundButton btnPetitionSelect;

  @NonNull
  public final QMUIRoundButton btnPrevious;

  @NonNull
  public final ClearableEditTextWithIcon etCardId;

  @NonNull
  public final ClearableEditTextWithIcon etName;

  @NonNull
  public final ClearableEditTextWithIcon etPhone;

  @NonNull
  public final ClearableEditTextWithIcon etStreet;

  @NonNull
  public final ImageView ivPetition;

  @NonNull
  public final RecyclerView rvAgent;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final QMUIAlphaTextView tvPcd;

  @NonNull
  public final TextView tvPetition;

  /**
   * Takes views that were already found, in the order of the parameter list, and copies each one
   * into its field; _localFieldCount tells the base class how many observable fields to track.
   */
  protected HomeFragmentRespondStep1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRelativeLayout btnAddAgent, QMUIRoundButton btnAddMaterial,
      QMUIRoundButton btnNext, QMUIRoundButton btnPetitionSelect, QMUIRoundButton btnPrevious,
      ClearableEditTextWithIcon etCardId, ClearableEditTextWithIcon etName,
      ClearableEditTextWithIcon etPhone, ClearableEditTextWithIcon etStreet, ImageView ivPetition,
      RecyclerView rvAgent, RecyclerView rvMaterial, TextView textView6, QMUIAlphaTextView tvPcd,
      TextView tvPetition) {
    // The base constructor must run first, and it records the root view that the fields below sit
    // inside.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAgent = btnAddAgent;
    this.btnAddMaterial = btnAddMaterial;
    this.btnNext = btnNext;
    this.btnPetitionSelect = btnPetitionSelect;
    this.btnPrevious = btnPrevious;
    this.etCardId = etCardId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStreet = etStreet;
    this.ivPetition = ivPetition;
    this.rvAgent = rvAgent;
    this.rvMaterial = rvMaterial;
    this.textView6 = textView6;
    this.tvPcd = tvPcd;
    this.tvPetition = tvPetition;
  }

  @NonNull
  public static HomeFragmentRespondStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component was set through DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentRespondStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: root only supplies layout parameters unless
    // attachToRoot is true, and then the new tree is added to it.
    return inflateInternal(inflater, R.layout.home_fragment_respond_step1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentRespondStep1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is known here, so the returned root view has no container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentRespondStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means nothing is attached; placing the root view in the hierarchy is
    // left to the caller.
    return inflateInternal(inflater, R.layout.home_fragment_respond_step1_layout, null, false, component);
  }

  public static HomeFragmentRespondStep1LayoutBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout, such as a fragment's root,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeFragmentRespondStep1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout id, and that is why the result can be cast to this type.
    return (HomeFragmentRespondStep1LayoutBinding)bind(component, view, R.layout.home_fragment_respond_step1_layout);
  }
}
