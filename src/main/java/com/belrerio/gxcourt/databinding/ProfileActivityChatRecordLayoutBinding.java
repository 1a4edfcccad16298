/*
 * Exposes the chat-record screen's list, its pull-to-refresh container and the top bar as final
 * fields, plus static factories that inflate profile_activity_chat_record_layout or bind to an
 * existing view. The convenience overloads add DataBindingUtil's default component, a null parent,
 * or both, and forward to the overloads that call into ViewDataBinding with the layout id. The
 * concrete binding returned by the library passes the three located views into the protected
 * constructor.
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

public abstract class ProfileActivityChatRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * The three views arrive already found. The count of observable fields goes straight to
   * ViewDataBinding.
   */
  protected ProfileActivityChatRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static ProfileActivityChatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set app-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityChatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the inflated tree is added under
    // it.
    return ViewDataBinding.<ProfileActivityChatRecordLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_chat_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityChatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityChatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ProfileActivityChatRecordLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_chat_record_layout, null, false, component);
  }

  public static ProfileActivityChatRecordLayoutBinding bind(@NonNull View view) {
    // Wraps an existing tree, for example one already set as an activity's content, without
    // inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityChatRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of profile_activity_chat_record_layout.
    return (ProfileActivityChatRecordLayoutBinding)bind(component, view, R.layout.profile_activity_chat_record_layout);
  }
}
