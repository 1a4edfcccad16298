/*
 * Binds the sixteen required child views of home_item_preview_agent_layout under a LinearLayout
 * root. inflate creates the layout and passes its root to bind. bind resolves the children one by
 * one in a fixed order: two QMUIRadiusImageViews, five LinearLayout containers, one
 * QMUIAlphaTextView and eight plain TextViews. It then builds a holder whose public final fields
 * give direct access to each view, or it throws a NullPointerException naming the first ID that
 * could not be found. Callers get either a fully populated binding or an exception, never a
 * partial one.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class HomeItemPreviewAgentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * QMUIRadiusImageView rather than a plain ImageView, so code using this field can rely on that
   * type's methods; bind fails if the layout declares another type here.
   */
  @NonNull
  public final QMUIRadiusImageView ivBackId;

  @NonNull
  public final QMUIRadiusImageView ivFrontId;

  /**
   * The five LinearLayout fields are containers for groups of children. Callers can act on a whole
   * group through them, for example by changing its visibility, without touching each child.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCardBack;

  @NonNull
  public final LinearLayout llCardId;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCardId;

  /**
   * Typed as QMUIAlphaTextView; declaring a plain TextView under tv_card_type in the layout would
   * throw ClassCastException during bind.
   */
  @NonNull
  public final QMUIAlphaTextView tvCardType;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRelationship;

  /**
   * Private, so bind is the only way in the shown code to obtain an instance. Every field it sets
   * is therefore non-null.
   */
  private HomeItemPreviewAgentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivBackId, @NonNull QMUIRadiusImageView ivFrontId,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llCardBack, @NonNull LinearLayout llCardId,
      @NonNull LinearLayout llEmail, @NonNull TextView tvAddress, @NonNull TextView tvCardId,
      @NonNull QMUIAlphaTextView tvCardType, @NonNull TextView tvEmail,
      @NonNull TextView tvIdLabel, @NonNull TextView tvName, @NonNull TextView tvPersonLabel,
      @NonNull TextView tvPhone, @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.ivFrontId = ivFrontId;
    this.llAddress = llAddress;
    this.llCard = llCard;
    this.llCardBack = llCardBack;
    this.llCardId = llCardId;
    this.llEmail = llEmail;
    this.tvAddress = tvAddress;
    this.tvCardId = tvCardId;
    this.tvCardType = tvCardType;
    this.tvEmail = tvEmail;
    this.tvIdLabel = tvIdLabel;
    this.tvName = tvName;
    this.tvPersonLabel = tvPersonLabel;
    this.tvPhone = tvPhone;
    this.tvRelationship = tvRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPreviewAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPreviewAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only contributes layout params. When attachToParent is
    // true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_preview_agent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPreviewAgentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Sixteen lookups share this block. The first null result breaks out with id naming it, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_back_id;
      QMUIRadiusImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported when several are missing: iv_back_id is
      // checked before iv_front_id, and so on down the list.
      id = R.id.iv_front_id;
      QMUIRadiusImageView ivFrontId = rootView.findViewById(id);
      if (ivFrontId == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_card_back;
      LinearLayout llCardBack = rootView.findViewById(id);
      if (llCardBack == null) {
        break missingId;
      }

      id = R.id.ll_card_id;
      LinearLayout llCardId = rootView.findViewById(id);
      if (llCardId == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = rootView.findViewById(id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      // Assigning to QMUIAlphaTextView means a view of another type with this ID throws
      // ClassCastException here rather than being reported as missing.
      QMUIAlphaTextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_id_label;
      TextView tvIdLabel = rootView.findViewById(id);
      if (tvIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_label;
      TextView tvPersonLabel = rootView.findViewById(id);
      if (tvPersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = rootView.findViewById(id);
      if (tvRelationship == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen children are found, so missing
      // children are reported before a wrong root type.
      return new HomeItemPreviewAgentLayoutBinding((LinearLayout) rootView, ivBackId, ivFrontId,
          llAddress, llCard, llCardBack, llCardId, llEmail, tvAddress, tvCardId, tvCardType, tvEmail,
          tvIdLabel, tvName, tvPersonLabel, tvPhone, tvRelationship);
    }
    // Example: if ll_email and tv_phone are both absent, the ll_email lookup breaks first, so id
    // is R.id.ll_email and tv_phone is never checked. The message names package:id/ll_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
