/*
 * Holds typed references to the views of item_my_law_layout, whose root is a QMUIConstraintLayout
 * holding an avatar, user name, job and description texts, and two round buttons. inflate builds
 * the tree, adds it to a parent if asked, and passes it to bind. bind resolves every child by id
 * in a fixed order and either builds the holder or throws naming the first missing id. The root is
 * kept twice: as the private rootLayout that getRoot returns and as the public rootView field.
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

public final class ItemMyLawLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as the public rootView field, because bind
   * passes the one root view for both constructor arguments.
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
   * Exposes the root itself, not a child; it is filled from the cast at the start of bind rather
   * than from an id lookup.
   */
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvUserName;

  private ItemMyLawLayoutBinding(@NonNull QMUIConstraintLayout rootLayout,
      @NonNull QMUIRoundButton btnFinish, @NonNull QMUIRoundButton btnScope,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvJob, @NonNull TextView tvUserName) {
    this.rootLayout = rootLayout;
    this.btnFinish = btnFinish;
    this.btnScope = btnScope;
    this.ivAvatar = ivAvatar;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvJob = tvJob;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMyLawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. addView then attaches it only on request, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.item_my_law_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLawLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_finish, btn_scope, iv_avatar, tv_desc, tv_job, tv_user_name,
    // and the first null one breaks out of the block. If both btn_scope and tv_job are missing,
    // only btn_scope is named in the exception.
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

      // A root of any other type throws ClassCastException here, but only after the three lookups
      // above have succeeded.
      QMUIConstraintLayout rootView_ = (QMUIConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = (TextView) rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemMyLawLayoutBinding((QMUIConstraintLayout) rootView, btnFinish, btnScope,
          ivAvatar, rootView_, tvDesc, tvJob, tvUserName);
    }
    // Reached only through a break, so id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
