/*
 * Gives typed access to the views of the home_fragment_sue_step1_layout layout: two radio buttons,
 * a ClearableEditTextWithIcon, several text views and a next button. Each static factory passes
 * that layout id to the data binding base class. A subclass then locates the views and sends them
 * through the protected constructor into final public fields, which callers read once they hold an
 * instance.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Abstract; the subclass does the view lookup, and the field set is fixed for the life of the
 * binding.
 */
public abstract class HomeFragmentSueStep1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final RadioButton rbAgent;

  @NonNull
  public final RadioButton rbPlaintiff;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Holds a ClearableEditTextWithIcon, an entry widget, although its name carries a tv prefix.
   */
  @NonNull
  public final ClearableEditTextWithIcon tvCaseName;

  @NonNull
  public final TextView tvChooseReason;

  @NonNull
  public final TextView tvDetailReason;

  @NonNull
  public final TextView tvReason;

  /**
   * Stores the supplied views one-to-one in their fields after the base class has taken the root
   * and the tracked-field count.
   */
  protected HomeFragmentSueStep1LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnNext, RadioButton rbAgent, RadioButton rbPlaintiff,
      TextView textView4, TextView textView5, ClearableEditTextWithIcon tvCaseName,
      TextView tvChooseReason, TextView tvDetailReason, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rbAgent = rbAgent;
    this.rbPlaintiff = rbPlaintiff;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvCaseName = tvCaseName;
    this.tvChooseReason = tvChooseReason;
    this.tvDetailReason = tvDetailReason;
    this.tvReason = tvReason;
  }

  @NonNull
  public static HomeFragmentSueStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentSueStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new tree is added to root depends on attachToRoot; with false, root only shapes
    // the layout parameters.
    return inflateInternal(inflater, R.layout.home_fragment_sue_step1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentSueStep1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the view unattached and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentSueStep1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the caller responsible for adding the view to a container.
    return inflateInternal(inflater, R.layout.home_fragment_sue_step1_layout, null, false, component);
  }

  public static HomeFragmentSueStep1LayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists for this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeFragmentSueStep1LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the lookup uses this layout's id.
    return (HomeFragmentSueStep1LayoutBinding)bind(component, view, R.layout.home_fragment_sue_step1_layout);
  }
}
