/*
 * Declares the two views of the calculate layout, a top bar and a QDWebView, and the static ways
 * to get a binding for it. Each inflate and bind overload ends in ViewDataBinding with the
 * home_activity_calculate_layout resource. The overloads without a component pass the default from
 * DataBindingUtil.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.base.weiget.QDWebView;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class HomeActivityCalculateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final QDWebView webview;

  /**
   * Takes the top bar before the web view; a subclass must keep that order.
   */
  protected HomeActivityCalculateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUITopBarLayout topbar, QDWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    this.webview = webview;
  }

  @NonNull
  public static HomeActivityCalculateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityCalculateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root for layout parameters and adds the result to it only when attachToRoot
    // is true.
    return ViewDataBinding.<HomeActivityCalculateLayoutBinding>inflateInternal(inflater, R.layout.home_activity_calculate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCalculateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityCalculateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached to any view
    // group.
    return ViewDataBinding.<HomeActivityCalculateLayoutBinding>inflateInternal(inflater, R.layout.home_activity_calculate_layout, null, false, component);
  }

  public static HomeActivityCalculateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCalculateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one.
    return (HomeActivityCalculateLayoutBinding)bind(component, view, R.layout.home_activity_calculate_layout);
  }
}
