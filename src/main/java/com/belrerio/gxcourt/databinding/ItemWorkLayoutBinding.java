/*
 * Wraps the item_work_layout row and exposes its five TextViews as final fields. inflate builds
 * the tree and delegates to bind, which resolves each view by id in a fixed order and builds the
 * binding only when all five are found. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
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

public final class ItemWorkLayoutBinding implements ViewBinding {
  /**
   * The row root, kept for getRoot; it must be a LinearLayout because bind casts the view passed
   * in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdressWork;

  @NonNull
  public final TextView tvCompanyWork;

  @NonNull
  public final TextView tvNameWork;

  @NonNull
  public final TextView tvPhoneWork;

  @NonNull
  public final TextView tvTitleWork;

  private ItemWorkLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdressWork,
      @NonNull TextView tvCompanyWork, @NonNull TextView tvNameWork,
      @NonNull TextView tvPhoneWork, @NonNull TextView tvTitleWork) {
    this.rootView = rootView;
    this.tvAdressWork = tvAdressWork;
    this.tvCompanyWork = tvCompanyWork;
    this.tvNameWork = tvNameWork;
    this.tvPhoneWork = tvPhoneWork;
    this.tvTitleWork = tvTitleWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; the later addView is what attaches the
    // row, and it dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required view that is missing
    int id;
    // id is overwritten before every lookup, so after a break it names the view that failed. For
    // example, if tv_name_work is absent, the address and company lookups have already passed and
    // id equals R.id.tv_name_work when the throw runs.
    missingId: {
      id = R.id.tv_adress_work;
      TextView tvAdressWork = rootView.findViewById(id);
      if (tvAdressWork == null) {
        break missingId;
      }

      id = R.id.tv_company_work;
      TextView tvCompanyWork = rootView.findViewById(id);
      if (tvCompanyWork == null) {
        break missingId;
      }

      id = R.id.tv_name_work;
      TextView tvNameWork = rootView.findViewById(id);
      if (tvNameWork == null) {
        break missingId;
      }

      id = R.id.tv_phone_work;
      TextView tvPhoneWork = rootView.findViewById(id);
      if (tvPhoneWork == null) {
        break missingId;
      }

      id = R.id.tv_title_work;
      TextView tvTitleWork = rootView.findViewById(id);
      if (tvTitleWork == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every constructor argument is non-null.
      return new ItemWorkLayoutBinding((LinearLayout) rootView, tvAdressWork, tvCompanyWork,
          tvNameWork, tvPhoneWork, tvTitleWork);
    }
    // Converts the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
