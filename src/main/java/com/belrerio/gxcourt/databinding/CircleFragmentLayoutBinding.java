/*
 * Holds the typed views of circle_fragment_layout and the static ways to obtain them. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout ID, and the bind overloads end
 * in ViewDataBinding.bind. A concrete subclass fills the five final fields through the protected
 * constructor, so they are set once per binding.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class CircleFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnPublish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Views arrive already cast, in alphabetical order of field name; _localFieldCount is the number
   * of observable fields to track, and the subclass passes 0.
   */
  protected CircleFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnPublish, RecyclerView recyclerView, View statusView,
      SwipeRefreshLayout swipeLayout, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static CircleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // new view stays detached.
    return ViewDataBinding.<CircleFragmentLayoutBinding>inflateInternal(inflater, R.layout.circle_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CircleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<CircleFragmentLayoutBinding>inflateInternal(inflater, R.layout.circle_fragment_layout, null, false, component);
  }

  public static CircleFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // circle_fragment_layout.
    return (CircleFragmentLayoutBinding)bind(component, view, R.layout.circle_fragment_layout);
  }
}
