/*
 * Holds the two views of the admin main layout, a FrameLayout container and a PageNavigationView
 * tab bar. Static factories inflate R.layout.activity_admin_main_layout or bind a view already
 * built from it. Each overload without a component delegates to the matching overload with
 * DataBindingUtil's default component.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityAdminMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final PageNavigationView tabLayout;

  /**
   * Called by a subclass with views resolved from the inflated tree. Both fields are final and
   * stay fixed for the binding's lifetime.
   */
  protected ActivityAdminMainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainContainer, PageNavigationView tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityAdminMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminMainLayoutBinding>inflateInternal(inflater, R.layout.activity_admin_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdminMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must put getRoot() into a hierarchy.
    return ViewDataBinding.<ActivityAdminMainLayoutBinding>inflateInternal(inflater, R.layout.activity_admin_main_layout, null, false, component);
  }

  public static ActivityAdminMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_admin_main_layout.
    return (ActivityAdminMainLayoutBinding)bind(component, view, R.layout.activity_admin_main_layout);
  }
}
