/*
 * Declares the binding for case_fragment_detail_layout, with eight final view references: two
 * RecyclerViews, an ImageView, two TextViews and three round buttons. Static inflate overloads
 * supply the default component when none is given and all reach ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads wrap a view tree that already exists. Callers reach the
 * views only through these fields, which the constructor sets once.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class CaseFragmentDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnAgentManager;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnVideo;

  @NonNull
  public final ImageView ivPetition;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final RecyclerView rvYuangao;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvPetition;

  /**
   * The subclass passes views it has already cast; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected CaseFragmentDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnAgentManager, QMUIRoundButton btnCancel,
      QMUIRoundButton btnVideo, ImageView ivPetition, RecyclerView rvStep, RecyclerView rvYuangao,
      TextView tvAppeal, TextView tvPetition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgentManager = btnAgentManager;
    this.btnCancel = btnCancel;
    this.btnVideo = btnVideo;
    this.ivPetition = ivPetition;
    this.rvStep = rvStep;
    this.rvYuangao = rvYuangao;
    this.tvAppeal = tvAppeal;
    this.tvPetition = tvPetition;
  }

  @NonNull
  public static CaseFragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseFragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; changing it without changing the field list
    // breaks the subclass's casts.
    return ViewDataBinding.<CaseFragmentDetailLayoutBinding>inflateInternal(inflater, R.layout.case_fragment_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CaseFragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container at inflate time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseFragmentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaseFragmentDetailLayoutBinding>inflateInternal(inflater, R.layout.case_fragment_detail_layout, null, false, component);
  }

  public static CaseFragmentDetailLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree inflated without this class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseFragmentDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of case_fragment_detail_layout.
    return (CaseFragmentDetailLayoutBinding)bind(component, view, R.layout.case_fragment_detail_layout);
  }
}
