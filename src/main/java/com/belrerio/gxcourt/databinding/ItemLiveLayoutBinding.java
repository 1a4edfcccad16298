/*
 * Gives typed access to the views of the item_live_layout resource, whose root is a LinearLayout.
 * The inflate overloads build the tree and pass it to bind, and bind can also wrap an existing
 * tree. bind searches eight child ids in field order and casts each to its declared type. It
 * builds the binding only when none is missing, and otherwise throws a NullPointerException naming
 * the first id it could not find. The root is cast only when the binding is built, and it is
 * exposed through getRoot.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById like any other child, so it may sit anywhere below the root, not only
   * directly under it.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  /**
   * ivAvatar and ivLiveBg share one type, so the casts cannot tell them apart. Only their ids
   * decide which view lands in which field.
   */
  @NonNull
  public final QMUIRadiusImageView ivLiveBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProf;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bindings come only from bind, which has already rejected any null view.
   */
  private ItemLiveLayoutBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline3,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull QMUIRadiusImageView ivLiveBg,
      @NonNull ImageView ivPlay, @NonNull TextView tvNum, @NonNull TextView tvProf,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivAvatar = ivAvatar;
    this.ivLiveBg = ivLiveBg;
    this.ivPlay = ivPlay;
    this.tvNum = tvNum;
    this.tvProf = tvProf;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is left to addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_live_bg;
      QMUIRadiusImageView ivLiveBg = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivLiveBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      // Cast to the plain ImageView type, so any ImageView subclass under iv_play is also
      // accepted.
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_prof;
      TextView tvProf = (TextView) rootView.findViewById(id);
      if (tvProf == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast happens only at this point, so a root that is not a LinearLayout fails with
      // ClassCastException after every lookup has succeeded.
      return new ItemLiveLayoutBinding((LinearLayout) rootView, guideline3, ivAvatar, ivLiveBg,
          ivPlay, tvNum, tvProf, tvTitle, tvUserName);
    }
    // id holds the first lookup that returned null. If tv_title is missing, the message names
    // tv_title and tv_user_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
