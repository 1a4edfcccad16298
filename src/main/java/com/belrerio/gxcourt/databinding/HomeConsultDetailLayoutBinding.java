/*
 * Exposes the five id-carrying views of home_consult_detail_layout, among them a WebView and a
 * QMUITopBarLayout, as final fields. Static factories either inflate that layout or bind a view
 * tree already inflated from it. The factories without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. HomeConsultDetailLayoutBindingImpl finds the views and passes them
 * to the protected constructor, so every field is set by the time a factory returns.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of home_consult_detail_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class HomeConsultDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFavorite;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final WebView webviewContainer;

  /**
   * Views arrive in the fields' alphabetical order. _localFieldCount is the number of observed
   * fields, and HomeConsultDetailLayoutBindingImpl passes 0 for it.
   */
  protected HomeConsultDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFavorite, Button btnShare, RelativeLayout rlBottom, QMUITopBarLayout topbar,
      WebView webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnShare = btnShare;
    this.rlBottom = rlBottom;
    this.topbar = topbar;
    this.webviewContainer = webviewContainer;
  }

  @NonNull
  public static HomeConsultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeConsultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<HomeConsultDetailLayoutBinding>inflateInternal(inflater, R.layout.home_consult_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeConsultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeConsultDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root give no layout parameters until
    // the view is added to a parent.
    return ViewDataBinding.<HomeConsultDetailLayoutBinding>inflateInternal(inflater, R.layout.home_consult_detail_layout, null, false, component);
  }

  @NonNull
  public static HomeConsultDetailLayoutBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeConsultDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from home_consult_detail_layout.
    return (HomeConsultDetailLayoutBinding)bind(component, view, R.layout.home_consult_detail_layout);
  }
}
