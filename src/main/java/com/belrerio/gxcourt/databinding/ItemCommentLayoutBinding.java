/*
 * Binds item_comment_layout, a LinearLayout root with seven required children, to typed fields.
 * The children are a Guideline, a QMUIRadiusImageView, an ExpandTextView, a QMUIAlphaTextView and
 * three TextViews. inflate creates the tree unattached, adds it to parent when asked, and hands
 * the root to bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first one missing. Otherwise it casts the root and stores every
 * reference in final fields through the private constructor.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.common.app.base.weiget.ExpandTextView;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Guideline only positions other views in a ConstraintLayout, yet it is still required here:
   * if guideline6 is removed from the layout, bind throws.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final QMUIAlphaTextView tvDel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemCommentLayoutBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline6,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ExpandTextView tvContent,
      @NonNull QMUIAlphaTextView tvDel, @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params only. When
    // attachToParent is true, addView is called on parent directly, so parent must not be null.
    View root = inflater.inflate(R.layout.item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each findViewById so the throw below can name the failed lookup. With
    // guideline6 missing, the message ends in id/guideline6 and no other view is looked up.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      QMUIAlphaTextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemCommentLayoutBinding((LinearLayout) rootView, guideline6, ivAvatar, tvContent,
          tvDel, tvPhone, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
