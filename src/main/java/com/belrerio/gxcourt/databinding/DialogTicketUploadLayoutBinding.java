/*
 * Gives typed access to the views of the dialog_ticket_upload_layout resource: cancel and OK
 * buttons, a rounded image view, a bottom linear layout and a text view. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks each child up by ID in order and
 * constructs the binding only if none is missing. The root also serves as dialogRootView, so that
 * field and getRoot refer to the same view.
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
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogTicketUploadLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnOk;

  @NonNull
  public final QMUIConstraintLayout dialogRootView;

  @NonNull
  public final QMUIRadiusImageView ivProof;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView textView7;

  private DialogTicketUploadLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnOk,
      @NonNull QMUIConstraintLayout dialogRootView, @NonNull QMUIRadiusImageView ivProof,
      @NonNull LinearLayout llBottom, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogRootView = dialogRootView;
    this.ivProof = ivProof;
    this.llBottom = llBottom;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root gets no layout params from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand only when asked. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ticket_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketUploadLayoutBinding bind(@NonNull View rootView) {
    // This is updated before every lookup so that, after a break, it names the view that was not
    // found.
    int id;
    // Any missing view jumps past the return to the throw below. Success exits only through the
    // return inside this block.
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

      // This reuses the root through a cast instead of a search, so a wrong root type throws
      // ClassCastException at this point.
      QMUIConstraintLayout dialogRootView = (QMUIConstraintLayout) rootView;

      id = R.id.iv_proof;
      QMUIRadiusImageView ivProof = rootView.findViewById(id);
      if (ivProof == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      return new DialogTicketUploadLayoutBinding((QMUIConstraintLayout) rootView, btnCancel, btnOk,
          dialogRootView, ivProof, llBottom, textView7);
    }
    // For example, a layout without iv_proof leaves id as R.id.iv_proof, and the exception message
    // carries its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
