/*
 * Declares the abstract data-binding class for the case detail layout, exposing its tab segment,
 * top bar and view pager. The static inflate overloads hand the layout ID to
 * ViewDataBinding.inflateInternal, and the bind overloads hand it to the inherited bind. In each
 * case the data-binding mapper builds the generated subclass that fills the three fields.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public abstract class CaseActivityDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Invoked by the generated subclass with views it has already cast. The fields are final, so
   * they cannot be swapped after construction.
   */
  protected CaseActivityDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUITabSegment tabSegment, QMUITopBarLayout topbar,
      QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSegment = tabSegment;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CaseActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component on each call and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaseActivityDetailLayoutBinding>inflateInternal(inflater, R.layout.case_activity_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CaseActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<CaseActivityDetailLayoutBinding>inflateInternal(inflater, R.layout.case_activity_detail_layout, null, false, component);
  }

  public static CaseActivityDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseActivityDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind is typed as ViewDataBinding; the layout ID
    // selects the subclass.
    return (CaseActivityDetailLayoutBinding)bind(component, view, R.layout.case_activity_detail_layout);
  }
}
