/*
 * Gives typed access to the views of the dialog_user_info_layout resource: four round buttons, a
 * rounded image and a nickname text under a LinearLayout root. Both inflate overloads inflate the
 * layout and then call bind. bind resolves each required view by ID in a fixed order, returns a
 * complete binding, or throws naming the first ID that was absent.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private DialogUserInfoLayoutBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, and the returned view is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the root is added only once. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoLayoutBinding bind(@NonNull View rootView) {
    // This records the ID being searched so the error path after the block can name the missing
    // view.
    int id;
    // The four button lookups run first, then the avatar, then the nickname. The first null result
    // breaks out to the throw, so later views are not searched.
    missingId: {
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

      // The root cast to LinearLayout runs only after every lookup has passed, and throws
      // ClassCastException for any other root type.
      return new DialogUserInfoLayoutBinding((LinearLayout) rootView, btnBlack, btnKitout, btnMute,
          btnReport, ivAvatar, tvNickName);
    }
    // If btn_mute is missing, for instance, id is R.id.btn_mute here and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
