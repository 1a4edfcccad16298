/*
 * Declares the data binding class for circle_activity_news_layout, exposing its FrameLayout
 * content area and its QMUITopBarLayout top bar as fields. The class is abstract: every inflate
 * and bind overload passes the layout id to ViewDataBinding, which builds the concrete binding,
 * and the result is typed as this class. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class CircleActivityNewsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Subclasses pass in the views they have located; the component, the root and the field count go
   * unchanged to ViewDataBinding.
   */
  protected CircleActivityNewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.topbar = topbar;
  }

  @NonNull
  public static CircleActivityNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleActivityNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleActivityNewsLayoutBinding>inflateInternal(inflater, R.layout.circle_activity_news_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CircleActivityNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleActivityNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleActivityNewsLayoutBinding>inflateInternal(inflater, R.layout.circle_activity_news_layout, null, false, component);
  }

  public static CircleActivityNewsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleActivityNewsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast only
    // narrows the returned type to this class.
    return (CircleActivityNewsLayoutBinding)bind(component, view, R.layout.circle_activity_news_layout);
  }
}
