/*
 * View binding for a dialog layout rooted at a LinearLayout that holds a cancel button, a
 * RecyclerView and a title text view. inflate creates the root detached, adds it to the parent
 * only when asked, and passes it to bind. bind looks up the three views in the order button, list,
 * title and throws NullPointerException naming the first id it cannot find.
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
import com.qmuiteam.qmui.layout.QMUIButton;

public final class DialogChatFreeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIButton btnCancel;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views that bind has already resolved; no checks are made here.
   */
  private DialogChatFreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIButton btnCancel, @NonNull RecyclerView rvUsers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvUsers = rvUsers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the next step when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_free_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatFreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it identifies the missing view; if rv_users is
    // absent, the message names rv_users, not btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      QMUIButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = rootView.findViewById(id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogChatFreeLayoutBinding((LinearLayout) rootView, btnCancel, rvUsers, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
