/*
 * Holds typed references to the views of the dialog_select_chat_layout layout: a LinearLayout root
 * with one QMUIButton, three QMUIAlphaButton views and a TextView. Either inflate overload builds
 * the tree and passes it to bind. bind resolves the five ids in order and throws
 * NullPointerException on the first absent one. Otherwise it returns a holder with every field
 * set.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class DialogSelectChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIButton btnCancel;

  @NonNull
  public final QMUIAlphaButton btnPic;

  @NonNull
  public final QMUIAlphaButton btnVideo;

  @NonNull
  public final QMUIAlphaButton btnVoice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three parameters share the QMUIAlphaButton type, so the compiler does not check their order;
   * bind passes btnPic, btnVideo and btnVoice in exactly this order.
   */
  private DialogSelectChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIButton btnCancel, @NonNull QMUIAlphaButton btnPic,
      @NonNull QMUIAlphaButton btnVideo, @NonNull QMUIAlphaButton btnVoice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPic = btnPic;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, so
    // they are left to whatever container later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectChatLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      QMUIButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pic;
      QMUIAlphaButton btnPic = rootView.findViewById(id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btn_video;
      QMUIAlphaButton btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      QMUIAlphaButton btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      // tv_title is checked last, so when it is the only absent id, all four button lookups have
      // already run before the exception.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectChatLayoutBinding((LinearLayout) rootView, btnCancel, btnPic, btnVideo,
          btnVoice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
