/*
 * Declares the binding for case_fragment_layout, with ten final view references. These are a plain
 * status view, a top bar, a search text, a red-dot image, four image buttons, and a RecyclerView
 * inside a SwipeRefreshLayout. Static inflate overloads add the default component and call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads cover a view tree that
 * is already inflated. The constructor stores each view once, so every field keeps the same view
 * for the binding's lifetime.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class CaseFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton btnMyCase;

  @NonNull
  public final QMUIAlphaImageButton btnNewSusong;

  @NonNull
  public final QMUIAlphaImageButton btnPay;

  @NonNull
  public final QMUIAlphaImageButton btnRelation;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final QMUIAlphaTextView tvSearch;

  /**
   * Views arrive already cast, in this parameter order. Four parameters share the
   * QMUIAlphaImageButton type, so a caller that swaps two of them still compiles.
   */
  protected CaseFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton btnMyCase, QMUIAlphaImageButton btnNewSusong,
      QMUIAlphaImageButton btnPay, QMUIAlphaImageButton btnRelation, ImageView ivRedDot,
      RecyclerView recyclerView, View statusView, SwipeRefreshLayout swipeLayout,
      QMUITopBarLayout topbar, QMUIAlphaTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyCase = btnMyCase;
    this.btnNewSusong = btnNewSusong;
    this.btnPay = btnPay;
    this.btnRelation = btnRelation;
    this.ivRedDot = ivRedDot;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static CaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id.
    return ViewDataBinding.<CaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.case_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container resolves the root's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.case_fragment_layout, null, false, component);
  }

  public static CaseFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of case_fragment_layout.
    return (CaseFragmentLayoutBinding)bind(component, view, R.layout.case_fragment_layout);
  }
}
