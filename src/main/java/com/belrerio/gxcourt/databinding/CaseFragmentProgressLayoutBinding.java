/*
 * Gives typed access to the views of the case_fragment_progress_layout layout, a swipe-to-refresh
 * container and a RecyclerView, through Android data binding. The inflate methods create a new
 * tree and binding through ViewDataBinding.inflateInternal, and the bind methods wrap a view that
 * is already inflated. The short overloads only add DataBindingUtil.getDefaultComponent() before
 * delegating. A concrete subclass finds the two views and passes them to the protected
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

public abstract class CaseFragmentProgressLayoutBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so it is ready as soon as inflate or bind returns.
   */
  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Note the order: the RecyclerView comes before the SwipeRefreshLayout, and subclasses must pass
   * them that way.
   */
  protected CaseFragmentProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProgress, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProgress = rvProgress;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static CaseFragmentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new tree is not added
   * to it.
   */
  @NonNull
  @Deprecated
  public static CaseFragmentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaseFragmentProgressLayoutBinding>inflateInternal(inflater, R.layout.case_fragment_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CaseFragmentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseFragmentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<CaseFragmentProgressLayoutBinding>inflateInternal(inflater, R.layout.case_fragment_progress_layout, null, false, component);
  }

  public static CaseFragmentProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseFragmentProgressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this same layout.
    return (CaseFragmentProgressLayoutBinding)bind(component, view, R.layout.case_fragment_progress_layout);
  }
}
