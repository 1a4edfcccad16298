/*
 * View binding for a dialog layout rooted at a LinearLayout that holds capture, confirm and
 * re-capture buttons, a nested QMUIRelativeLayout, a close frame and button, a rounded image view,
 * a bottom bar and a video view from com.tencent.rtmp. dialogRootView here is a separate child
 * found by id, not the root itself. bind checks all nine views in declaration order and throws
 * NullPointerException naming the first id that is not found. inflate delegates to bind after
 * attaching only when asked.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class DialogFaceConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCapture;

  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final QMUIRoundButton btnReCapture;

  /**
   * Located by R.id.dialog_root_view, so it is a different view from getRoot().
   */
  @NonNull
  public final QMUIRelativeLayout dialogRootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final QMUIAlphaImageButton ivClose;

  @NonNull
  public final QMUIRadiusImageView ivPicture;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The binding only keeps the reference; it does not start or stop any video.
   */
  @NonNull
  public final TXCloudVideoView txCloudView;

  private DialogFaceConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnCapture, @NonNull QMUIRoundButton btnConfirm,
      @NonNull QMUIRoundButton btnReCapture, @NonNull QMUIRelativeLayout dialogRootView,
      @NonNull FrameLayout flClose, @NonNull QMUIAlphaImageButton ivClose,
      @NonNull QMUIRadiusImageView ivPicture, @NonNull LinearLayout llBottom,
      @NonNull TXCloudVideoView txCloudView) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnConfirm = btnConfirm;
    this.btnReCapture = btnReCapture;
    this.dialogRootView = dialogRootView;
    this.flClose = flClose;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.llBottom = llBottom;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaceConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's own layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, which the LinearLayout cast
    // in bind depends on.
    View root = inflater.inflate(R.layout.dialog_face_confirm_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so on break it names the failing view; if iv_picture is
    // missing, the six views before it resolve and the message names iv_picture.
    missingId: {
      id = R.id.btn_capture;
      QMUIRoundButton btnCapture = rootView.findViewById(id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      QMUIRoundButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_re_capture;
      QMUIRoundButton btnReCapture = rootView.findViewById(id);
      if (btnReCapture == null) {
        break missingId;
      }

      // Unlike the other dialog bindings, this container must exist as a child with this id, or
      // bind throws.
      id = R.id.dialog_root_view;
      QMUIRelativeLayout dialogRootView = rootView.findViewById(id);
      if (dialogRootView == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      QMUIAlphaImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      QMUIRadiusImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view;
      TXCloudVideoView txCloudView = rootView.findViewById(id);
      if (txCloudView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogFaceConfirmLayoutBinding((LinearLayout) rootView, btnCapture, btnConfirm,
          btnReCapture, dialogRootView, flClose, ivClose, ivPicture, llBottom, txCloudView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
