/*
 * Declares the views of the court-facts layout (an editable text field, an image button, a
 * RecyclerView inside a SwipeRefreshLayout, and a top bar) plus the static ways to inflate the
 * layout or bind it to an existing view. Every inflate and bind overload resolves to
 * ViewDataBinding with the home_activity_court_facts_layout resource. The overloads without a
 * component argument use the default from DataBindingUtil.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class HomeActivityCourtFactsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditTextWithIcon etSearch;

  @NonNull
  public final QMUIAlphaImageButton ivS;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Views arrive in field order, etSearch to topbar, which is not the order they have in the
   * subclass's slot table.
   */
  protected HomeActivityCourtFactsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditTextWithIcon etSearch, QMUIAlphaImageButton ivS,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivS = ivS;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static HomeActivityCourtFactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityCourtFactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter supplies layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<HomeActivityCourtFactsLayoutBinding>inflateInternal(inflater, R.layout.home_activity_court_facts_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCourtFactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityCourtFactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityCourtFactsLayoutBinding>inflateInternal(inflater, R.layout.home_activity_court_facts_layout, null, false, component);
  }

  public static HomeActivityCourtFactsLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCourtFactsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's resource ID and casts it to this type.
    return (HomeActivityCourtFactsLayoutBinding)bind(component, view, R.layout.home_activity_court_facts_layout);
  }
}
