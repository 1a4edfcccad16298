/*
 * Static entry points for the binding of `account_activity_force_login_layout`. The `inflate`
 * overloads build the layout through `ViewDataBinding.inflateInternal`, and `bind` attaches to a
 * view that has already been inflated. Each overload without a component argument passes
 * `DataBindingUtil.getDefaultComponent()` to its deprecated counterpart. It declares no child view
 * fields, so only the root view is reachable through it.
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

@SuppressWarnings("unchecked")
public abstract class AccountActivityForceLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public static AccountActivityForceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // `root` and `attachToRoot` keep their `LayoutInflater` meaning: with `attachToRoot` false,
    // `root` only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityForceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding class is built from the inflated tree.
    return ViewDataBinding.<AccountActivityForceLoginLayoutBinding>inflateInternal(inflater, R.layout.account_activity_force_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityForceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout attributes are not applied until the view is placed
    // in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityForceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with a null root and no attachment.
    return ViewDataBinding.<AccountActivityForceLoginLayoutBinding>inflateInternal(inflater, R.layout.account_activity_force_login_layout, null, false, component);
  }

  public static AccountActivityForceLoginLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityForceLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout's id, so `view` is expected to be the root of this layout.
    return (AccountActivityForceLoginLayoutBinding)bind(component, view, R.layout.account_activity_force_login_layout);
  }

  /**
   * The `_localFieldCount` argument is the number of observable fields tracked; the subclass
   * passes 0.
   */
  protected AccountActivityForceLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
