/*
 * Gives typed access to six views of home_fragment_sue_step5_layout: two buttons, a
 * QMUILinearLayout, a RecyclerView and two TextViews. The constructor sets each field once. Static
 * inflate overloads build fresh views from the layout id, and bind overloads wrap existing ones.
 * Calls without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants
 * that take one.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class HomeFragmentSueStep5LayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final QMUIRoundButton btnPrevious;

  @NonNull
  public final QMUILinearLayout llStep;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are alphabetical by field name. tvContent and tvTitle share a type, so a caller
   * that swaps them still compiles but fills the wrong fields.
   */
  protected HomeFragmentSueStep5LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnNext, QMUIRoundButton btnPrevious,
      QMUILinearLayout llStep, RecyclerView rvStep, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.llStep = llStep;
    this.rvStep = rvStep;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeFragmentSueStep5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSueStep5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<HomeFragmentSueStep5LayoutBinding>inflateInternal(inflater, R.layout.home_fragment_sue_step5_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentSueStep5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSueStep5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root element's layout_ attributes are not applied and the view
    // is returned detached.
    return ViewDataBinding.<HomeFragmentSueStep5LayoutBinding>inflateInternal(inflater, R.layout.home_fragment_sue_step5_layout, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static HomeFragmentSueStep5LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentSueStep5LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeFragmentSueStep5LayoutBinding)bind(component, view, R.layout.home_fragment_sue_step5_layout);
  }
}
