/*
 * Gives typed access to the dynamic screen's views: a clearable search field with an icon, an
 * image button, a list, a swipe-to-refresh container and a top bar. Static factories either
 * inflate the layout or bind a view that is already inflated. The non-deprecated overloads add the
 * default binding component and delegate to the deprecated ones. Those pass the layout resource to
 * ViewDataBinding, which creates the concrete binding that fills these five final fields.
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

import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class HomeActivityDynamicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearableEditTextWithIcon etSearch;

  @NonNull
  public final QMUIAlphaImageButton ivS;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Only the concrete binding calls this, passing the views it mapped by id; a local field count
   * of 0 from that class means nothing is observed.
   */
  protected HomeActivityDynamicLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearableEditTextWithIcon etSearch, QMUIAlphaImageButton ivS,
      RecyclerView recyclerView, SwipeRefreshLayout swipeLayout, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivS = ivS;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static HomeActivityDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, then uses the four-argument overload for the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the tree is added under root depends on attachToRoot; root may still size the
    // returned view when it is not attached.
    return ViewDataBinding.<HomeActivityDynamicLayoutBinding>inflateInternal(inflater, R.layout.home_activity_dynamic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that never attaches, because it routes to the overload that passes a null
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and must be
    // added by the caller.
    return ViewDataBinding.<HomeActivityDynamicLayoutBinding>inflateInternal(inflater, R.layout.home_activity_dynamic_layout, null, false, component);
  }

  public static HomeActivityDynamicLayoutBinding bind(@NonNull View view) {
    // Reuses the default component so a view inflated elsewhere can be wrapped without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityDynamicLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding by the layout id, so the cast only succeeds for a view that came from
    // this layout.
    return (HomeActivityDynamicLayoutBinding)bind(component, view, R.layout.home_activity_dynamic_layout);
  }
}
