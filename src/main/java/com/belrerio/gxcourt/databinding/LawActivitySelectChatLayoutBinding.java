/*
 * Declares the data-binding type for law_activity_select_chat_layout, a layout with no view
 * fields, so the binding carries only its root. Every inflate and bind overload ends in the
 * ViewDataBinding helpers, which use the layout id to find the concrete binding. Overloads without
 * a component use DataBindingUtil.getDefaultComponent, and the ones taking it directly are
 * deprecated.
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

public abstract class LawActivitySelectChatLayoutBinding extends ViewDataBinding {
  /**
   * Adds no fields; the subclass passes 0 as the local field count, since nothing is observed.
   */
  protected LawActivitySelectChatLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LawActivitySelectChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LawActivitySelectChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to inflateInternal with this layout's id; the result type is
    // fixed by the generic argument.
    return ViewDataBinding.<LawActivitySelectChatLayoutBinding>inflateInternal(inflater, R.layout.law_activity_select_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LawActivitySelectChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LawActivitySelectChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null root and attachToRoot false.
    return ViewDataBinding.<LawActivitySelectChatLayoutBinding>inflateInternal(inflater, R.layout.law_activity_select_chat_layout, null, false, component);
  }

  public static LawActivitySelectChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LawActivitySelectChatLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to a subclass of this type.
    return (LawActivitySelectChatLayoutBinding)bind(component, view, R.layout.law_activity_select_chat_layout);
  }
}
