/*
 * Binds the views of item_ageement_layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload creates the view tree and hands its root to bind. bind
 * looks up each required child by id, casts the root, and builds the holder through the private
 * constructor. bind can also be called directly on a view that is already inflated.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemAgeementLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView_;

  @NonNull
  public final QMUIRoundButton btnView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llYg;

  /**
   * bind sets this from the same object as rootView_, so this public field and getRoot() return
   * one and the same QMUIConstraintLayout.
   */
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvCaseType;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final TextView tvUpdateDate;

  private ItemAgeementLayoutBinding(@NonNull QMUIConstraintLayout rootView_,
      @NonNull QMUIRoundButton btnView, @NonNull LinearLayout llBg, @NonNull LinearLayout llType,
      @NonNull LinearLayout llYg, @NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvCaseType, @NonNull TextView tvFromName, @NonNull TextView tvStatus,
      @NonNull TextView tvToName, @NonNull TextView tvUpdateDate) {
    this.rootView_ = rootView_;
    this.btnView = btnView;
    this.llBg = llBg;
    this.llType = llType;
    this.llYg = llYg;
    this.rootView = rootView;
    this.tvCaseType = tvCaseType;
    this.tvFromName = tvFromName;
    this.tvStatus = tvStatus;
    this.tvToName = tvToName;
    this.tvUpdateDate = tvUpdateDate;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAgeementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while still letting parent supply
    // layout params. Attaching is done separately below. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ageement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeementLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before the null check, so a break lands after this block
    // with id naming the first missing view. For example, if ll_type is absent, the message ends
    // in id/ll_type and the later lookups are never tried.
    missingId: {
      id = R.id.btn_view;
      QMUIRoundButton btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_yg;
      LinearLayout llYg = rootView.findViewById(id);
      if (llYg == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly. The cast throws ClassCastException
      // if rootView is not a QMUIConstraintLayout, and it runs only after the four earlier views
      // were found.
      QMUIConstraintLayout rootView_ = (QMUIConstraintLayout) rootView;

      id = R.id.tv_case_type;
      TextView tvCaseType = rootView.findViewById(id);
      if (tvCaseType == null) {
        break missingId;
      }

      id = R.id.tv_from_name;
      TextView tvFromName = rootView.findViewById(id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_to_name;
      TextView tvToName = rootView.findViewById(id);
      if (tvToName == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = rootView.findViewById(id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      return new ItemAgeementLayoutBinding(rootView_, btnView, llBg, llType,
          llYg, rootView_, tvCaseType, tvFromName, tvStatus, tvToName,
          tvUpdateDate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
