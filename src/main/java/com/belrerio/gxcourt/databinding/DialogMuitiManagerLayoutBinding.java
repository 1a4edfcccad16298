/*
 * Holds typed references to the views of the dialog_muiti_manager_layout layout: a LinearLayout
 * root with six QMUILinearLayout containers, two AppCompatImageView icons and two
 * QMUIAlphaTextView labels. Either inflate overload builds the tree and hands it to bind. bind
 * checks all ten ids one after another and throws on the first that is absent. The holder is
 * created only when every lookup succeeds, so its fields never hold null.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class DialogMuitiManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout btnCameraControl;

  @NonNull
  public final QMUILinearLayout btnCameraSwitcher;

  @NonNull
  public final QMUILinearLayout btnMuteControl;

  @NonNull
  public final QMUILinearLayout btnPersonManager;

  /**
   * ivCameraControl and tvCameraControl are separate views from btnCameraControl; bind finds each
   * by its own id, so whether one sits inside another is set by the layout, not by this class.
   */
  @NonNull
  public final AppCompatImageView ivCameraControl;

  @NonNull
  public final AppCompatImageView ivMicControl;

  @NonNull
  public final QMUILinearLayout llProtocol;

  @NonNull
  public final QMUILinearLayout llRecord;

  @NonNull
  public final QMUIAlphaTextView tvCameraControl;

  @NonNull
  public final QMUIAlphaTextView tvMicControl;

  /**
   * Parameters are positional and several share a type, so swapping two QMUILinearLayout arguments
   * would compile yet bind the wrong views; bind passes them in the same order as declared here.
   */
  private DialogMuitiManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout btnCameraControl, @NonNull QMUILinearLayout btnCameraSwitcher,
      @NonNull QMUILinearLayout btnMuteControl, @NonNull QMUILinearLayout btnPersonManager,
      @NonNull AppCompatImageView ivCameraControl, @NonNull AppCompatImageView ivMicControl,
      @NonNull QMUILinearLayout llProtocol, @NonNull QMUILinearLayout llRecord,
      @NonNull QMUIAlphaTextView tvCameraControl, @NonNull QMUIAlphaTextView tvMicControl) {
    this.rootView = rootView;
    this.btnCameraControl = btnCameraControl;
    this.btnCameraSwitcher = btnCameraSwitcher;
    this.btnMuteControl = btnMuteControl;
    this.btnPersonManager = btnPersonManager;
    this.ivCameraControl = ivCameraControl;
    this.ivMicControl = ivMicControl;
    this.llProtocol = llProtocol;
    this.llRecord = llRecord;
    this.tvCameraControl = tvCameraControl;
    this.tvMicControl = tvMicControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMuitiManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMuitiManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_muiti_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMuitiManagerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A correct layout makes all ten lookups. A missing id stops the sequence there, so one call
    // reports at most one missing view even when several are absent.
    missingId: {
      id = R.id.btn_camera_control;
      QMUILinearLayout btnCameraControl = rootView.findViewById(id);
      if (btnCameraControl == null) {
        break missingId;
      }

      id = R.id.btn_camera_switcher;
      QMUILinearLayout btnCameraSwitcher = rootView.findViewById(id);
      if (btnCameraSwitcher == null) {
        break missingId;
      }

      id = R.id.btn_mute_control;
      QMUILinearLayout btnMuteControl = rootView.findViewById(id);
      if (btnMuteControl == null) {
        break missingId;
      }

      id = R.id.btn_person_manager;
      QMUILinearLayout btnPersonManager = rootView.findViewById(id);
      if (btnPersonManager == null) {
        break missingId;
      }

      id = R.id.iv_camera_control;
      AppCompatImageView ivCameraControl = rootView.findViewById(id);
      if (ivCameraControl == null) {
        break missingId;
      }

      id = R.id.iv_mic_control;
      AppCompatImageView ivMicControl = rootView.findViewById(id);
      if (ivMicControl == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      QMUILinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_record;
      QMUILinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.tv_camera_control;
      QMUIAlphaTextView tvCameraControl = rootView.findViewById(id);
      if (tvCameraControl == null) {
        break missingId;
      }

      id = R.id.tv_mic_control;
      QMUIAlphaTextView tvMicControl = rootView.findViewById(id);
      if (tvMicControl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here, after all ten children were found.
      return new DialogMuitiManagerLayoutBinding((LinearLayout) rootView, btnCameraControl,
          btnCameraSwitcher, btnMuteControl, btnPersonManager, ivCameraControl, ivMicControl,
          llProtocol, llRecord, tvCameraControl, tvMicControl);
    }
    // Resolving the name rather than reporting the int means a missing ll_record shows up as
    // id/ll_record in the message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
