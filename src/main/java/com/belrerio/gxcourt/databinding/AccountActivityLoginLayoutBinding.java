/*
 * Static entry points for the binding of the login layout. It exposes a `FrameLayout` as
 * `flContent` and the `QMUIWindowInsetLayout2` root as `qmuIl`, both final and set by the
 * protected constructor. The `inflate` overloads build the layout through `inflateInternal`, and
 * `bind` attaches to an inflated view. Overloads without a component argument pass
 * `DataBindingUtil`'s default component to the deprecated forms.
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
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

@SuppressWarnings("unchecked")
public abstract class AccountActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * The subclass fills this from slot 0, so it is the layout's root view itself.
   */
  @NonNull
  public final QMUIWindowInsetLayout2 qmuIl;

  /**
   * Parameter order is `flContent`, then `qmuIl`; the subclass passes slot 1 first and slot 0
   * second.
   */
  protected AccountActivityLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, QMUIWindowInsetLayout2 qmuIl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.qmuIl = qmuIl;
  }

  @NonNull
  public static AccountActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with `attachToRoot` false the parent only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here picks the binding created for the inflated tree.
    return ViewDataBinding.<AccountActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.account_activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's layout attributes apply only after it is added
    // somewhere.
    return ViewDataBinding.<AccountActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.account_activity_login_layout, null, false, component);
  }

  public static AccountActivityLoginLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id, so `view` should be this layout's root.
    return (AccountActivityLoginLayoutBinding)bind(component, view, R.layout.account_activity_login_layout);
  }
}
