/*
 * Holds typed references to the views of item_record_law_layout, a QMUIConstraintLayout root with
 * an avatar, an online image inside an avatar container, user name, job, type and description
 * texts, an unread-count badge, and chat and scope buttons. inflate creates the tree and passes it
 * to bind. bind checks the ten required children by id in a fixed order, then casts the root. If a
 * child is missing, it throws instead of building the holder. The root fills two constructor
 * slots, so getRoot and the public rootView field refer to the same object.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class ItemRecordLawLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the root for both this and rootView.
   */
  @NonNull
  private final QMUIConstraintLayout rootLayout;

  @NonNull
  public final QMUIRoundButton btnChat;

  @NonNull
  public final QMUIRoundButton btnScope;

  /**
   * Uses the UnreadCountTextView type from the chat UI library, so the view with id
   * conversation_unread must be that class or bind's cast fails.
   */
  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final QMUIRadiusImageView ivOnline;

  /**
   * Not found by id: this is the root itself cast to QMUIConstraintLayout, identical to
   * rootLayout.
   */
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLawerType;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameters are in alphabetical order of field name rather than layout order, and bind's
   * call must match them position by position. The two QMUIRoundButton, the two
   * QMUIRadiusImageView and the four TextView parameters could be swapped without any type error.
   */
  private ItemRecordLawLayoutBinding(@NonNull QMUIConstraintLayout rootLayout,
      @NonNull QMUIRoundButton btnChat, @NonNull QMUIRoundButton btnScope,
      @NonNull UnreadCountTextView conversationUnread, @NonNull FrameLayout flAvatar,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull QMUIRadiusImageView ivOnline,
      @NonNull QMUIConstraintLayout rootView, @NonNull TextView tvDesc, @NonNull TextView tvJob,
      @NonNull TextView tvLawerType, @NonNull TextView tvUserName) {
    this.rootLayout = rootLayout;
    this.btnChat = btnChat;
    this.btnScope = btnScope;
    this.conversationUnread = conversationUnread;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivOnline = ivOnline;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvJob = tvJob;
    this.tvLawerType = tvLawerType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecordLawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordLawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. attachToParent decides whether
    // addView runs afterwards, and with a null parent that call throws.
    View root = inflater.inflate(R.layout.item_record_law_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordLawLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id first, so after a break the code below reports the view that was
    // not found. Lookups run btn_chat, btn_scope, conversation_unread, fl_avatar, iv_avatar,
    // iv_online, tv_desc, tv_job, tv_lawer_type, tv_user_name. If btn_scope and tv_job are both
    // absent, only btn_scope is reported.
    missingId: {
      id = R.id.btn_chat;
      QMUIRoundButton btnChat = (QMUIRoundButton) rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_scope;
      QMUIRoundButton btnScope = (QMUIRoundButton) rootView.findViewById(id);
      if (btnScope == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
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

      // The root cast sits between the iv_online and tv_desc lookups. A root of the wrong type
      // throws ClassCastException only after the first six children are found; if one of those is
      // missing, the NullPointerException for that view comes first.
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

      // The root is passed again as rootLayout, while rootView_ fills the rootView slot, so both
      // fields hold the same instance.
      return new ItemRecordLawLayoutBinding((QMUIConstraintLayout) rootView, btnChat, btnScope,
          conversationUnread, flAvatar, ivAvatar, ivOnline, rootView_, tvDesc, tvJob, tvLawerType,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
