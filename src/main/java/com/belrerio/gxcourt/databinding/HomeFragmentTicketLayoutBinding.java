/*
 * Gives typed access to the two views of home_fragment_ticket_layout: a RecyclerView and the
 * SwipeRefreshLayout around it. Static inflate overloads create the views from the layout id
 * through inflateInternal, and bind overloads wrap an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class HomeFragmentTicketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * recyclerView comes before swipeLayout, alphabetical by field name.
   */
  protected HomeFragmentTicketLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static HomeFragmentTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the new views are also added to
    // it.
    return ViewDataBinding.<HomeFragmentTicketLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_ticket_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view comes back detached, without its root layout_ attributes
    // applied.
    return ViewDataBinding.<HomeFragmentTicketLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_ticket_layout, null, false, component);
  }

  /**
   * Wraps views already inflated from home_fragment_ticket_layout rather than inflating new ones.
   */
  public static HomeFragmentTicketLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentTicketLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeFragmentTicketLayoutBinding)bind(component, view, R.layout.home_fragment_ticket_layout);
  }
}
