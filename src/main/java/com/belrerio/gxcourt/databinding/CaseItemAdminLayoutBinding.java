/*
 * Holds direct references to the views of the case_item_admin_layout layout: five round buttons, a
 * view named line, three text views, a vertical status text view and the root constraint layout.
 * inflate builds the tree and passes its root to bind. bind looks up each required child in turn
 * and creates the binding only when every one is found; if one is missing it throws a
 * NullPointerException that names the first missing id. This binding has no dirty state or
 * rebinding, so every field is fixed once construction ends.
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
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class CaseItemAdminLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView_;

  @NonNull
  public final QMUIRoundButton btnAccept;

  @NonNull
  public final QMUIRoundButton btnCreateRoom;

  @NonNull
  public final QMUIRoundButton btnDetail;

  @NonNull
  public final QMUIRoundButton btnPortion;

  @NonNull
  public final QMUIRoundButton btnUnaccept;

  @NonNull
  public final View line;

  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvCaseCode;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final QMUIVerticalTextView tvStatus;

  /**
   * Private, so instances only come from bind, which finds each view before calling it.
   */
  private CaseItemAdminLayoutBinding(@NonNull QMUIConstraintLayout rootView_,
      @NonNull QMUIRoundButton btnAccept, @NonNull QMUIRoundButton btnCreateRoom,
      @NonNull QMUIRoundButton btnDetail, @NonNull QMUIRoundButton btnPortion,
      @NonNull QMUIRoundButton btnUnaccept, @NonNull View line,
      @NonNull QMUIConstraintLayout rootView, @NonNull TextView tvCaseCode,
      @NonNull TextView tvCaseName, @NonNull TextView tvCreateTime,
      @NonNull QMUIVerticalTextView tvStatus) {
    this.rootView_ = rootView_;
    this.btnAccept = btnAccept;
    this.btnCreateRoom = btnCreateRoom;
    this.btnDetail = btnDetail;
    this.btnPortion = btnPortion;
    this.btnUnaccept = btnUnaccept;
    this.line = line;
    this.rootView = rootView;
    this.tvCaseCode = tvCaseCode;
    this.tvCaseName = tvCaseName;
    this.tvCreateTime = tvCreateTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CaseItemAdminLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseItemAdminLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards still applies the parent's
    // layout parameters, and the item root is returned rather than the parent.
    View root = inflater.inflate(R.layout.case_item_admin_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseItemAdminLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the view that was not
    // found, so the return is skipped.
    missingId: {
      id = R.id.btn_accept;
      QMUIRoundButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_create_room;
      QMUIRoundButton btnCreateRoom = rootView.findViewById(id);
      if (btnCreateRoom == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      QMUIRoundButton btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_portion;
      QMUIRoundButton btnPortion = rootView.findViewById(id);
      if (btnPortion == null) {
        break missingId;
      }

      id = R.id.btn_unaccept;
      QMUIRoundButton btnUnaccept = rootView.findViewById(id);
      if (btnUnaccept == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root is itself the constraint layout; a root of any other type fails here with
      // ClassCastException, not with the missing-view error.
      QMUIConstraintLayout rootLayout = (QMUIConstraintLayout) rootView;

      id = R.id.tv_case_code;
      TextView tvCaseCode = rootView.findViewById(id);
      if (tvCaseCode == null) {
        break missingId;
      }

      id = R.id.tv_case_name;
      TextView tvCaseName = rootView.findViewById(id);
      if (tvCaseName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      QMUIVerticalTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView_ and rootView.
      return new CaseItemAdminLayoutBinding(rootLayout, btnAccept,
          btnCreateRoom, btnDetail, btnPortion, btnUnaccept, line, rootLayout, tvCaseCode,
          tvCaseName, tvCreateTime, tvStatus);
    }
    // Turns the failed id into its resource name for the message; a missing tv_status, for
    // example, gives a name that ends in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
