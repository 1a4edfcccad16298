/*
 * Exposes the four id-carrying views of profile_activity_document_layout as final fields: an
 * EditText, a RecyclerView, a SwipeRefreshLayout and a QMUITopBarLayout. Static factories inflate
 * the layout or bind a tree already inflated from it. Overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * layout id to ViewDataBinding. ProfileActivityDocumentLayoutBindingImpl locates the views and
 * hands them to the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of profile_activity_document_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class ProfileActivityDocumentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Parameters follow the fields' alphabetical order. The subclass supplies etSearch from slot 2
   * and recyclerView from slot 4.
   */
  protected ProfileActivityDocumentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static ProfileActivityDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ProfileActivityDocumentLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_document_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes produce no layout parameters until the view
    // is added to one.
    return ViewDataBinding.<ProfileActivityDocumentLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_document_layout, null, false, component);
  }

  @NonNull
  public static ProfileActivityDocumentLayoutBinding bind(@NonNull View view) {
    // Wraps an existing tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityDocumentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from profile_activity_document_layout.
    return (ProfileActivityDocumentLayoutBinding)bind(component, view, R.layout.profile_activity_document_layout);
  }
}
