/*
 * Declares the data binding class for circle_activity_publish_layout, exposing its publish button,
 * text input, RecyclerView, top bar and tips text as fields. No instance is built here: each
 * inflate and bind overload passes the layout id to ViewDataBinding, which creates the concrete
 * binding, and the result is cast to this abstract type. The overloads that take no component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class CircleActivityPublishLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnPublish;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Only subclasses construct this; the first three arguments go unchanged to ViewDataBinding, and
   * the rest become the public view fields.
   */
  protected CircleActivityPublishLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnPublish, EditText etInput,
      RecyclerView recyclerView, QMUITopBarLayout topbar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.etInput = etInput;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvTips = tvTips;
  }

  @NonNull
  public static CircleActivityPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the layout receives root's layout params but
    // stays detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleActivityPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleActivityPublishLayoutBinding>inflateInternal(inflater, R.layout.circle_activity_publish_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CircleActivityPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleActivityPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleActivityPublishLayoutBinding>inflateInternal(inflater, R.layout.circle_activity_publish_layout, null, false, component);
  }

  public static CircleActivityPublishLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleActivityPublishLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast only
    // narrows the result to this class.
    return (CircleActivityPublishLayoutBinding)bind(component, view, R.layout.circle_activity_publish_layout);
  }
}
