/*
 * Exposes the adjust screen's content frame, three radio buttons and top bar as final fields, and
 * provides static factories that inflate profile_activity_adjust_layout or bind to an existing
 * root view. The convenience overloads add DataBindingUtil's default component and delegate to the
 * deprecated overloads that take a component explicitly. Those overloads call into ViewDataBinding
 * with the layout id, and the resulting concrete binding passes its located views to the protected
 * constructor here.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class ProfileActivityAdjustLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadioButton rbAdjusting;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFinish;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Parameters follow alphabetical field order. All three radio buttons share one type, so passing
   * two of them in swapped positions would still compile and would silently mislabel the views.
   */
  protected ProfileActivityAdjustLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, RadioButton rbAdjusting, RadioButton rbAll,
      RadioButton rbFinish, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rbAdjusting = rbAdjusting;
    this.rbAll = rbAll;
    this.rbFinish = rbFinish;
    this.topbar = topbar;
  }

  @NonNull
  public static ProfileActivityAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
    return ViewDataBinding.<ProfileActivityAdjustLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_adjust_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityAdjustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root carries no parent-specific layout parameters.
    return ViewDataBinding.<ProfileActivityAdjustLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_adjust_layout, null, false, component);
  }

  public static ProfileActivityAdjustLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityAdjustLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root inflated from profile_activity_adjust_layout.
    return (ProfileActivityAdjustLayoutBinding)bind(component, view, R.layout.profile_activity_adjust_layout);
  }
}
