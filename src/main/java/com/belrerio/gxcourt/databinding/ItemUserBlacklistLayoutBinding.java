/*
 * Binds the item_user_blacklist_layout tree, whose root is a RelativeLayout, to a remove button, a
 * rounded avatar image and two TextViews for nick name and time. Both inflate overloads pass the
 * new tree to bind. bind looks up the four ids in order and throws a NullPointerException naming
 * the first one it cannot find, so a returned binding never holds a null view.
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

public final class ItemUserBlacklistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnRemoveBlack;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  private ItemUserBlacklistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnRemoveBlack, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull TextView tvNickName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnRemoveBlack = btnRemoveBlack;
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBlacklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBlacklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_user_blacklist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBlacklistLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      // Lookup order is btn_remove_black, iv_avatar, tv_nick_name, tv_time. A tree missing
      // iv_avatar and tv_time reports only iv_avatar, because the search stops at the first gap.
      id = R.id.btn_remove_black;
      QMUIRoundButton btnRemoveBlack = rootView.findViewById(id);
      if (btnRemoveBlack == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow constructor order. The root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ItemUserBlacklistLayoutBinding((RelativeLayout) rootView, btnRemoveBlack, ivAvatar,
          tvNickName, tvTime);
    }
    // id names the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
