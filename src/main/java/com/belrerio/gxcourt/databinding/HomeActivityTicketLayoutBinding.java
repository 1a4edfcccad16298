/*
 * Gives typed access to the tab segment, top bar and view pager of home_activity_ticket_layout.
 * The inflate overloads create a tree from the layout, and the bind overloads wrap one that
 * already exists. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated variants, so every path uses the same layout id. The three final
 * fields are filled by the concrete binding from the views it locates by id.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * Holds the views of home_activity_ticket_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class HomeActivityTicketLayoutBinding extends ViewDataBinding {
  /**
   * This comes from id tab_segment in slot 2 of the concrete binding's array.
   */
  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * This is a plain ViewPager from id view_pager in slot 3.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The order is tabSegment, topbar, viewPager, and a subclass must pass the views in this order
   * whatever their slots are.
   */
  protected HomeActivityTicketLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITabSegment tabSegment, QMUITopBarLayout topbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSegment = tabSegment;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeActivityTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HomeActivityTicketLayoutBinding>inflateInternal(inflater, R.layout.home_activity_ticket_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree with no parent layout parameters.
    return ViewDataBinding.<HomeActivityTicketLayoutBinding>inflateInternal(inflater, R.layout.home_activity_ticket_layout, null, false, component);
  }

  @NonNull
  public static HomeActivityTicketLayoutBinding bind(@NonNull View view) {
    // This wraps a tree that was inflated from this layout earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityTicketLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from home_activity_ticket_layout.
    return (HomeActivityTicketLayoutBinding)bind(component, view, R.layout.home_activity_ticket_layout);
  }
}
