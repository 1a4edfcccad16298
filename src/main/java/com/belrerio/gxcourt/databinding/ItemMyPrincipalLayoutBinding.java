/*
 * Holds typed references to the views of item_my_principal_layout: a QMUIConstraintLayout root
 * with an avatar, user name and description, plus two round buttons. inflate creates the tree and
 * hands it to bind, which finds every required child by id and throws on the first one that is
 * absent. The root view fills two constructor slots, so getRoot and the public rootView field
 * refer to the same layout.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemMyPrincipalLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same instance as rootView below.
   */
  @NonNull
  private final QMUIConstraintLayout rootLayout;

  @NonNull
  public final QMUIRoundButton btnFinish;

  @NonNull
  public final QMUIRoundButton btnScope;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  /**
   * Not a looked-up child: this is the root cast to QMUIConstraintLayout, the same object as
   * rootLayout.
   */
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUserName;

  private ItemMyPrincipalLayoutBinding(@NonNull QMUIConstraintLayout rootLayout,
      @NonNull QMUIRoundButton btnFinish, @NonNull QMUIRoundButton btnScope,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvUserName) {
    this.rootLayout = rootLayout;
    this.btnFinish = btnFinish;
    this.btnScope = btnScope;
    this.ivAvatar = ivAvatar;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMyPrincipalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPrincipalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; adding to it happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_principal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPrincipalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after the block can name the missing view.
    // With tv_desc present but tv_user_name missing, four lookups succeed and the exception names
    // tv_user_name.
    missingId: {
      id = R.id.btn_finish;
      QMUIRoundButton btnFinish = (QMUIRoundButton) rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_scope;
      QMUIRoundButton btnScope = (QMUIRoundButton) rootView.findViewById(id);
      if (btnScope == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is another type; this point is reached only after
      // btn_finish, btn_scope and iv_avatar are found.
      QMUIConstraintLayout rootView_ = (QMUIConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed again for rootLayout, so both root fields hold the same object as
      // rootView_.
      return new ItemMyPrincipalLayoutBinding((QMUIConstraintLayout) rootView, btnFinish, btnScope,
          ivAvatar, rootView_, tvDesc, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
