/*
 * Binds the item_user_layout tree, whose root is a RelativeLayout, to four round buttons, a
 * rounded avatar image and a nick name TextView. The inflate overloads build the tree and pass it
 * to bind. bind searches the six ids in a fixed order and stops at the first absent one. It then
 * throws a NullPointerException carrying that id's resource name instead of returning a partly
 * filled binding.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBlack;

  @NonNull
  public final QMUIRoundButton btnKitout;

  @NonNull
  public final QMUIRoundButton btnMute;

  @NonNull
  public final QMUIRoundButton btnReport;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  private ItemUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnBlack, @NonNull QMUIRoundButton btnKitout,
      @NonNull QMUIRoundButton btnMute, @NonNull QMUIRoundButton btnReport,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btnBlack = btnBlack;
    this.btnKitout = btnKitout;
    this.btnMute = btnMute;
    this.btnReport = btnReport;
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent while attaching waits for the explicit addView. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      // All four buttons are checked before the avatar and nick name. If btn_mute is missing, the
      // message names btn_mute and btn_report, iv_avatar and tv_nick_name are never searched.
      id = R.id.btn_black;
      QMUIRoundButton btnBlack = rootView.findViewById(id);
      if (btnBlack == null) {
        break missingId;
      }

      id = R.id.btn_kitout;
      QMUIRoundButton btnKitout = rootView.findViewById(id);
      if (btnKitout == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      QMUIRoundButton btnMute = rootView.findViewById(id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_report;
      QMUIRoundButton btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The order of the four buttons here must match the constructor's parameters, since all
      // share one type and a swap would still compile. The cast requires a RelativeLayout root.
      return new ItemUserLayoutBinding((RelativeLayout) rootView, btnBlack, btnKitout, btnMute,
          btnReport, ivAvatar, tvNickName);
    }
    // The message carries the full resource name of id, which is the first view the search failed
    // to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
