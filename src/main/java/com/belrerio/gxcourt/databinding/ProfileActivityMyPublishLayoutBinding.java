/*
 * Holds the five id-carrying views of profile_activity_my_publish_layout (a QMUIRoundButton, a
 * LinearLayout, a RecyclerView, a SwipeRefreshLayout and a QMUITopBarLayout) as public final
 * fields. Callers obtain instances through the static factories: inflate creates the view tree
 * from the layout, and bind attaches to one already inflated. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads that
 * reach ViewDataBinding.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Holds the views of profile_activity_my_publish_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class ProfileActivityMyPublishLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnPublish;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Each argument is stored unchanged in the final field of the same name; _localFieldCount goes
   * to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ProfileActivityMyPublishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnPublish, LinearLayout llContent, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static ProfileActivityMyPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityMyPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the binding
    // created for it; if root is non-null and attachToRoot is false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ProfileActivityMyPublishLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_my_publish_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityMyPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityMyPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached.
    return ViewDataBinding.<ProfileActivityMyPublishLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_my_publish_layout, null, false, component);
  }

  @NonNull
  public static ProfileActivityMyPublishLayoutBinding bind(@NonNull View view) {
    // Reaches the layout-checked bind below, which finds the binding by the layout of the given
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityMyPublishLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from profile_activity_my_publish_layout.
    return (ProfileActivityMyPublishLayoutBinding)bind(component, view, R.layout.profile_activity_my_publish_layout);
  }
}
