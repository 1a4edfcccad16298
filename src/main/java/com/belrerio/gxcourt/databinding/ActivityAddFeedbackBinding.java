/*
 * Holds the views of the add-feedback layout: four EditText inputs, a RecyclerView, a submit
 * button and a top bar, each a final field set once by the constructor. Static factories either
 * inflate R.layout.activity_add_feedback or bind a view already built from it. Each overload
 * without a component passes DataBindingUtil's default component to the overload that takes one.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityAddFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contacts;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRoundButton submit;

  @NonNull
  public final EditText title;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Only subclasses call this, passing views already found in the inflated tree, so the fields
   * never change for the life of the binding. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAddFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contacts, EditText content, EditText phone, RecyclerView recyclerView,
      QMUIRoundButton submit, EditText title, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contacts = contacts;
    this.content = content;
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.title = title;
    this.topbar = topbar;
  }

  /**
   * Inflates under root. When attachToRoot is true, the inflated tree is added to root, but
   * getRoot() on the result is still the layout's own root view.
   */
  @NonNull
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload ends here with the same fixed layout id; only parent, attach flag
    // and component differ between them.
    return ViewDataBinding.<ActivityAddFeedbackBinding>inflateInternal(inflater, R.layout.activity_add_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself, and the root's layout params are not resolved against a parent.
   */
  @NonNull
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFeedbackBinding>inflateInternal(inflater, R.layout.activity_add_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_feedback instead of inflating a new one.
   */
  public static ActivityAddFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an ActivityAddFeedbackBinding.
    return (ActivityAddFeedbackBinding)bind(component, view, R.layout.activity_add_feedback);
  }
}
