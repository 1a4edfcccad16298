/*
 * Declares the five typed views of classes_fragment_layout, including a Banner, a QMUITabSegment
 * and a QMUIViewPager, with static inflate and bind entry points. Every inflate path reaches
 * ViewDataBinding.inflateInternal with this layout ID, and every bind path reaches
 * ViewDataBinding.bind. The concrete subclass assigns the final fields once through the protected
 * constructor.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.youth.banner.Banner;

public abstract class ClassesFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ClearableEditTextWithIcon etSearch;

  @NonNull
  public final QMUIAlphaImageButton ivS;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Views arrive already cast, ordered alphabetically by field name; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected ClassesFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ClearableEditTextWithIcon etSearch, QMUIAlphaImageButton ivS,
      QMUITabSegment tabSegment, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etSearch = etSearch;
    this.ivS = ivS;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ClassesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root supplies only layout params and the new
    // view is not added to it.
    return ViewDataBinding.<ClassesFragmentLayoutBinding>inflateInternal(inflater, R.layout.classes_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClassesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params stay unset until the view is added.
    return ViewDataBinding.<ClassesFragmentLayoutBinding>inflateInternal(inflater, R.layout.classes_fragment_layout, null, false, component);
  }

  public static ClassesFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassesFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // classes_fragment_layout.
    return (ClassesFragmentLayoutBinding)bind(component, view, R.layout.classes_fragment_layout);
  }
}
