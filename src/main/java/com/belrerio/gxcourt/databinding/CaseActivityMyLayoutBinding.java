/*
 * Declares the binding for case_activity_my_layout, with five final view references: a round
 * search button, a clearable edit text, a RecyclerView inside a SwipeRefreshLayout, and a top bar.
 * Its inflate overloads fill in the default binding component when none is given and all end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view tree that is
 * already inflated. Either path yields an object whose fields point at the views of that tree.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class CaseActivityMyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnSearch;

  @NonNull
  public final ClearableEditTextWithIcon etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Receives views the subclass has already cast and stores each one once; the fields are final,
   * so a binding never points at a different view later.
   */
  protected CaseActivityMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnSearch, ClearableEditTextWithIcon etSearch, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static CaseActivityMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root, and
    // with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseActivityMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call with the fixed layout id, so the resource and the
    // field list of this class must match.
    return ViewDataBinding.<CaseActivityMyLayoutBinding>inflateInternal(inflater, R.layout.case_activity_my_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CaseActivityMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseActivityMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaseActivityMyLayoutBinding>inflateInternal(inflater, R.layout.case_activity_my_layout, null, false, component);
  }

  public static CaseActivityMyLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree inflated without this class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseActivityMyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of case_activity_my_layout; the binding is looked up by
    // that layout id.
    return (CaseActivityMyLayoutBinding)bind(component, view, R.layout.case_activity_my_layout);
  }
}
