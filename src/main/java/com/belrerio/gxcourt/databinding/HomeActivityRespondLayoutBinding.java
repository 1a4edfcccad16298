/*
 * Gives typed access to the content frame, step view and top bar of home_activity_respond_layout.
 * It offers inflate overloads that build the tree and bind overloads that wrap an existing one.
 * Each overload without a component passes DataBindingUtil's default component to a deprecated
 * overload that takes one. Every path reaches inflateInternal or the superclass bind with the same
 * layout id. The three final fields are filled by the concrete binding from the views found in the
 * tree.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.weiget.StepView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of home_activity_respond_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class HomeActivityRespondLayoutBinding extends ViewDataBinding {
  /**
   * This comes from id fl_content in slot 3, and it is the frame that content views are placed
   * into.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * This comes from id step_view in slot 2 of the concrete binding's array.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Parameters run flContent, stepView, topbar, so a subclass must pass the views in this order
   * whatever their slots are.
   */
  protected HomeActivityRespondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, StepView stepView, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.stepView = stepView;
    this.topbar = topbar;
  }

  @NonNull
  public static HomeActivityRespondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRespondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only lends
    // layout parameters.
    return ViewDataBinding.<HomeActivityRespondLayoutBinding>inflateInternal(inflater, R.layout.home_activity_respond_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityRespondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRespondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<HomeActivityRespondLayoutBinding>inflateInternal(inflater, R.layout.home_activity_respond_layout, null, false, component);
  }

  @NonNull
  public static HomeActivityRespondLayoutBinding bind(@NonNull View view) {
    // This wraps a view that was already inflated from this layout instead of building another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityRespondLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from home_activity_respond_layout.
    return (HomeActivityRespondLayoutBinding)bind(component, view, R.layout.home_activity_respond_layout);
  }
}
