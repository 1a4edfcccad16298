/*
 * Binds the item_suit_common_layout tree to a pay button, four TextViews and a nested
 * QMUILinearLayout. The naming is inverted from the other bindings. The private rootView_ field is
 * the outermost LinearLayout returned by getRoot. The public rootView field is a child found by id
 * root_view. bind checks six ids in order and throws on the first one that is absent, naming it.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemSuitCommonLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree and the value of getRoot; it is a different object
   * from the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final QMUIRoundButton btnPay;

  /**
   * The descendant with id root_view, found by lookup rather than being the tree's root, so
   * changes made through it affect only that nested layout.
   */
  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final TextView tvCaseCode;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdateDate;

  private ItemSuitCommonLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull QMUIRoundButton btnPay, @NonNull QMUILinearLayout rootView,
      @NonNull TextView tvCaseCode, @NonNull TextView tvCaseName, @NonNull TextView tvStatus,
      @NonNull TextView tvUpdateDate) {
    this.rootView_ = rootView_;
    this.btnPay = btnPay;
    this.rootView = rootView;
    this.tvCaseCode = tvCaseCode;
    this.tvCaseName = tvCaseName;
    this.tvStatus = tvStatus;
    this.tvUpdateDate = tvUpdateDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSuitCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuitCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is deferred. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_suit_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuitCommonLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_pay;
      QMUIRoundButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Inside bind the names swap: the parameter rootView is the whole tree, while the local
      // rootView_ is the child with id root_view. The constructor call below puts each one into
      // the field of the opposite name.
      QMUILinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // Lookups run btn_pay, root_view, then the four text ids. For example, a tree lacking only
      // tv_status reports tv_status, and tv_update_date is never searched.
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = rootView.findViewById(id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      // Arguments follow constructor order: the cast tree root first, then btnPay, then the
      // root_view child for the public rootView. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemSuitCommonLayoutBinding((LinearLayout) rootView, btnPay, rootView_, tvCaseCode,
          tvCaseName, tvStatus, tvUpdateDate);
    }
    // The resource name of the last id assigned goes into the message, making it the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
