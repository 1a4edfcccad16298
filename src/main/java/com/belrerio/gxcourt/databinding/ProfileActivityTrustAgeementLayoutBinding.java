/*
 * Gives typed access to the top bar, swipe-to-refresh container and list of
 * profile_activity_trust_ageement_layout, plus static factories that inflate the layout or wrap an
 * existing view. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * its sibling. The sibling then calls ViewDataBinding.inflateInternal or bind with the layout id.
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

/**
 * Holds the views of profile_activity_trust_ageement_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class ProfileActivityTrustAgeementLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Called by the concrete subclass with the views it found by id; _localFieldCount is how many
   * observable fields that subclass tracks.
   */
  protected ProfileActivityTrustAgeementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static ProfileActivityTrustAgeementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityTrustAgeementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityTrustAgeementLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_trust_ageement_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityTrustAgeementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as inflate(inflater, null, false): a detached tree with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityTrustAgeementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters, so the caller
    // must add the root view itself.
    return ViewDataBinding.<ProfileActivityTrustAgeementLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_trust_ageement_layout, null, false, component);
  }

  @NonNull
  public static ProfileActivityTrustAgeementLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityTrustAgeementLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from profile_activity_trust_ageement_layout.
    return (ProfileActivityTrustAgeementLayoutBinding)bind(component, view, R.layout.profile_activity_trust_ageement_layout);
  }
}
