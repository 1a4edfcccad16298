/*
 * Binds the item_service_card_layout tree, whose root is a RelativeLayout, to four public TextView
 * fields. Both inflate overloads build the tree and hand it to bind. bind looks up each id in a
 * fixed order and stops at the first one that is absent. The resulting object only holds
 * references, so setting text through its fields changes the views shown under getRoot.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;

public final class ItemServiceCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvNameCardNumber;

  @NonNull
  public final TextView tvXulieNumber;

  private ItemServiceCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBuyTime, @NonNull TextView tvCardType,
      @NonNull TextView tvNameCardNumber, @NonNull TextView tvXulieNumber) {
    this.rootView = rootView;
    this.tvBuyTime = tvBuyTime;
    this.tvCardType = tvCardType;
    this.tvNameCardNumber = tvNameCardNumber;
    this.tvXulieNumber = tvXulieNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take its layout params from
    // that parent. The one-argument overload passes null, so there the params come from the layout
    // file alone. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_service_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCardLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    // Each lookup sets id before searching, so after a break id holds the first absent view. With
    // tv_buy_time present and tv_card_type missing, the message names tv_card_type, and
    // tv_name_card_number and tv_xulie_number are never searched.
    missingId: {
      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_name_card_number;
      TextView tvNameCardNumber = rootView.findViewById(id);
      if (tvNameCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_xulie_number;
      TextView tvXulieNumber = rootView.findViewById(id);
      if (tvXulieNumber == null) {
        break missingId;
      }

      // Reaching here means all four lookups found a view. The cast requires the root itself to be
      // a RelativeLayout.
      return new ItemServiceCardLayoutBinding((RelativeLayout) rootView, tvBuyTime, tvCardType,
          tvNameCardNumber, tvXulieNumber);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
