/*
 * Gives typed access to the seven id-carrying views of profile_activity_lawsuit_layout: a
 * FrameLayout, five RadioButtons and a QMUITopBarLayout. Callers obtain instances through the
 * static inflate and bind methods. The non-deprecated ones fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding
 * so it can build the matching concrete subclass.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Holds the views of profile_activity_lawsuit_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class ProfileActivityLawsuitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFinish;

  @NonNull
  public final RadioButton rbShouli;

  @NonNull
  public final RadioButton rbTiaojie;

  @NonNull
  public final RadioButton rbTiaojiezhong;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Called by a subclass with views already found in the inflated tree; each parameter goes
   * straight into the final field of the same name.
   */
  protected ProfileActivityLawsuitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RadioButton rbAll, RadioButton rbFinish, RadioButton rbShouli,
      RadioButton rbTiaojie, RadioButton rbTiaojiezhong, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rbAll = rbAll;
    this.rbFinish = rbFinish;
    this.rbShouli = rbShouli;
    this.rbTiaojie = rbTiaojie;
    this.rbTiaojiezhong = rbTiaojiezhong;
    this.topbar = topbar;
  }

  @NonNull
  public static ProfileActivityLawsuitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityLawsuitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This path and the two-argument overload below both name this layout id when calling
    // inflateInternal.
    return ViewDataBinding.<ProfileActivityLawsuitLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_lawsuit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityLawsuitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityLawsuitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityLawsuitLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_lawsuit_layout, null, false, component);
  }

  @NonNull
  public static ProfileActivityLawsuitLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from profile_activity_lawsuit_layout, because
    // bind chooses the binding class by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityLawsuitLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from profile_activity_lawsuit_layout.
    return (ProfileActivityLawsuitLayoutBinding)bind(component, view, R.layout.profile_activity_lawsuit_layout);
  }
}
