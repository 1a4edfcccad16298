/*
 * Holds typed references to the views of the dialog_manager_layout layout: a LinearLayout root and
 * four QMUIAlphaTextView children. Either inflate overload builds the tree and hands it to bind.
 * bind resolves the children by id in declaration order and throws NullPointerException naming the
 * first absent id. Otherwise it returns a holder whose final fields all point into that one tree.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public final class DialogManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaTextView btnBeautyPanel;

  @NonNull
  public final QMUIAlphaTextView btnBlackList;

  @NonNull
  public final QMUIAlphaTextView btnCameraSwitcher;

  @NonNull
  public final QMUIAlphaTextView btnNoSpeak;

  /**
   * Private, so only bind creates holders, and only after every child lookup returned non-null.
   */
  private DialogManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaTextView btnBeautyPanel, @NonNull QMUIAlphaTextView btnBlackList,
      @NonNull QMUIAlphaTextView btnCameraSwitcher, @NonNull QMUIAlphaTextView btnNoSpeak) {
    this.rootView = rootView;
    this.btnBeautyPanel = btnBeautyPanel;
    this.btnBlackList = btnBlackList;
    this.btnCameraSwitcher = btnCameraSwitcher;
    this.btnNoSpeak = btnNoSpeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true, addView appends it after
    // parent's existing children, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_beauty_panel;
      QMUIAlphaTextView btnBeautyPanel = rootView.findViewById(id);
      if (btnBeautyPanel == null) {
        break missingId;
      }

      id = R.id.btn_black_list;
      QMUIAlphaTextView btnBlackList = rootView.findViewById(id);
      if (btnBlackList == null) {
        break missingId;
      }

      id = R.id.btn_camera_switcher;
      QMUIAlphaTextView btnCameraSwitcher = rootView.findViewById(id);
      if (btnCameraSwitcher == null) {
        break missingId;
      }

      id = R.id.btn_no_speak;
      QMUIAlphaTextView btnNoSpeak = rootView.findViewById(id);
      if (btnNoSpeak == null) {
        break missingId;
      }

      return new DialogManagerLayoutBinding((LinearLayout) rootView, btnBeautyPanel, btnBlackList,
          btnCameraSwitcher, btnNoSpeak);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // btn_no_speak gives a message ending in id/btn_no_speak rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
