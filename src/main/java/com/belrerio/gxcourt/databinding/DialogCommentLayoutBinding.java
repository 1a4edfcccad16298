/*
 * View binding for a comment dialog layout rooted at a LinearLayout with a close button, a
 * RecyclerView, a content text view, a send button and a title. bind resolves the five views in a
 * fixed order and returns a binding only when all of them are present. Otherwise it throws
 * NullPointerException with the resource name of the first missing id. Both inflate overloads
 * route through bind; the one-argument form uses no parent and does not attach.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as a QMUIRoundButton, not a TextView, so button APIs apply to it.
   */
  @NonNull
  public final QMUIRoundButton tvSendComment;

  @NonNull
  public final TextView tvTitle;

  private DialogCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaImageButton btnClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent, @NonNull QMUIRoundButton tvSendComment,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvSendComment = tvSendComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no parent layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_comment_layout, parent, false);
    // Needs a non-null parent; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On break, id holds the failed lookup; for example, a missing tv_send_comment leaves id at
    // R.id.tv_send_comment after the first three views were found.
    missingId: {
      id = R.id.btn_close;
      QMUIAlphaImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      QMUIRoundButton tvSendComment = rootView.findViewById(id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogCommentLayoutBinding((LinearLayout) rootView, btnClose, recyclerView,
          tvContent, tvSendComment, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
