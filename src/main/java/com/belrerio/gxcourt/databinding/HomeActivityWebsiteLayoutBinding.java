/*
 * Gives typed access to the recycler view, swipe-refresh layout and top bar of
 * home_activity_website_layout. The inflate overloads build the tree from that layout, and bind
 * wraps one already built from it. The overloads without a component plug in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one. Every route therefore
 * uses the same layout id. The three final fields are assigned by the concrete binding from the
 * views it finds by id.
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

/**
 * Holds the views of home_activity_website_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class HomeActivityWebsiteLayoutBinding extends ViewDataBinding {
  /**
   * This comes from id recycler_view, which is slot 3 in the concrete binding's array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This comes from id swipe_layout in slot 2, and it sits between topbar and recycler_view in
   * slot order.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Parameters run recyclerView, swipeLayout, topbar, which is the reverse of their slot order.
   */
  protected HomeActivityWebsiteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static HomeActivityWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree becomes a child of root. Otherwise, root only provides
    // layout parameters.
    return ViewDataBinding.<HomeActivityWebsiteLayoutBinding>inflateInternal(inflater, R.layout.home_activity_website_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned unattached.
    return ViewDataBinding.<HomeActivityWebsiteLayoutBinding>inflateInternal(inflater, R.layout.home_activity_website_layout, null, false, component);
  }

  @NonNull
  public static HomeActivityWebsiteLayoutBinding bind(@NonNull View view) {
    // This wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityWebsiteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from home_activity_website_layout.
    return (HomeActivityWebsiteLayoutBinding)bind(component, view, R.layout.home_activity_website_layout);
  }
}
