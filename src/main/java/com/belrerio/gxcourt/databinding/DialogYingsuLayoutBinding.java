/*
 * Gives typed access to the views of the dialog_yingsu_layout resource: cancel and OK buttons, a
 * ClearableEditTextWithIcon input, a bottom layout and two text views. Both inflate overloads
 * inflate the layout and hand the root to bind. bind finds each required child by ID in order and
 * constructs the binding only when every lookup succeeds. The root also serves as dialogRootView,
 * so that field and getRoot return the same view.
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

import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogYingsuLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnOk;

  @NonNull
  public final QMUIConstraintLayout dialogRootView;

  @NonNull
  public final ClearableEditTextWithIcon etCaseCode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  private DialogYingsuLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnOk,
      @NonNull QMUIConstraintLayout dialogRootView, @NonNull ClearableEditTextWithIcon etCaseCode,
      @NonNull LinearLayout llBottom, @NonNull TextView textView2, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogRootView = dialogRootView;
    this.etCaseCode = etCaseCode;
    this.llBottom = llBottom;
    this.textView2 = textView2;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYingsuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Since the parent is null, the root's XML layout params are not applied, and the caller
    // attaches the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYingsuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and addView below runs only on request. That path needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.dialog_yingsu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYingsuLayoutBinding bind(@NonNull View rootView) {
    // This holds the ID currently being looked up so that a failure can be reported by name after
    // the labeled block.
    int id;
    // Six lookups run in order: btn_cancel, btn_ok, et_case_code, ll_bottom, textView2, textView8.
    // The first one that returns null breaks to the throw.
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      QMUIRoundButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // This is a cast of the root itself, with no search, so a root of another type throws
      // ClassCastException here.
      QMUIConstraintLayout dialogRootView = (QMUIConstraintLayout) rootView;

      id = R.id.et_case_code;
      ClearableEditTextWithIcon etCaseCode = rootView.findViewById(id);
      if (etCaseCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      return new DialogYingsuLayoutBinding((QMUIConstraintLayout) rootView, btnCancel, btnOk,
          dialogRootView, etCaseCode, llBottom, textView2, textView8);
    }
    // If et_case_code is absent, id is R.id.et_case_code at the break, and the message carries its
    // full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
