/*
 * Gives typed access to the views of the case_item_all_layout resource, whose root is a
 * QMUIConstraintLayout holding a detail button, a divider view, a nested RecyclerView and three
 * text views. Callers either inflate the resource through inflate, which always finishes in bind,
 * or pass an already inflated root straight to bind. bind looks up every required view once, so
 * afterwards the public fields can be read without further searching and none of them is null.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class CaseItemAllLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView_;

  @NonNull
  public final QMUIRoundButton btnDetail;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Holds the same object as rootView_ and getRoot(), because bind passes the cast root for both
   * parameters; no lookup by id is done for it.
   */
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvCaseCode;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvCreateTime;

  private CaseItemAllLayoutBinding(@NonNull QMUIConstraintLayout rootView_,
      @NonNull QMUIRoundButton btnDetail, @NonNull View line, @NonNull RecyclerView recyclerView2,
      @NonNull QMUIConstraintLayout rootView, @NonNull TextView tvCaseCode,
      @NonNull TextView tvCaseName, @NonNull TextView tvCreateTime) {
    this.rootView_ = rootView_;
    this.btnDetail = btnDetail;
    this.line = line;
    this.recyclerView2 = recyclerView2;
    this.rootView = rootView;
    this.tvCaseCode = tvCaseCode;
    this.tvCaseName = tvCaseName;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CaseItemAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseItemAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater give the root layout params that suit it; the root is
    // returned detached, so attaching happens below, and attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.case_item_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseItemAllLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first view that
    // was not found; the views are checked in this fixed order.
    missingId: {
      id = R.id.btn_detail;
      QMUIRoundButton btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a QMUIConstraintLayout throws
      // ClassCastException here, but only after the three lookups above have succeeded.
      QMUIConstraintLayout rootView_ = (QMUIConstraintLayout) rootView;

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

      return new CaseItemAllLayoutBinding(rootView_, btnDetail, line,
          recyclerView2, rootView_, tvCaseCode, tvCaseName, tvCreateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
