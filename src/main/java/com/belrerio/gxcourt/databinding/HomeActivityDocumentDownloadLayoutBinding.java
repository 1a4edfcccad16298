/*
 * Gives typed access to the list, swipe-to-refresh container and top bar of the document download
 * screen. Its static factories either inflate that layout or attach to a view that is already
 * inflated. The three-argument inflate, the one-argument inflate and the one-argument bind add the
 * default binding component and delegate to their deprecated overloads. Those overloads pass the
 * layout resource to ViewDataBinding, which builds the concrete binding.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class HomeActivityDocumentDownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Called by the concrete binding with the views it found by id; the concrete class passes a
   * local field count of 0, so no observable fields are tracked.
   */
  protected HomeActivityDocumentDownloadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static HomeActivityDocumentDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one; the real work happens in
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityDocumentDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root; otherwise root only shapes the
    // layout params of the returned view.
    return ViewDataBinding.<HomeActivityDocumentDownloadLayoutBinding>inflateInternal(inflater, R.layout.home_activity_document_download_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityDocumentDownloadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityDocumentDownloadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<HomeActivityDocumentDownloadLayoutBinding>inflateInternal(inflater, R.layout.home_activity_document_download_layout, null, false, component);
  }

  public static HomeActivityDocumentDownloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityDocumentDownloadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout resource, because bind
    // chooses the binding class by that layout id.
    return (HomeActivityDocumentDownloadLayoutBinding)bind(component, view, R.layout.home_activity_document_download_layout);
  }
}
