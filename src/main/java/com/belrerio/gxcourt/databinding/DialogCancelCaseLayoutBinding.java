/*
 * View binding for a dialog layout rooted at a QMUIConstraintLayout with cancel and OK buttons, a
 * clearable edit text, a divider view, a bottom bar and three text views. Inflation runs through
 * inflate into bind, which resolves each required view in turn. The first view that is not found
 * ends the labeled block, and bind then throws NullPointerException naming that id's resource.
 * Every field is assigned once in the private constructor and never reassigned.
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

public final class DialogCancelCaseLayoutBinding implements ViewBinding {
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
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind, and bind has already checked that each argument was
   * found.
   */
  private DialogCancelCaseLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnOk,
      @NonNull QMUIConstraintLayout dialogRootView, @NonNull ClearableEditTextWithIcon etCaseCode,
      @NonNull View line, @NonNull LinearLayout llBottom, @NonNull TextView textView10,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogRootView = dialogRootView;
    this.etCaseCode = etCaseCode;
    this.line = line;
    this.llBottom = llBottom;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelCaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the inflated root gets no parent layout
    // params, and it is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelCaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned root is the layout's own top view; that same view goes
    // to bind whether or not it is attached afterward.
    View root = inflater.inflate(R.layout.dialog_cancel_case_layout, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelCaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so on break id names the view that failed. For
    // example, if et_case_code is absent, btn_cancel and btn_ok resolve, id becomes
    // R.id.et_case_code, and the thrown message names that resource.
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

      // The root is also dialogRootView, so no lookup is made and this step cannot break out.
      QMUIConstraintLayout dialogRootView = (QMUIConstraintLayout) rootView;

      id = R.id.et_case_code;
      ClearableEditTextWithIcon etCaseCode = rootView.findViewById(id);
      if (etCaseCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      return new DialogCancelCaseLayoutBinding((QMUIConstraintLayout) rootView, btnCancel, btnOk,
          dialogRootView, etCaseCode, line, llBottom, textView10, textView8, textView9);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
