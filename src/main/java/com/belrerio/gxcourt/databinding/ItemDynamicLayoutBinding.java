/*
 * Binds the dynamic-post list item, a LinearLayout root with ten children: two QMUIRoundButtons, a
 * guideline, a QMUIRadiusImageView, a RecyclerView, an ExpandTextView and four TextViews. inflate
 * builds the hierarchy from R.layout.item_dynamic_layout, may attach it to a parent, and passes
 * the root to bind. bind checks the children in a fixed order and only builds the holder when all
 * ten are present. Callers fill and wire the views; nothing here sets text, listeners or adapters.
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

public final class ItemDynamicLayoutBinding implements ViewBinding {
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
   * A RecyclerView whose adapter and layout manager are not set here, so the caller must supply
   * them before it shows items.
   */
  @NonNull
  public final RecyclerView layoutNine;

  /**
   * findViewById's result is cast on assignment in bind, so the view with ID tv_content must be an
   * ExpandTextView or a subclass, or bind throws ClassCastException.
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
   * Takes the views in the same order bind finds them and only stores them.
   */
  private ItemDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnDelete, @NonNull QMUIRoundButton btnSendComment,
      @NonNull Guideline guideline6, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull RecyclerView layoutNine, @NonNull ExpandTextView tvContent,
      @NonNull TextView tvPhone, @NonNull TextView tvReleaseTime, @NonNull TextView tvReport,
      @NonNull TextView tvUserName) {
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
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root takes no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; passing true here would make the inflater return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_dynamic_layout, parent, false);
    // Callers that pass true must also pass a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With ten lookups in sequence, a layout missing both tv_phone and tv_report reports only
    // tv_phone, because it is checked first and the break skips the rest.
    missingId: {
      id = R.id.btn_delete;
      QMUIRoundButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_send_comment;
      QMUIRoundButton btnSendComment = rootView.findViewById(id);
      if (btnSendComment == null) {
        break missingId;
      }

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

      id = R.id.layout_nine;
      RecyclerView layoutNine = rootView.findViewById(id);
      if (layoutNine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemDynamicLayoutBinding((LinearLayout) rootView, btnDelete, btnSendComment,
          guideline6, ivAvatar, layoutNine, tvContent, tvPhone, tvReleaseTime, tvReport,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
