/*
 * Declares the abstract data-binding class for the multi-room case layout, holding final
 * references to twenty-one views. These include two TXCloudVideoView views, a ListView, several
 * layout containers, buttons, images, text labels, a Guideline and a field typed only as View. The
 * inflate overloads route through ViewDataBinding.inflateInternal with this layout's ID, and the
 * bind overloads go through the inherited bind. In every case the mapper returns a concrete
 * subclass that supplies every field. Overloads that omit a component fall back to
 * DataBindingUtil.getDefaultComponent.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class CaseActivityMultiRoomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final QMUIAlphaImageButton btnManager;

  @NonNull
  public final QMUIAlphaTextView btnMessageInput;

  @NonNull
  public final QMUIAlphaImageButton btnQiut;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flSmall;

  /**
   * A ConstraintLayout Guideline is invisible and only positions other views, so this reference is
   * for layout work, not display.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView identity;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final QMUIRadiusImageView ivAnchorAvatar;

  @NonNull
  public final QMUIAlphaImageButton ivBack;

  /**
   * This field and smallVideo are both TXCloudVideoView instances from the imported rtmp UI
   * package. This class only holds them and configures no video on either.
   */
  @NonNull
  public final TXCloudVideoView livepusherTxCloudView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed as a ListView, so it takes a ListAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ListView rvBarrage;

  @NonNull
  public final TXCloudVideoView smallVideo;

  /**
   * Declared only as View, so callers needing a specific subtype must cast it.
   */
  @NonNull
  public final View stateView;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvTimer;

  /**
   * Parameters follow the fields' alphabetical order, and the generated subclass must pass them in
   * exactly this order. Swapping two arguments of the same type, such as the two TXCloudVideoView
   * views or the three QMUIAlphaImageButtons, would still compile but bind the wrong view.
   */
  protected CaseActivityMultiRoomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, QMUIAlphaImageButton btnManager,
      QMUIAlphaTextView btnMessageInput, QMUIAlphaImageButton btnQiut, FrameLayout flBack,
      FrameLayout flSmall, Guideline guideline4, TextView identity, ImageView imageView,
      ImageView imageView2, QMUIRadiusImageView ivAnchorAvatar, QMUIAlphaImageButton ivBack,
      TXCloudVideoView livepusherTxCloudView, RelativeLayout relativeLayout, ListView rvBarrage,
      TXCloudVideoView smallVideo, View stateView, ConstraintLayout topView, TextView tvAnchorName,
      TextView tvProfessional, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnManager = btnManager;
    this.btnMessageInput = btnMessageInput;
    this.btnQiut = btnQiut;
    this.flBack = flBack;
    this.flSmall = flSmall;
    this.guideline4 = guideline4;
    this.identity = identity;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivBack = ivBack;
    this.livepusherTxCloudView = livepusherTxCloudView;
    this.relativeLayout = relativeLayout;
    this.rvBarrage = rvBarrage;
    this.smallVideo = smallVideo;
    this.stateView = stateView;
    this.topView = topView;
    this.tvAnchorName = tvAnchorName;
    this.tvProfessional = tvProfessional;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static CaseActivityMultiRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component at call time and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseActivityMultiRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper keyed by this layout ID decides which concrete class is built.
    return ViewDataBinding.<CaseActivityMultiRoomLayoutBinding>inflateInternal(inflater, R.layout.case_activity_multi_room_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CaseActivityMultiRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseActivityMultiRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params on the root are not applied until the caller
    // adds it to a container.
    return ViewDataBinding.<CaseActivityMultiRoomLayoutBinding>inflateInternal(inflater, R.layout.case_activity_multi_room_layout, null, false, component);
  }

  public static CaseActivityMultiRoomLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseActivityMultiRoomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrowing cast from the inherited ViewDataBinding result; the layout ID tells the mapper
    // which subclass to create for the view.
    return (CaseActivityMultiRoomLayoutBinding)bind(component, view, R.layout.case_activity_multi_room_layout);
  }
}
