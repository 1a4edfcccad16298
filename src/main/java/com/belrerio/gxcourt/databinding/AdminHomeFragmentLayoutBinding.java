/*
 * Declares the abstract data-binding class for the admin home fragment layout. It holds final
 * references to a banner, a top bar, a red-dot image, two RecyclerViews, a swipe-refresh container
 * and a search text view. Every static inflate and bind overload funnels into ViewDataBinding,
 * which inflates or maps the layout and returns the concrete generated subclass that fills these
 * fields. Overloads without a component use DataBindingUtil's default component.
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

import com.common.app.base.weiget.VpSwipeRefreshLayout;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

public abstract class AdminHomeFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final QMUITopBarLayout frameLayout2;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final RecyclerView rvCaseType;

  @NonNull
  public final VpSwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUIAlphaTextView tvSearch;

  /**
   * Called only by the generated subclass, with views it has already resolved. _localFieldCount is
   * the number of observable fields the binding tracks.
   */
  protected AdminHomeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, QMUITopBarLayout frameLayout2, ImageView ivRedDot, RecyclerView rvCase,
      RecyclerView rvCaseType, VpSwipeRefreshLayout swipeLayout, QMUIAlphaTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.frameLayout2 = frameLayout2;
    this.ivRedDot = ivRedDot;
    this.rvCase = rvCase;
    this.rvCaseType = rvCaseType;
    this.swipeLayout = swipeLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static AdminHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call, so a component set later through DataBindingUtil
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdminHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout ID so that the data-binding mapper produces the matching generated
    // instance.
    return ViewDataBinding.<AdminHomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.admin_home_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdminHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdminHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's own layout params are not resolved against any
    // container until the caller adds it.
    return ViewDataBinding.<AdminHomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.admin_home_fragment_layout, null, false, component);
  }

  public static AdminHomeFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdminHomeFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is typed as ViewDataBinding. This cast narrows the result and relies on
    // the mapper creating this layout's subclass for the given layout ID.
    return (AdminHomeFragmentLayoutBinding)bind(component, view, R.layout.admin_home_fragment_layout);
  }
}
