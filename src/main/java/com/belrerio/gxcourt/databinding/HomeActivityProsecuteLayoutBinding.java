/*
 * Gives typed access to the step view, top bar and view pager of the
 * home_activity_prosecute_layout layout. The inflate overloads build a new view tree from that
 * layout and return its binding. The bind overloads wrap a tree that was already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default component and hand off to
 * the deprecated overloads that take one. As a result, every path ends in inflateInternal or the
 * superclass bind, using the same layout id.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.weiget.NoScrollViewPager;
import com.belrerio.gxcourt.weiget.StepView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of home_activity_prosecute_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class HomeActivityProsecuteLayoutBinding extends ViewDataBinding {
  /**
   * The concrete binding takes this from the view with id step_view, which lands in slot 2 of its
   * array.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * This is a NoScrollViewPager rather than a plain ViewPager, and it comes from id view_pager in
   * slot 3.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only subclasses call this. _localFieldCount tells the superclass how many observable fields it
   * must watch.
   */
  protected HomeActivityProsecuteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StepView stepView, QMUITopBarLayout topbar, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepView = stepView;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeActivityProsecuteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set on DataBindingUtil, or null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityProsecuteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<HomeActivityProsecuteLayoutBinding>inflateInternal(inflater, R.layout.home_activity_prosecute_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityProsecuteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityProsecuteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the tree stays detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<HomeActivityProsecuteLayoutBinding>inflateInternal(inflater, R.layout.home_activity_prosecute_layout, null, false, component);
  }

  @NonNull
  public static HomeActivityProsecuteLayoutBinding bind(@NonNull View view) {
    // Use this for a view that already exists, such as an activity's content, instead of inflating
    // a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityProsecuteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from home_activity_prosecute_layout.
    return (HomeActivityProsecuteLayoutBinding)bind(component, view, R.layout.home_activity_prosecute_layout);
  }
}
