/*
 * Declares the three typed views of classes_fragment_dynamic_layout, two RecyclerViews and a
 * SwipeRefreshLayout, with static inflate and bind entry points. Inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout ID, and bind overloads reach
 * ViewDataBinding.bind. The concrete subclass sets the final fields once through the protected
 * constructor.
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

public abstract class ClassesFragmentDynamicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCaseType;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Parameters follow alphabetical order of field name; the subclass passes 0 for
   * _localFieldCount, as no observable fields are tracked.
   */
  protected ClassesFragmentDynamicLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RecyclerView rvCaseType,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvCaseType = rvCaseType;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ClassesFragmentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesFragmentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; the inflated view is not
    // added.
    return ViewDataBinding.<ClassesFragmentDynamicLayoutBinding>inflateInternal(inflater, R.layout.classes_fragment_dynamic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClassesFragmentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesFragmentDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving layout params unset until the caller attaches the view.
    return ViewDataBinding.<ClassesFragmentDynamicLayoutBinding>inflateInternal(inflater, R.layout.classes_fragment_dynamic_layout, null, false, component);
  }

  public static ClassesFragmentDynamicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassesFragmentDynamicLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // classes_fragment_dynamic_layout.
    return (ClassesFragmentDynamicLayoutBinding)bind(component, view, R.layout.classes_fragment_dynamic_layout);
  }
}
