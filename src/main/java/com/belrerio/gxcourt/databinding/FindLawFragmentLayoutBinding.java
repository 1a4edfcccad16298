/*
 * Declares the typed view fields for find_law_fragment_layout through the androidx data binding
 * runtime rather than plain view binding. The class is abstract, so objects come only from its
 * static inflate and bind methods, which delegate to ViewDataBinding. Each non-deprecated overload
 * fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that
 * accepts an explicit component. All of them pass the same layout ID.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.youth.banner.Banner;

public abstract class FindLawFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUIButton btnRouteSetting;

  @NonNull
  public final QMUIAlphaImageButton btnService;

  @NonNull
  public final ClearableEditTextWithIcon etSearch;

  @NonNull
  public final QMUIAlphaImageButton ivS;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlFree;

  @NonNull
  public final RelativeLayout rlLawerScope;

  @NonNull
  public final RelativeLayout rlLimitYear;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final View statusView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvYear;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its per-binding
   * observable tracking. The view fields are assigned once here and are final afterwards.
   */
  protected FindLawFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, QMUIButton btnRouteSetting, QMUIAlphaImageButton btnService,
      ClearableEditTextWithIcon etSearch, QMUIAlphaImageButton ivS, LinearLayout llTopView,
      RecyclerView recyclerView, RelativeLayout rlArea, RelativeLayout rlFree,
      RelativeLayout rlLawerScope, RelativeLayout rlLimitYear, RelativeLayout rlNotify,
      View statusView, SwipeRefreshLayout swipeLayout, TextView tvFree, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnRouteSetting = btnRouteSetting;
    this.btnService = btnService;
    this.etSearch = etSearch;
    this.ivS = ivS;
    this.llTopView = llTopView;
    this.recyclerView = recyclerView;
    this.rlArea = rlArea;
    this.rlFree = rlFree;
    this.rlLawerScope = rlLawerScope;
    this.rlLimitYear = rlLimitYear;
    this.rlNotify = rlNotify;
    this.statusView = statusView;
    this.swipeLayout = swipeLayout;
    this.tvFree = tvFree;
    this.tvYear = tvYear;
  }

  @NonNull
  public static FindLawFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default binding component, so callers without a custom component need only
    // the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindLawFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates find_law_fragment_layout and returns the binding for it. Unlike the
    // dialog bindings above, attachToRoot goes straight to the inflation.
    return ViewDataBinding.<FindLawFragmentLayoutBinding>inflateInternal(inflater, R.layout.find_law_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FindLawFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent, so the result is unattached, and the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindLawFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with attach false means the returned view has no parent and no container
    // layout params.
    return ViewDataBinding.<FindLawFragmentLayoutBinding>inflateInternal(inflater, R.layout.find_law_fragment_layout, null, false, component);
  }

  public static FindLawFragmentLayoutBinding bind(@NonNull View view) {
    // This uses the default component for a view that already exists, for example one inflated
    // elsewhere from find_law_fragment_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindLawFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view against this layout ID. The result is
    // cast to this type, so it must have come from find_law_fragment_layout.
    return (FindLawFragmentLayoutBinding)bind(component, view, R.layout.find_law_fragment_layout);
  }
}
