/*
 * Exposes the nineteen id-carrying views of home_fragment_layout as final fields, among them a
 * SwipeRefreshLayout, five RecyclerViews and a VerticalTextview. Static factories either inflate
 * that layout or bind a view tree already inflated from it. Each public factory without a
 * component argument supplies DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one, which hands the layout id to ViewDataBinding.
 * HomeFragmentLayoutBindingImpl finds the views by id and passes them to the protected
 * constructor, so every field is set before a factory returns.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.weiget.VerticalTextview;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * Holds the views of home_fragment_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class HomeFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnService;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final ImageView ivLiveEmpty;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final QMUILinearLayout llTopView;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final QMUIRelativeLayout rlProsecuteLayout;

  @NonNull
  public final QMUIRelativeLayout rlResponse;

  @NonNull
  public final RecyclerView rvCase;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvLawer;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvDynamicMore;

  @NonNull
  public final TextView tvLawerMore;

  @NonNull
  public final TextView tvLiveMore;

  /**
   * Typed as the app's VerticalTextview, so the view at tv_notice must be that class or the cast
   * in HomeFragmentLayoutBindingImpl fails.
   */
  @NonNull
  public final VerticalTextview tvNotice;

  @NonNull
  public final TextView tvVideoMore;

  /**
   * Parameters follow the fields' alphabetical order, not the slot order of
   * HomeFragmentLayoutBindingImpl. That class, for instance, supplies btnService from slot 7 and
   * flNotice from slot 5.
   */
  protected HomeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnService, FrameLayout flNotice, ImageView ivLiveEmpty, ImageView ivRedDot,
      QMUILinearLayout llTopView, RelativeLayout rlNews, QMUIRelativeLayout rlProsecuteLayout,
      QMUIRelativeLayout rlResponse, RecyclerView rvCase, RecyclerView rvFunction,
      RecyclerView rvLawer, RecyclerView rvLive, RecyclerView rvVideo,
      SwipeRefreshLayout swipeLayout, TextView tvDynamicMore, TextView tvLawerMore,
      TextView tvLiveMore, VerticalTextview tvNotice, TextView tvVideoMore) {
    // The fields are assigned only after this returns, so they are still null while the
    // ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnService = btnService;
    this.flNotice = flNotice;
    this.ivLiveEmpty = ivLiveEmpty;
    this.ivRedDot = ivRedDot;
    this.llTopView = llTopView;
    this.rlNews = rlNews;
    this.rlProsecuteLayout = rlProsecuteLayout;
    this.rlResponse = rlResponse;
    this.rvCase = rvCase;
    this.rvFunction = rvFunction;
    this.rvLawer = rvLawer;
    this.rvLive = rvLive;
    this.rvVideo = rvVideo;
    this.swipeLayout = swipeLayout;
    this.tvDynamicMore = tvDynamicMore;
    this.tvLawerMore = tvLawerMore;
    this.tvLiveMore = tvLiveMore;
    this.tvNotice = tvNotice;
    this.tvVideoMore = tvVideoMore;
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<HomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_ attributes on the layout's root yield no layout parameters
    // here.
    return ViewDataBinding.<HomeFragmentLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_layout, null, false, component);
  }

  @NonNull
  public static HomeFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from home_fragment_layout.
    return (HomeFragmentLayoutBinding)bind(component, view, R.layout.home_fragment_layout);
  }
}
