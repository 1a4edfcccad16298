/*
 * Holds typed references to the twenty-one views of the home_item_preview_layout resource, so
 * callers can reach them without repeated lookups. A caller gets an instance from one of the
 * inflate methods, which inflate the layout and pass its root to bind, or calls bind directly on a
 * root that is already inflated. bind looks up every view by id in a fixed order. It then either
 * builds the binding or throws an error naming the first id it could not find. All fields are
 * final and are set once by the private constructor.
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

public final class HomeItemPreviewLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot. bind casts the given view to
   * LinearLayout, so a root of another type throws ClassCastException before this field is set.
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
   * Declared as QMUIAlphaTextView rather than TextView, so the view under tv_card_type must be
   * that class or its subclass; otherwise the assignment in bind throws ClassCastException.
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
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * stays non-null for the life of the binding.
   */
  private HomeItemPreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivBackId, @NonNull QMUIRadiusImageView ivFrontId,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llCardBack,
      @NonNull LinearLayout llCardId, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llEthnic, @NonNull LinearLayout llGender, @NonNull TextView tvAddress,
      @NonNull TextView tvBirthday, @NonNull TextView tvCardId,
      @NonNull QMUIAlphaTextView tvCardType, @NonNull TextView tvEmail, @NonNull TextView tvEthnic,
      @NonNull TextView tvGender, @NonNull TextView tvIdLabel, @NonNull TextView tvName,
      @NonNull TextView tvPersonLabel, @NonNull TextView tvPhone) {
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

  /**
   * Returns the same root object on every call; it is the view given to bind, not any parent it
   * was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Whoever later
   * adds it to a container supplies them, or gets that container's defaults from addView.
   */
  @NonNull
  public static HomeItemPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root receives layout params generated by
   * parent, then adds it by hand when attachToParent is true. Parent must be non-null in that
   * case, or parent.addView throws NullPointerException. The returned binding wraps the inflated
   * layout root either way, never parent.
   */
  @NonNull
  public static HomeItemPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a recycled item view, and each
   * lookup searches rootView and its descendants. The order of the checks decides which id is
   * reported when several are missing: if both ll_card and tv_phone are absent, the error names
   * ll_card.
   */
  @NonNull
  public static HomeItemPreviewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back_id;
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

      // The cast to LinearLayout runs only after all twenty-one lookups succeed. A root of the
      // wrong type that holds every id therefore fails with ClassCastException, not with the
      // missing-view error.
      return new HomeItemPreviewLayoutBinding((LinearLayout) rootView, ivBackId, ivFrontId,
          llAddress, llBirthday, llCard, llCardBack, llCardId, llEmail, llEthnic, llGender,
          tvAddress, tvBirthday, tvCardId, tvCardType, tvEmail, tvEthnic, tvGender, tvIdLabel,
          tvName, tvPersonLabel, tvPhone);
    }
    // Reached only through a break, where id still holds the id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
