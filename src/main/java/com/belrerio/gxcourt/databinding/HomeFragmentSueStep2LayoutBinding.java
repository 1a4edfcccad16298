/*
 * Exposes the buttons and the two RecyclerView lists of the home_fragment_sue_step2_layout layout
 * as final public fields. All four inflate overloads and both bind overloads resolve to the data
 * binding base class with that layout id. A subclass fills the fields through the protected
 * constructor.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Abstract holder of view references; finding the views is left to a subclass.
 */
public abstract class HomeFragmentSueStep2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnAddAgent;

  @NonNull
  public final QMUIRoundButton btnAddYuangao;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final QMUIRoundButton btnPrevious;

  @NonNull
  public final RecyclerView rvAgent;

  @NonNull
  public final RecyclerView rvYuangao;

  /**
   * Copies the six supplied views into their fields, after the base constructor has recorded the
   * root and the count of observable fields.
   */
  protected HomeFragmentSueStep2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnAddAgent, QMUIRoundButton btnAddYuangao,
      QMUIRoundButton btnNext, QMUIRoundButton btnPrevious, RecyclerView rvAgent,
      RecyclerView rvYuangao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAgent = btnAddAgent;
    this.btnAddYuangao = btnAddYuangao;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.rvAgent = rvAgent;
    this.rvYuangao = rvYuangao;
  }

  @NonNull
  public static HomeFragmentSueStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentSueStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree joins root; otherwise root only supplies layout
    // parameters.
    return inflateInternal(inflater, R.layout.home_fragment_sue_step2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentSueStep2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentSueStep2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, and nothing is attached.
    return inflateInternal(inflater, R.layout.home_fragment_sue_step2_layout, null, false, component);
  }

  public static HomeFragmentSueStep2LayoutBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeFragmentSueStep2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup by this layout id is what makes the narrowing cast hold.
    return (HomeFragmentSueStep2LayoutBinding)bind(component, view, R.layout.home_fragment_sue_step2_layout);
  }
}
