/*
 * Gives typed access to the swipe-to-refresh container and list of
 * profile_fragment_my_adjust_layout, plus static factories that inflate that layout or wrap a view
 * inflated from it. Factories without a component pass DataBindingUtil.getDefaultComponent() on.
 * Those with one call ViewDataBinding.inflateInternal or bind with the layout id.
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

/**
 * Holds the views of profile_fragment_my_adjust_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class ProfileFragmentMyAdjustLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The concrete subclass calls this with the views it found by id; the fields are final, so they
   * cannot be swapped later.
   */
  protected ProfileFragmentMyAdjustLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ProfileFragmentMyAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses a non-null root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentMyAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentMyAdjustLayoutBinding>inflateInternal(inflater, R.layout.profile_fragment_my_adjust_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentMyAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as inflate(inflater, null, false), with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentMyAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build a detached tree, so the caller must add binding.getRoot() to a
    // container.
    return ViewDataBinding.<ProfileFragmentMyAdjustLayoutBinding>inflateInternal(inflater, R.layout.profile_fragment_my_adjust_layout, null, false, component);
  }

  @NonNull
  public static ProfileFragmentMyAdjustLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of profile_fragment_my_adjust_layout with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentMyAdjustLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from profile_fragment_my_adjust_layout.
    return (ProfileFragmentMyAdjustLayoutBinding)bind(component, view, R.layout.profile_fragment_my_adjust_layout);
  }
}
