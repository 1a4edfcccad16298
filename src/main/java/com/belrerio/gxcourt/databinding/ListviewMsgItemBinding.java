/*
 * Binds the listview_msg_item row: bind looks up the single send_context TextView and fails with
 * the missing id's resource name if it is absent, while inflate builds the row and delegates to
 * bind.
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

public final class ListviewMsgItemBinding implements ViewBinding {
  /**
   * The row root; bind casts the passed view to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sendContext;

  private ListviewMsgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sendContext) {
    this.rootView = rootView;
    this.sendContext = sendContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the row itself; addView then attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewMsgItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required view that is missing
    int id;
    // The labeled block lets one failure path report the id; with a single lookup, id is always
    // R.id.send_context when the break is taken.
    missingId: {
      id = R.id.send_context;
      TextView sendContext = rootView.findViewById(id);
      if (sendContext == null) {
        break missingId;
      }

      return new ListviewMsgItemBinding((LinearLayout) rootView, sendContext);
    }
    // Builds the exception text from the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
