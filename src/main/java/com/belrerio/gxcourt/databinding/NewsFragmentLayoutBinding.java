/*
 * Exposes four named views of news_fragment_layout (a status view, a top bar, a SwipeRefreshLayout
 * and a RecyclerView) through the data binding library. The protected constructor takes the views
 * from a subclass that finds them. Instances come from the static inflate and bind methods. The
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which pass R.layout.news_fragment_layout to the base class.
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

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class NewsFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final View statusView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Views arrive in alphabetical field order, so NewsFragmentLayoutBindingImpl passes rvMessage,
   * taken from slot 4, first. _localFieldCount sets how many observable fields the base class
   * tracks.
   */
  protected NewsFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMessage, View statusView, SwipeRefreshLayout swipeLayout,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessage = rvMessage;
    this.statusView = statusView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static NewsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentLayoutBinding>inflateInternal(inflater, R.layout.news_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached view, which the caller must attach.
    return ViewDataBinding.<NewsFragmentLayoutBinding>inflateInternal(inflater, R.layout.news_fragment_layout, null, false, component);
  }

  public static NewsFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for the layout id, and the cast fixes its type.
    return (NewsFragmentLayoutBinding)bind(component, view, R.layout.news_fragment_layout);
  }
}
