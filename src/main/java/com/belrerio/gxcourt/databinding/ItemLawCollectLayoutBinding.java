/*
 * Gives typed access to the views of the item_law_collect_layout resource, so callers need no id
 * lookups or casts of their own. Both inflate overloads build the view tree and pass it to bind.
 * bind can also wrap a tree that was inflated elsewhere. bind looks up eight child ids in a fixed
 * order and builds the binding only when every one is found; the first id that is missing stops
 * the search and is named in a NullPointerException. Every field is final and is set once by the
 * private constructor, so a binding never changes which views it refers to.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemLawCollectLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and to the public rootView field, so
   * both refer to one layout instance.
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
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScope;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemLawCollectLayoutBinding(@NonNull QMUIConstraintLayout rootView_,
      @NonNull QMUIRoundButton btnChat, @NonNull QMUIRoundButton btnFavorite,
      @NonNull QMUIRoundButton btnScope, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull QMUIConstraintLayout rootView, @NonNull RecyclerView rvScope,
      @NonNull TextView tvDesc, @NonNull TextView tvJob, @NonNull TextView tvUserName) {
    this.rootView_ = rootView_;
    this.btnChat = btnChat;
    this.btnFavorite = btnFavorite;
    this.btnScope = btnScope;
    this.ivAvatar = ivAvatar;
    this.rootView = rootView;
    this.rvScope = rvScope;
    this.tvDesc = tvDesc;
    this.tvJob = tvJob;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLawCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done by the
    // addView call below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_law_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawCollectLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root itself is cast instead of being looked up by id. A root of another type throws
      // ClassCastException here, before rv_scope is searched.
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

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemLawCollectLayoutBinding((QMUIConstraintLayout) rootView, btnChat,
          btnFavorite, btnScope, ivAvatar, rootView1, rvScope, tvDesc, tvJob, tvUserName);
    }
    // id still holds the first id that was not found. For example, if btn_chat is present but
    // btn_favorite is absent, the message names btn_favorite in getResourceName's
    // package:type/entry form, and no later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
