/*
 * Gives typed access to the views of the case_item_material_excel_layout resource, a LinearLayout
 * row with a round button and three text views. inflate creates the row, optionally adds it to a
 * parent, and hands it to bind. bind finds each required child by id and either returns a binding
 * holding all of them or throws, naming the first one that is absent.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class CaseItemMaterialExcelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnMaterialView;

  @NonNull
  public final TextView tvMaterialIndex;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialSubmitName;

  private CaseItemMaterialExcelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnMaterialView, @NonNull TextView tvMaterialIndex,
      @NonNull TextView tvMaterialName, @NonNull TextView tvMaterialSubmitName) {
    this.rootView = rootView;
    this.btnMaterialView = btnMaterialView;
    this.tvMaterialIndex = tvMaterialIndex;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialSubmitName = tvMaterialSubmitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseItemMaterialExcelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseItemMaterialExcelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the row for that parent without attaching
    // it; since the inflater then returns the row itself rather than the parent, bind always
    // receives the row, and any attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.case_item_material_excel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseItemMaterialExcelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_material_view and tv_material_index exist but tv_material_name does not, id
    // still holds R.id.tv_material_name at the break, and the exception message ends with that
    // id's full resource name.
    missingId: {
      id = R.id.btn_material_view;
      QMUIRoundButton btnMaterialView = rootView.findViewById(id);
      if (btnMaterialView == null) {
        break missingId;
      }

      id = R.id.tv_material_index;
      TextView tvMaterialIndex = rootView.findViewById(id);
      if (tvMaterialIndex == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_submit_name;
      TextView tvMaterialSubmitName = rootView.findViewById(id);
      if (tvMaterialSubmitName == null) {
        break missingId;
      }

      // The root is cast last, only after all four children have been found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new CaseItemMaterialExcelLayoutBinding((LinearLayout) rootView, btnMaterialView,
          tvMaterialIndex, tvMaterialName, tvMaterialSubmitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
