/*
 * Binds the invite-record list item, a LinearLayout root with telephone and time TextViews.
 * inflate builds the hierarchy from R.layout.item_invite_record_layout, may attach it, and hands
 * the root to bind. bind finds both children by ID and throws NullPointerException naming the
 * first one absent; only then is the holder built.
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

public final class ItemInviteRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTime;

  private ItemInviteRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTelephone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTelephone = tvTelephone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the return value the item's root rather than the parent, so bind
    // searches the item itself.
    View root = inflater.inflate(R.layout.item_invite_record_layout, parent, false);
    // Passing true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If tv_telephone is missing, tv_time is never looked up and only tv_telephone appears in the
    // message.
    missingId: {
      id = R.id.tv_telephone;
      TextView tvTelephone = rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemInviteRecordLayoutBinding((LinearLayout) rootView, tvTelephone, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
