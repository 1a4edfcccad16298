/*
 * Exposes the collection screen's content frame, four radio buttons and top bar as final fields,
 * and provides static factories that inflate profile_activity_collect_layout or bind to an
 * existing root view. Each convenience overload adds DataBindingUtil's default component and
 * delegates to a deprecated overload with an explicit component, which passes the layout id to
 * ViewDataBinding. The binding produced there locates the six views and passes them up through the
 * protected constructor.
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

public abstract class ProfileActivityCollectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadioButton rbArt;

  @NonNull
  public final RadioButton rbCase;

  @NonNull
  public final RadioButton rbLawer;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Parameters are in alphabetical field order. All four radio buttons share one type, so a
   * swapped argument would compile and silently mislabel the views.
   */
  protected ProfileActivityCollectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, RadioButton rbArt, RadioButton rbCase,
      RadioButton rbLawer, RadioButton rbVideo, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rbArt = rbArt;
    this.rbCase = rbCase;
    this.rbLawer = rbLawer;
    this.rbVideo = rbVideo;
    this.topbar = topbar;
  }

  @NonNull
  public static ProfileActivityCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root contributes only layout parameters and the tree
    // stays detached.
    return ViewDataBinding.<ProfileActivityCollectLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_collect_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new root without parent-derived layout parameters.
    return ViewDataBinding.<ProfileActivityCollectLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_collect_layout, null, false, component);
  }

  public static ProfileActivityCollectLayoutBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityCollectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of profile_activity_collect_layout.
    return (ProfileActivityCollectLayoutBinding)bind(component, view, R.layout.profile_activity_collect_layout);
  }
}
