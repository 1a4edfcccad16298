/*
 * Gives typed access to the views of the item_my_dynamic_layout resource, whose root is a
 * LinearLayout. The inflate overloads create the tree and hand it to bind, and bind can also wrap
 * an existing tree. bind looks up ten child ids in field order and casts each to its declared
 * type, including a custom expandable text view and a RecyclerView. It builds the binding only
 * when all ten are found; otherwise it throws a NullPointerException naming the first id it could
 * not find. The fields only hold references: bind sets no text, listeners or adapters.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.common.app.base.weiget.ExpandTextView;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemMyDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnDelete;

  @NonNull
  public final QMUIRoundButton btnSendComment;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView layoutNine;

  /**
   * Declared as ExpandTextView, so a plain TextView under tv_content would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so a binding exists only after bind has found every view, and no field is ever null.
   */
  private ItemMyDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnDelete, @NonNull QMUIRoundButton btnSendComment,
      @NonNull Guideline guideline6, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull RecyclerView layoutNine, @NonNull ExpandTextView tvContent, @NonNull TextView tvPhone,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvReport, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSendComment = btnSendComment;
    this.guideline6 = guideline6;
    this.ivAvatar = ivAvatar;
    this.layoutNine = layoutNine;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvReleaseTime = tvReleaseTime;
    this.tvReport = tvReport;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is done through addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDynamicLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      QMUIRoundButton btnDelete = (QMUIRoundButton) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_send_comment;
      QMUIRoundButton btnSendComment = (QMUIRoundButton) rootView.findViewById(id);
      if (btnSendComment == null) {
        break missingId;
      }

      // Found by id like the other children, so it may sit anywhere below the root.
      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_nine;
      RecyclerView layoutNine = (RecyclerView) rootView.findViewById(id);
      if (layoutNine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = (ExpandTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = (TextView) rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all ten lookups have passed.
      return new ItemMyDynamicLayoutBinding((LinearLayout) rootView, btnDelete, btnSendComment,
          guideline6, ivAvatar, layoutNine, tvContent, tvPhone, tvReleaseTime, tvReport, tvUserName);
    }
    // id holds the first lookup that returned null. For example, with the buttons and guideline6
    // found but iv_avatar missing, the message names iv_avatar and layout_nine and the ids after
    // it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
