/*
 * Declares the sixteen typed views of classes_activity_audience_play_layout, a screen built around
 * a TXCloudVideoView, along with static inflate and bind entry points. Every inflate path reaches
 * ViewDataBinding.inflateInternal with this layout ID, and each bind path reaches
 * ViewDataBinding.bind; these create the concrete binding. That subclass passes the views in
 * through the protected constructor, after which the final fields never change.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ClassesActivityAudiencePlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final QMUIAlphaTextView btnMessageInput;

  @NonNull
  public final QMUIAlphaImageButton btnReport;

  @NonNull
  public final QMUIAlphaImageButton btnShare;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, yet it is exposed
   * like the rest.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final QMUIRadiusImageView ivAnchorAvatar;

  @NonNull
  public final QMUIAlphaImageButton ivBack;

  @NonNull
  public final ImageView ivHeart;

  /**
   * Held as a ListView, not a RecyclerView, so it takes a ListAdapter.
   */
  @NonNull
  public final ListView rvBarrage;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View stateView;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvPersons;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final RecyclerView userRvAvatar;

  @NonNull
  public final TXCloudVideoView videoPlayer;

  /**
   * The sixteen view parameters come in alphabetical order of field name, from bottomLayout to
   * videoPlayer, which is not their order in the layout; the subclass maps each slot to the right
   * parameter.
   */
  protected ClassesActivityAudiencePlayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, QMUIAlphaTextView btnMessageInput,
      QMUIAlphaImageButton btnReport, QMUIAlphaImageButton btnShare, Guideline guideline4,
      QMUIRadiusImageView ivAnchorAvatar, QMUIAlphaImageButton ivBack, ImageView ivHeart,
      ListView rvBarrage, View stateView, ConstraintLayout topView, TextView tvAnchorName,
      TextView tvPersons, TextView tvProfessional, RecyclerView userRvAvatar,
      TXCloudVideoView videoPlayer) {
    // _localFieldCount is the number of observable fields this binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnMessageInput = btnMessageInput;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.guideline4 = guideline4;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivBack = ivBack;
    this.ivHeart = ivHeart;
    this.rvBarrage = rvBarrage;
    this.stateView = stateView;
    this.topView = topView;
    this.tvAnchorName = tvAnchorName;
    this.tvPersons = tvPersons;
    this.tvProfessional = tvProfessional;
    this.userRvAvatar = userRvAvatar;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ClassesActivityAudiencePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesActivityAudiencePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only provides layout params for the
    // new tree.
    return ViewDataBinding.<ClassesActivityAudiencePlayLayoutBinding>inflateInternal(inflater, R.layout.classes_activity_audience_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ClassesActivityAudiencePlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesActivityAudiencePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params are applied only when the caller adds the view.
    return ViewDataBinding.<ClassesActivityAudiencePlayLayoutBinding>inflateInternal(inflater, R.layout.classes_activity_audience_play_layout, null, false, component);
  }

  public static ClassesActivityAudiencePlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassesActivityAudiencePlayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view has to come from classes_activity_audience_play_layout.
    return (ClassesActivityAudiencePlayLayoutBinding)bind(component, view, R.layout.classes_activity_audience_play_layout);
  }
}
