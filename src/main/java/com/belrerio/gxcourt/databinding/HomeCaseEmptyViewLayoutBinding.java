/*
 * Gives typed access to the message text view of home_case_empty_view_layout. It offers inflate
 * overloads that build the tree and bind overloads that wrap an existing one. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * variants, so every path uses this layout id.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;

/**
 * Holds the views of home_case_empty_view_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class HomeCaseEmptyViewLayoutBinding extends ViewDataBinding {
  /**
   * This comes from id tv_empty_msg, which is slot 1 and the only slot besides the root.
   */
  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * The single view is passed straight through. _localFieldCount tells the superclass how many
   * observable fields to watch.
   */
  protected HomeCaseEmptyViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmptyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @NonNull
  public static HomeCaseEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCaseEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HomeCaseEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.home_case_empty_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCaseEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCaseEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached and without parent layout parameters.
    return ViewDataBinding.<HomeCaseEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.home_case_empty_view_layout, null, false, component);
  }

  @NonNull
  public static HomeCaseEmptyViewLayoutBinding bind(@NonNull View view) {
    // This wraps a tree already inflated from this layout instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCaseEmptyViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from home_case_empty_view_layout.
    return (HomeCaseEmptyViewLayoutBinding)bind(component, view, R.layout.home_case_empty_view_layout);
  }
}
