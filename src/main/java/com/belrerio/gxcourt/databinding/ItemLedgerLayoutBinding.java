/*
 * Gives typed access to the five child views of the item_ledger_layout resource, whose root is a
 * LinearLayout. inflate creates the tree and forwards it to bind, which looks up each id in turn.
 * bind builds the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemLedgerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so bind applies no cast to it and accepts any view type under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCostName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPrice;

  private ItemLedgerLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llTop, @NonNull TextView tvCostName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.line = line;
    this.llTop = llTop;
    this.tvCostName = tvCostName;
    this.tvCreateTime = tvCreateTime;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedgerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedgerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching happens through addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ledger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedgerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_cost_name;
      TextView tvCostName = (TextView) rootView.findViewById(id);
      if (tvCostName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all five lookups have succeeded.
      return new ItemLedgerLayoutBinding((LinearLayout) rootView, line, llTop, tvCostName,
          tvCreateTime, tvPrice);
    }
    // id is the first lookup that returned null. For example, with line and ll_top found but
    // tv_cost_name missing, the message names tv_cost_name and the last two ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
