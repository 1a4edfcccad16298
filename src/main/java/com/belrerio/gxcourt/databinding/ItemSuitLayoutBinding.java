/*
 * Binds the item_suit_layout tree, whose root is itself a QMUILinearLayout, to five TextView
 * fields. The root is taken by casting, not by id lookup. Both the private root and the public
 * rootView refer to that same object. bind then looks up the text views in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemSuitLayoutBinding implements ViewBinding {
  /**
   * Always the same object as rootView; kept separately so getRoot has its own field to return.
   */
  @NonNull
  private final QMUILinearLayout root;

  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuitType;

  @NonNull
  public final TextView tvYg;

  private ItemSuitLayoutBinding(@NonNull QMUILinearLayout root, @NonNull QMUILinearLayout rootView,
      @NonNull TextView tvBg, @NonNull TextView tvStartDate, @NonNull TextView tvStatus,
      @NonNull TextView tvSuitType, @NonNull TextView tvYg) {
    this.root = root;
    this.rootView = rootView;
    this.tvBg = tvBg;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvSuitType = tvSuitType;
    this.tvYg = tvYg;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSuitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_suit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuitLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast, not searched for. A root of another type throws ClassCastException
      // before any id is checked, and the root itself can never be reported as missing.
      QMUILinearLayout rootView_ = (QMUILinearLayout) rootView;

      // Ids are checked as tv_bg, tv_start_date, tv_status, tv_suit_type, tv_yg. If tv_bg exists
      // but tv_start_date does not, the message names tv_start_date and the last three are
      // skipped.
      id = R.id.tv_bg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_suit_type;
      TextView tvSuitType = rootView.findViewById(id);
      if (tvSuitType == null) {
        break missingId;
      }

      id = R.id.tv_yg;
      TextView tvYg = rootView.findViewById(id);
      if (tvYg == null) {
        break missingId;
      }

      // rootView_ is passed twice, so getRoot() and the rootView field return one view; padding or
      // a background set through either shows on both.
      return new ItemSuitLayoutBinding(rootView_, rootView_, tvBg, tvStartDate, tvStatus,
          tvSuitType, tvYg);
    }
    // id still holds the value set just before the failing lookup, so its resource name identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
