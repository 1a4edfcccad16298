/*
 * Binds the views of the item_law_layout resource to typed public fields for a list item. inflate
 * creates the tree and hands it to bind, and bind can also wrap a tree that was inflated
 * elsewhere. bind checks twelve child ids one at a time, in the same order as the fields, casting
 * each result to its declared type. It either builds the binding or throws a NullPointerException
 * that names the first id it could not find. The root is stored twice: privately for getRoot and
 * as the public rootView field.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class ItemLawLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot. bind fills it with the same object it passes as rootView, so getRoot() and
   * rootView are the same view.
   */
  @NonNull
  private final QMUIConstraintLayout rootView_;

  @NonNull
  public final QMUIRoundButton btnChat;

  @NonNull
  public final QMUIRoundButton btnFavorite;

  @NonNull
  public final QMUIRoundButton btnScope;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  /**
   * flAvatar and ivAvatar are found independently, each by searching the whole tree, so bind
   * succeeds whether or not ivAvatar sits inside flAvatar.
   */
  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final QMUIRadiusImageView ivOnline;

  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScope;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLawerType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after each lookup has returned a non-null view, so every field may be
   * read without a null check.
   */
  private ItemLawLayoutBinding(@NonNull QMUIConstraintLayout rootView_,
      @NonNull QMUIRoundButton btnChat, @NonNull QMUIRoundButton btnFavorite,
      @NonNull QMUIRoundButton btnScope, @NonNull UnreadCountTextView conversationUnread,
      @NonNull FrameLayout flAvatar, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull QMUIRadiusImageView ivOnline, @NonNull QMUIConstraintLayout rootView,
      @NonNull RecyclerView rvScope, @NonNull TextView tvDesc, @NonNull TextView tvJob,
      @NonNull TextView tvLawerType, @NonNull TextView tvUserName) {
    this.rootView_ = rootView_;
    this.btnChat = btnChat;
    this.btnFavorite = btnFavorite;
    this.btnScope = btnScope;
    this.conversationUnread = conversationUnread;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivOnline = ivOnline;
    this.rootView = rootView;
    this.rvScope = rvScope;
    this.tvDesc = tvDesc;
    this.tvJob = tvJob;
    this.tvLawerType = tvLawerType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. attachToParent is applied through addView below, so parent
    // must be non-null when it is true, and it still supplies layout params when it is false.
    View root = inflater.inflate(R.layout.item_law_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_chat;
      QMUIRoundButton btnChat = (QMUIRoundButton) rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      QMUIRoundButton btnFavorite = (QMUIRoundButton) rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_scope;
      QMUIRoundButton btnScope = (QMUIRoundButton) rootView.findViewById(id);
      if (btnScope == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      // A view under this id that is not an UnreadCountTextView throws ClassCastException. That
      // error is not turned into the missing-view message.
      UnreadCountTextView conversationUnread = (UnreadCountTextView) rootView.findViewById(id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = (FrameLayout) rootView.findViewById(id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_online;
      QMUIRadiusImageView ivOnline = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A different root type fails here, before
      // rv_scope and the text views are searched.
      QMUIConstraintLayout rootView1 = (QMUIConstraintLayout) rootView;

      id = R.id.rv_scope;
      RecyclerView rvScope = (RecyclerView) rootView.findViewById(id);
      if (rvScope == null) {
        break missingId;
      }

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

      id = R.id.tv_lawer_type;
      TextView tvLawerType = (TextView) rootView.findViewById(id);
      if (tvLawerType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The first argument and rootView1 are the same object passed twice, which is what makes the
      // two root fields equal.
      return new ItemLawLayoutBinding((QMUIConstraintLayout) rootView, btnChat, btnFavorite,
          btnScope, conversationUnread, flAvatar, ivAvatar, ivOnline, rootView1, rvScope, tvDesc,
          tvJob, tvLawerType, tvUserName);
    }
    // Reached only by a break, with id set to the first id not found. If conversation_unread is
    // absent, the message names it and fl_avatar and the ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
