/*
 * Exposes the four id-carrying views of profile_activity_invite_layout as final fields: a Button,
 * a RecyclerView, a QMUITopBarLayout and a TextView. Static factories inflate that layout or bind
 * a tree already inflated from it. Overloads lacking a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which give the layout
 * id to ViewDataBinding. A concrete subclass supplies the views to the protected constructor.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of profile_activity_invite_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class ProfileActivityInviteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * Parameters follow the fields' alphabetical order. _localFieldCount is the number of fields the
   * binding observes.
   */
  protected ProfileActivityInviteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopy, RecyclerView recyclerView, QMUITopBarLayout topbar, TextView tvInviteCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvInviteCode = tvInviteCode;
  }

  @NonNull
  public static ProfileActivityInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only takes layout parameters from
    // it.
    return ViewDataBinding.<ProfileActivityInviteLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_invite_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the root yield no layout parameters at inflation.
    return ViewDataBinding.<ProfileActivityInviteLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_invite_layout, null, false, component);
  }

  @NonNull
  public static ProfileActivityInviteLayoutBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityInviteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from profile_activity_invite_layout.
    return (ProfileActivityInviteLayoutBinding)bind(component, view, R.layout.profile_activity_invite_layout);
  }
}
