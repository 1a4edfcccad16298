/*
 * Binds the item_ticket_layout tree, whose root is a QMUIConstraintLayout, to a send button and
 * twelve TextViews. The text views come in value and label pairs for address, bg, case code, case
 * name, phone and time. The root is cast rather than looked up, and both the private root and the
 * public rootView hold that one object. bind searches the ids one by one in a fixed order. It
 * throws a NullPointerException naming the first id it does not find, so a returned binding has
 * every field set.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemTicketLayoutBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns it.
   */
  @NonNull
  private final QMUIConstraintLayout root;

  @NonNull
  public final QMUIRoundButton btnSend;

  /**
   * Not a child view: bind fills it with the cast tree root, so it equals getRoot().
   */
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvBgValue;

  @NonNull
  public final TextView tvCaseCode;

  @NonNull
  public final TextView tvCaseCodeLabel;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvCaseNameLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  private ItemTicketLayoutBinding(@NonNull QMUIConstraintLayout root,
      @NonNull QMUIRoundButton btnSend, @NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel, @NonNull TextView tvBg,
      @NonNull TextView tvBgValue, @NonNull TextView tvCaseCode,
      @NonNull TextView tvCaseCodeLabel, @NonNull TextView tvCaseName,
      @NonNull TextView tvCaseNameLabel, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLabel) {
    this.root = root;
    this.btnSend = btnSend;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvBg = tvBg;
    this.tvBgValue = tvBgValue;
    this.tvCaseCode = tvCaseCode;
    this.tvCaseCodeLabel = tvCaseCodeLabel;
    this.tvCaseName = tvCaseName;
    this.tvCaseNameLabel = tvCaseNameLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      // The button is checked before the root cast. A tree without btn_send fails with the
      // missing-view message, while a tree with the button but a root of another type fails with
      // ClassCastException instead.
      id = R.id.btn_send;
      QMUIRoundButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // The cast sits between the button and the text lookups and needs no id, so id still holds
      // btn_send if the cast fails.
      QMUIConstraintLayout rootView_ = (QMUIConstraintLayout) rootView;

      // Text ids are searched value then label for each pair. For example, with tv_address present
      // and tv_address_label absent, the message names tv_address_label and the remaining ten ids
      // are never searched.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = rootView.findViewById(id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_bg_value;
      TextView tvBgValue = rootView.findViewById(id);
      if (tvBgValue == null) {
        break missingId;
      }

      id = R.id.tv_case_code;
      TextView tvCaseCode = rootView.findViewById(id);
      if (tvCaseCode == null) {
        break missingId;
      }

      id = R.id.tv_case_code_label;
      TextView tvCaseCodeLabel = rootView.findViewById(id);
      if (tvCaseCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_case_name;
      TextView tvCaseName = rootView.findViewById(id);
      if (tvCaseName == null) {
        break missingId;
      }

      id = R.id.tv_case_name_label;
      TextView tvCaseNameLabel = rootView.findViewById(id);
      if (tvCaseNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = rootView.findViewById(id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // rootView_ fills both the root and rootView parameters, and btnSend goes second to match
      // constructor order. The twelve text views follow in the order they were looked up.
      return new ItemTicketLayoutBinding(rootView_, btnSend, rootView_, tvAddress, tvAddressLabel,
          tvBg, tvBgValue, tvCaseCode, tvCaseCodeLabel, tvCaseName, tvCaseNameLabel, tvPhone,
          tvPhoneLabel, tvTime, tvTimeLabel);
    }
    // The reported name is that of the last id assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
