/*
 * Gives data-binding access to the case_fragment_record_layout layout, which exposes no named
 * views, only its root through getRoot() on ViewDataBinding. The inflate methods create a new tree
 * and binding through ViewDataBinding.inflateInternal, and the bind methods wrap a view that is
 * already inflated. The short overloads add DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;

public abstract class CaseFragmentRecordLayoutBinding extends ViewDataBinding {
  /**
   * There are no view fields to fill, so only the component, root and observed-field count go to
   * ViewDataBinding.
   */
  protected CaseFragmentRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CaseFragmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static CaseFragmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaseFragmentRecordLayoutBinding>inflateInternal(inflater, R.layout.case_fragment_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CaseFragmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseFragmentRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view has no container layout parameters until it is added to one.
    return ViewDataBinding.<CaseFragmentRecordLayoutBinding>inflateInternal(inflater, R.layout.case_fragment_record_layout, null, false, component);
  }

  public static CaseFragmentRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseFragmentRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this layout.
    return (CaseFragmentRecordLayoutBinding)bind(component, view, R.layout.case_fragment_record_layout);
  }
}
