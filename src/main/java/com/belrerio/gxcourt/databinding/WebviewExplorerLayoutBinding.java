/*
 * Typed view handle for the webview_explorer_layout layout: it holds the progress bar, top bar and
 * web view container found in the inflated tree as final fields. Every static inflate and bind
 * overload passes R.layout.webview_explorer_layout to ViewDataBinding. The overloads without a
 * component argument forward DataBindingUtil's default component.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

public abstract class WebviewExplorerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final QMUIWebViewContainer webviewContainer;

  /**
   * Subclasses pass in views they have already located in the tree. _localFieldCount is how many
   * observable fields the subclass tracks for change callbacks.
   */
  protected WebviewExplorerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, QMUITopBarLayout topbar, QMUIWebViewContainer webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.topbar = topbar;
    this.webviewContainer = webviewContainer;
  }

  @NonNull
  public static WebviewExplorerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params for the inflated view even when attachToRoot is false,
    // following LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static WebviewExplorerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewExplorerLayoutBinding>inflateInternal(inflater, R.layout.webview_explorer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewExplorerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static WebviewExplorerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root has no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<WebviewExplorerLayoutBinding>inflateInternal(inflater, R.layout.webview_explorer_layout, null, false, component);
  }

  public static WebviewExplorerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static WebviewExplorerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding for the given layout id and view, and the result is
    // cast to this type.
    return (WebviewExplorerLayoutBinding)bind(component, view, R.layout.webview_explorer_layout);
  }
}
