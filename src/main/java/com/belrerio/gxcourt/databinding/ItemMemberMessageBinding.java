/*
 * Gives typed access to the views of the item_member_message resource, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which can also be given a tree
 * inflated elsewhere. bind resolves nine child ids one after another, casting each to its declared
 * type. It constructs the binding only when every id is found; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and are set once, so a
 * binding keeps the views it was created with.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;

public final class ItemMemberMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind, not from a lookup by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout from the root, found by id in the subtree.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView iconVip;

  /**
   * Cast to RelativeLayout, so the layout must declare this id on a RelativeLayout or a subclass
   * of it, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout serviceCardRela;

  @NonNull
  public final TextView tvChangeVip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvVipCard;

  @NonNull
  public final TextView vipInterest;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipOverdue;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ItemMemberMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull ImageView iconVip, @NonNull RelativeLayout serviceCardRela,
      @NonNull TextView tvChangeVip, @NonNull TextView tvMoney, @NonNull TextView tvVipCard,
      @NonNull TextView vipInterest, @NonNull TextView vipName, @NonNull TextView vipOverdue) {
    this.rootView = rootView;
    this.card = card;
    this.iconVip = iconVip;
    this.serviceCardRela = serviceCardRela;
    this.tvChangeVip = tvChangeVip;
    this.tvMoney = tvMoney;
    this.tvVipCard = tvVipCard;
    this.vipInterest = vipInterest;
    this.vipName = vipName;
    this.vipOverdue = vipOverdue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true, and it supplies layout params either way.
    View root = inflater.inflate(R.layout.item_member_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card;
      LinearLayout card = (LinearLayout) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      ImageView iconVip = (ImageView) rootView.findViewById(id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.service_card_rela;
      RelativeLayout serviceCardRela = (RelativeLayout) rootView.findViewById(id);
      if (serviceCardRela == null) {
        break missingId;
      }

      id = R.id.tv_change_vip;
      TextView tvChangeVip = (TextView) rootView.findViewById(id);
      if (tvChangeVip == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_vip_card;
      TextView tvVipCard = (TextView) rootView.findViewById(id);
      if (tvVipCard == null) {
        break missingId;
      }

      id = R.id.vip_interest;
      TextView vipInterest = (TextView) rootView.findViewById(id);
      if (vipInterest == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = (TextView) rootView.findViewById(id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_overdue;
      TextView vipOverdue = (TextView) rootView.findViewById(id);
      if (vipOverdue == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups have succeeded, so a root of the wrong
      // type fails with ClassCastException, not with the missing-view message.
      return new ItemMemberMessageBinding((LinearLayout) rootView, card, iconVip, serviceCardRela,
          tvChangeVip, tvMoney, tvVipCard, vipInterest, vipName, vipOverdue);
    }
    // id is the first lookup that returned null. For example, if card and icon_vip are found but
    // service_card_rela is absent, the message names service_card_rela and the six later ids are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
