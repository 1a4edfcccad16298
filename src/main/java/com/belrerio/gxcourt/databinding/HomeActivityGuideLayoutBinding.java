/*
 * Gives typed access to the guide screen's views: two radio buttons, a relative layout, two lists
 * and a top bar. Static factories either inflate the layout or attach to a view that is already
 * inflated. The three-argument inflate, the one-argument inflate and the one-argument bind fill in
 * the default binding component and delegate to the deprecated overloads. Those overloads hand the
 * layout resource to ViewDataBinding, which builds the concrete binding that assigns the six final
 * fields.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public abstract class HomeActivityGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbBeigao;

  @NonNull
  public final RadioButton rbYuangao;

  /**
   * Despite its name, this field holds a view inside the layout and not the layout's outermost
   * view.
   */
  @NonNull
  public final QMUIRelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBeigao;

  @NonNull
  public final RecyclerView rvYuangao;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Called only by the concrete binding with views it has already mapped; a local field count of 0
   * from there means nothing is observed.
   */
  protected HomeActivityGuideLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbBeigao, RadioButton rbYuangao,
      QMUIRelativeLayout rootView, RecyclerView rvBeigao, RecyclerView rvYuangao,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBeigao = rbBeigao;
    this.rbYuangao = rbYuangao;
    this.rootView = rootView;
    this.rvBeigao = rvBeigao;
    this.rvYuangao = rvYuangao;
    this.topbar = topbar;
  }

  @NonNull
  public static HomeActivityGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then relies on the four-argument overload for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the returned tree is not added to root; root then only supplies
    // the layout params.
    return ViewDataBinding.<HomeActivityGuideLayoutBinding>inflateInternal(inflater, R.layout.home_activity_guide_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Always detaches, because the overload it calls passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeActivityGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place the returned view in a hierarchy
    // itself.
    return ViewDataBinding.<HomeActivityGuideLayoutBinding>inflateInternal(inflater, R.layout.home_activity_guide_layout, null, false, component);
  }

  public static HomeActivityGuideLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityGuideLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind selects the binding by layout id, so the cast fails unless the view was inflated from
    // this layout.
    return (HomeActivityGuideLayoutBinding)bind(component, view, R.layout.home_activity_guide_layout);
  }
}
