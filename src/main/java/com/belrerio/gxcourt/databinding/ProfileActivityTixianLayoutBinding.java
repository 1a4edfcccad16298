/*
 * Offers the six id-carrying views of profile_activity_tixian_layout (two Buttons, an EditText, a
 * QMUIRelativeLayout, a QMUITopBarLayout and a TextView) as public final fields filled by the
 * protected constructor. Callers get an instance from inflate, which creates the tree from the
 * layout, or from bind, which wraps an existing tree. The component-free overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * this layout id.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of profile_activity_tixian_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class ProfileActivityTixianLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllTixian;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etTixianMoney;

  @NonNull
  public final QMUIRelativeLayout rlView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Field values are fixed here; swapping btnAllTixian and btnSubmit, both Buttons, would still
   * compile but point each field at the other view, so a subclass must keep this order.
   */
  protected ProfileActivityTixianLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllTixian, Button btnSubmit, EditText etTixianMoney, QMUIRelativeLayout rlView,
      QMUITopBarLayout topbar, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllTixian = btnAllTixian;
    this.btnSubmit = btnSubmit;
    this.etTixianMoney = etTixianMoney;
    this.rlView = rlView;
    this.topbar = topbar;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ProfileActivityTixianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityTixianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityTixianLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_tixian_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityTixianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityTixianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ProfileActivityTixianLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_tixian_layout, null, false, component);
  }

  @NonNull
  public static ProfileActivityTixianLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from profile_activity_tixian_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityTixianLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from profile_activity_tixian_layout.
    return (ProfileActivityTixianLayoutBinding)bind(component, view, R.layout.profile_activity_tixian_layout);
  }
}
