/*
 * Binds home_item_sue_layout, a LinearLayout holding a Guideline and four text views for order,
 * name, id card and phone. The inflate overloads create the root and delegate to bind. bind
 * resolves the five ids in a fixed order and throws NullPointerException with the resource name of
 * the first one that is absent. The binding exposes the views as final fields and the root through
 * getRoot.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;

public final class HomeItemSueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Guideline is a required lookup like the text views, so removing it from the layout makes
   * bind throw even though it shows no content.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSueName;

  private HomeItemSueLayoutBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline2,
      @NonNull TextView tvIdCard, @NonNull TextView tvOrder, @NonNull TextView tvPhone,
      @NonNull TextView tvSueName) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.tvIdCard = tvIdCard;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvSueName = tvSueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is created without layout params derived from a parent; whoever
   * adds it to a container later supplies them.
   */
  @NonNull
  public static HomeItemSueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added afterwards
   * through parent.addView.
   */
  @NonNull
  public static HomeItemSueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_sue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSueLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sue_name;
      TextView tvSueName = rootView.findViewById(id);
      if (tvSueName == null) {
        break missingId;
      }

      return new HomeItemSueLayoutBinding((LinearLayout) rootView, guideline2, tvIdCard, tvOrder,
          tvPhone, tvSueName);
    }
    // Reached only through a break, where id still holds the id whose lookup failed. For example,
    // a missing tv_order gives a message ending in id/tv_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
