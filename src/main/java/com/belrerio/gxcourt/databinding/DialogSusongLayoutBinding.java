/*
 * Gives typed access to the views of the dialog_susong_layout resource, so callers look up each
 * child once instead of calling findViewById repeatedly. Both inflate overloads end in bind. bind
 * looks up every required child by ID in a fixed order and builds the binding only when all of
 * them are found. The root view is also stored as dialogRootView, so that field and getRoot return
 * the same object.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogSusongLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnOk;

  @NonNull
  public final QMUIConstraintLayout dialogRootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioButton rbNotice;

  @NonNull
  public final TextView textView7;

  private DialogSusongLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnOk,
      @NonNull QMUIConstraintLayout dialogRootView, @NonNull LinearLayout llBottom,
      @NonNull RadioButton rbNotice, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogRootView = dialogRootView;
    this.llBottom = llBottom;
    this.rbNotice = rbNotice;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSusongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params from, so the root's
    // XML layout attributes are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSusongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false and attaches by hand below. Passing the parent still
    // lets the inflater create matching layout params. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_susong_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSusongLayoutBinding bind(@NonNull View rootView) {
    // Each lookup step writes its ID here before searching, so after a break this holds the ID
    // that failed.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it. The method returns
    // only from inside the block, once every view has been found.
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

      // This is a cast of the root itself, not a lookup. A root of another type fails here with
      // ClassCastException rather than the missing-view error.
      QMUIConstraintLayout dialogRootView = (QMUIConstraintLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rb_notice;
      RadioButton rbNotice = rootView.findViewById(id);
      if (rbNotice == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      return new DialogSusongLayoutBinding((QMUIConstraintLayout) rootView, btnCancel, btnOk,
          dialogRootView, llBottom, rbNotice, textView7);
    }
    // getResourceName turns the int ID into its full resource name. For example, if btn_ok is
    // absent, id still equals R.id.btn_ok and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
