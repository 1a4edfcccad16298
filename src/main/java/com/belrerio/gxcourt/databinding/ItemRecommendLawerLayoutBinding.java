/*
 * Holds typed references to the views of item_recommend_lawer_layout, a LinearLayout root with an
 * avatar container, two round images, a user name and a year text. inflate builds the tree,
 * attaches it if asked, and passes it to bind. bind resolves each child by id and either creates
 * the holder or throws, naming the first missing id.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemRecommendLawerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * ivAvatar and ivOnline have the same type and differ only by id, so swapping iv_avatar and
   * iv_online in the layout would still bind without error.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final QMUIRadiusImageView ivOnline;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYear;

  private ItemRecommendLawerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAvatar, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull QMUIRadiusImageView ivOnline, @NonNull TextView tvUserName,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivOnline = ivOnline;
    this.tvUserName = tvUserName;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendLawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. The root is added to it below when
    // attachToParent is true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.item_recommend_lawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree of rootView, so these views are found whether or not
    // they sit inside fl_avatar. The checks run in the order fl_avatar, iv_avatar, iv_online,
    // tv_user_name, tv_year, and stop at the first that returns null.
    missingId: {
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

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed; a root of any other
      // type throws ClassCastException here.
      return new ItemRecommendLawerLayoutBinding((LinearLayout) rootView, flAvatar, ivAvatar,
          ivOnline, tvUserName, tvYear);
    }
    // id holds the id from the failing step, for example tv_year when only that view is absent,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
