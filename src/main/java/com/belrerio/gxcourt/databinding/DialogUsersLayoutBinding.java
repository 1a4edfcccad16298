/*
 * Gives typed access to the dialog_users_layout resource: a RecyclerView and two text views under
 * a LinearLayout root. Both inflate overloads inflate the layout and call bind, which finds the
 * three views by ID in order. It returns a binding only when all three are present and otherwise
 * throws, naming the first one missing.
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

public final class DialogUsersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCount;

  private DialogUsersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUsers, @NonNull TextView tvTitle, @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    this.rvUsers = rvUsers;
    this.tvTitle = tvTitle;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView is called only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_users_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsersLayoutBinding bind(@NonNull View rootView) {
    // This is set before each lookup, so after a break it identifies the view that was not found.
    int id;
    // A null lookup breaks to the throw. Reaching the return inside the block means rv_users,
    // tv_title and tv_user_count were all found.
    missingId: {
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

      id = R.id.tv_user_count;
      TextView tvUserCount = rootView.findViewById(id);
      if (tvUserCount == null) {
        break missingId;
      }

      return new DialogUsersLayoutBinding((LinearLayout) rootView, rvUsers, tvTitle, tvUserCount);
    }
    // For example, a missing tv_title leaves id as R.id.tv_title, which getResourceName turns into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
