/*
 * Gives typed access to the views of the case_item_preview_layout resource, a LinearLayout
 * containing two QMUIRadiusImageView images, eight LinearLayout containers and eleven text views,
 * one of them a QMUIAlphaTextView. Callers get a binding either from inflate, which creates the
 * layout and then always calls bind, or by calling bind on an existing root. bind resolves all
 * twenty-one children by id, in the order the fields are declared, and builds the binding only
 * when every one of them is present; otherwise it throws, naming the first missing id.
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

public final class CaseItemPreviewLayoutBinding implements ViewBinding {
  /**
   * The inflated or supplied root itself; getRoot returns it, and bind obtains it by casting the
   * view it is given rather than by a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBackId;

  @NonNull
  public final QMUIRadiusImageView ivFrontId;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCardBack;

  @NonNull
  public final LinearLayout llCardId;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEthnic;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardId;

  /**
   * Typed as QMUIAlphaTextView rather than TextView, so the lookup for tv_card_type in bind throws
   * ClassCastException if the layout places a plain TextView under that id.
   */
  @NonNull
  public final QMUIAlphaTextView tvCardType;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEthnic;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonLabel;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. The
   * argument order must match the call at the end of bind, because many parameters share a type
   * and a swap would still compile.
   */
  private CaseItemPreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivBackId, @NonNull QMUIRadiusImageView ivFrontId,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llCardBack,
      @NonNull LinearLayout llCardId, @NonNull LinearLayout llEmail, @NonNull LinearLayout llEthnic,
      @NonNull LinearLayout llGender, @NonNull TextView tvAddress, @NonNull TextView tvBirthday,
      @NonNull TextView tvCardId, @NonNull QMUIAlphaTextView tvCardType,
      @NonNull TextView tvEmail, @NonNull TextView tvEthnic, @NonNull TextView tvGender,
      @NonNull TextView tvIdLabel, @NonNull TextView tvName, @NonNull TextView tvPersonLabel,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivBackId = ivBackId;
    this.ivFrontId = ivFrontId;
    this.llAddress = llAddress;
    this.llBirthday = llBirthday;
    this.llCard = llCard;
    this.llCardBack = llCardBack;
    this.llCardId = llCardId;
    this.llEmail = llEmail;
    this.llEthnic = llEthnic;
    this.llGender = llGender;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCardId = tvCardId;
    this.tvCardType = tvCardType;
    this.tvEmail = tvEmail;
    this.tvEthnic = tvEthnic;
    this.tvGender = tvGender;
    this.tvIdLabel = tvIdLabel;
    this.tvName = tvName;
    this.tvPersonLabel = tvPersonLabel;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseItemPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseItemPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.case_item_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseItemPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so when a check breaks out of this block, id names the
    // view that was missing, and the code after the block turns it into a readable resource name.
    missingId: {
      id = R.id.iv_back_id;
      // The result of findViewById is cast to the declared type on assignment, so a view of the
      // wrong class under this id throws ClassCastException instead of taking the missing-id path.
      QMUIRadiusImageView ivBackId = rootView.findViewById(id);
      if (ivBackId == null) {
        break missingId;
      }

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

      id = R.id.ll_birthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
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

      id = R.id.ll_ethnic;
      LinearLayout llEthnic = rootView.findViewById(id);
      if (llEthnic == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = rootView.findViewById(id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = rootView.findViewById(id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      QMUIAlphaTextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_ethnic;
      TextView tvEthnic = rootView.findViewById(id);
      if (tvEthnic == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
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

      // This point is reached only when all twenty-one lookups returned non-null; the root cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new CaseItemPreviewLayoutBinding((LinearLayout) rootView, ivBackId, ivFrontId,
          llAddress, llBirthday, llCard, llCardBack, llCardId, llEmail, llEthnic, llGender,
          tvAddress, tvBirthday, tvCardId, tvCardType, tvEmail, tvEthnic, tvGender, tvIdLabel,
          tvName, tvPersonLabel, tvPhone);
    }
    // Example: if only tv_phone is absent, the first twenty lookups succeed, id still equals
    // R.id.tv_phone here, and the message becomes the fixed prefix followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
