/*
 * Gives typed access to the open court screen's list, swipe-to-refresh container and top bar.
 * Static factories either inflate that layout or attach to a view that is already inflated. The
 * three-argument inflate, the one-argument inflate and the one-argument bind add the default
 * binding component and forward to the deprecated overloads. Those overloads pass the layout
 * resource to ViewDataBinding, which builds the concrete binding.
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

public abstract class HomeActivityOpencourtLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * The concrete binding calls this with the views it found by id and a local field count, which
   * sizes how many observable fields can be tracked.
   */
  protected HomeActivityOpencourtLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static HomeActivityOpencourtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and relies on the four-argument overload for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityOpencourtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root; otherwise root only shapes the
    // returned view's layout params.
    return ViewDataBinding.<HomeActivityOpencourtLayoutBinding>inflateInternal(inflater, R.layout.home_activity_opencourt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityOpencourtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches, because the overload it calls passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityOpencourtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view that the caller must add to a hierarchy.
    return ViewDataBinding.<HomeActivityOpencourtLayoutBinding>inflateInternal(inflater, R.layout.home_activity_opencourt_layout, null, false, component);
  }

  public static HomeActivityOpencourtLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityOpencourtLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind chooses the binding by layout id, so the cast only succeeds for a view inflated from
    // this layout.
    return (HomeActivityOpencourtLayoutBinding)bind(component, view, R.layout.home_activity_opencourt_layout);
  }
}
