/*
 * Gives typed access to the case_fragment_sign_layout layout and its single RecyclerView through
 * Android data binding. The inflate methods create a new tree and binding through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated. The
 * short overloads only add DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * RecyclerView and passes it to the protected constructor.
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

import com.belrerio.gxcourt.R;

public abstract class CaseFragmentSignLayoutBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, so it is ready once inflate or bind returns.
   */
  @NonNull
  public final RecyclerView rvSign;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as its number of observed fields.
   */
  protected CaseFragmentSignLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSign = rvSign;
  }

  @NonNull
  public static CaseFragmentSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and does not receive the new
   * tree.
   */
  @NonNull
  @Deprecated
  public static CaseFragmentSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaseFragmentSignLayoutBinding>inflateInternal(inflater, R.layout.case_fragment_sign_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CaseFragmentSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseFragmentSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root has no container layout parameters until it is added somewhere.
    return ViewDataBinding.<CaseFragmentSignLayoutBinding>inflateInternal(inflater, R.layout.case_fragment_sign_layout, null, false, component);
  }

  public static CaseFragmentSignLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseFragmentSignLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this same layout.
    return (CaseFragmentSignLayoutBinding)bind(component, view, R.layout.case_fragment_sign_layout);
  }
}
