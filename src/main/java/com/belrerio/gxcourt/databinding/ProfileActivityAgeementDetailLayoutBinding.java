/*
 * Exposes the agreement-detail screen's status button, attachment list, top bar and five text
 * views as final fields, and provides static factories that inflate
 * profile_activity_ageement_detail_layout or bind to an existing view. The two-argument bind and
 * the four-argument inflate are the only paths into ViewDataBinding. The other overloads add the
 * default component or a null parent and then forward to them. The concrete binding finds the
 * eight views and hands them to the protected constructor in parameter order.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ProfileActivityAgeementDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvLawFree;

  @NonNull
  public final TextView tvSuitType;

  @NonNull
  public final TextView tvToName;

  /**
   * Five of the eight parameters are TextView, so the compiler cannot catch a swap among
   * tvFileName, tvFromName, tvLawFree, tvSuitType and tvToName. Callers must keep each view in its
   * own position.
   */
  protected ProfileActivityAgeementDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnStatus, RecyclerView recyclerView,
      QMUITopBarLayout topbar, TextView tvFileName, TextView tvFromName, TextView tvLawFree,
      TextView tvSuitType, TextView tvToName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.recyclerView = recyclerView;
    this.topbar = topbar;
    this.tvFileName = tvFileName;
    this.tvFromName = tvFromName;
    this.tvLawFree = tvLawFree;
    this.tvSuitType = tvSuitType;
    this.tvToName = tvToName;
  }

  @NonNull
  public static ProfileActivityAgeementDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityAgeementDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends its layout parameters.
    return ViewDataBinding.<ProfileActivityAgeementDetailLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_ageement_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityAgeementDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityAgeementDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated root has no parent-derived layout parameters.
    return ViewDataBinding.<ProfileActivityAgeementDetailLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_ageement_detail_layout, null, false, component);
  }

  public static ProfileActivityAgeementDetailLayoutBinding bind(@NonNull View view) {
    // Attaches to a tree that is already inflated, for example the content view of an activity,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityAgeementDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast holds only if view is the root of this layout.
    return (ProfileActivityAgeementDetailLayoutBinding)bind(component, view, R.layout.profile_activity_ageement_detail_layout);
  }
}
