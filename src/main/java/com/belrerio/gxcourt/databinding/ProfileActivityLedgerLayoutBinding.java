/*
 * Wraps profile_activity_ledger_layout's RecyclerView, QMUIRelativeLayout and QMUITopBarLayout in
 * public final fields and supplies inflate and bind factories for that layout. Overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated ones.
 * Those let ViewDataBinding inflate or bind this layout id and return the concrete subclass.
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

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of profile_activity_ledger_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class ProfileActivityLedgerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRelativeLayout rlView;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Receives views the subclass has already cast; each is stored once and, since the fields are
   * final, never reassigned.
   */
  protected ProfileActivityLedgerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, QMUIRelativeLayout rlView, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlView = rlView;
    this.topbar = topbar;
  }

  @NonNull
  public static ProfileActivityLedgerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityLedgerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which picks the binding for the layout id;
    // the type argument only fixes the declared return type.
    return ViewDataBinding.<ProfileActivityLedgerLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_ledger_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityLedgerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityLedgerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<ProfileActivityLedgerLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_ledger_layout, null, false, component);
  }

  @NonNull
  public static ProfileActivityLedgerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityLedgerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from profile_activity_ledger_layout.
    return (ProfileActivityLedgerLayoutBinding)bind(component, view, R.layout.profile_activity_ledger_layout);
  }
}
