/*
 * Declares the data-binding type for my_activity_consult_service_list_layout. It exposes three
 * views as final fields: a RecyclerView, the SwipeRefreshLayout and a QMUI top bar. The static
 * inflate and bind overloads pass the layout id to ViewDataBinding, which uses the data binding
 * library to produce the concrete binding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent, and the ones taking it directly are deprecated.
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

public abstract class MyActivityConsultServiceListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConsult;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Stores the three views as given; the subclass supplies them from its bindings slots in this
   * parameter order, recycler first.
   */
  protected MyActivityConsultServiceListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvConsult, SwipeRefreshLayout swipeLayout,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConsult = rvConsult;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static MyActivityConsultServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyActivityConsultServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and binds it; attachToRoot follows
    // LayoutInflater's meaning.
    return ViewDataBinding.<MyActivityConsultServiceListLayoutBinding>inflateInternal(inflater, R.layout.my_activity_consult_service_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityConsultServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyActivityConsultServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null root and no attach, so the caller owns placement.
    return ViewDataBinding.<MyActivityConsultServiceListLayoutBinding>inflateInternal(inflater, R.layout.my_activity_consult_service_list_layout, null, false, component);
  }

  public static MyActivityConsultServiceListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyActivityConsultServiceListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id mapping to a subclass of this type in the library.
    return (MyActivityConsultServiceListLayoutBinding)bind(component, view, R.layout.my_activity_consult_service_list_layout);
  }
}
