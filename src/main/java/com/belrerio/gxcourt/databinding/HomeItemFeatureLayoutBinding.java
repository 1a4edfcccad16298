/*
 * Binds the views of home_item_feature_layout, whose root is a QMUILinearLayout. inflate creates
 * the layout and hands its root to bind. bind resolves four required children in a fixed order,
 * then either returns a holder of final references or throws an exception naming the first missing
 * ID. The public rootView field is a QMUIFrameLayout found by the root_view ID; it is not the view
 * returned by getRoot().
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class HomeItemFeatureLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout root;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final QMUIFrameLayout rootView;

  /**
   * Required: bind throws if the layout declares no tv_ticket_unread view of this type.
   */
  @NonNull
  public final UnreadCountTextView tvTicketUnread;

  @NonNull
  public final TextView tvTitle;

  private HomeItemFeatureLayoutBinding(@NonNull QMUILinearLayout root, @NonNull ImageView ivLogo,
      @NonNull QMUIFrameLayout rootView, @NonNull UnreadCountTextView tvTicketUnread,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.rootView = rootView;
    this.tvTicketUnread = tvTicketUnread;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeItemFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_feature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemFeatureLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // findViewById also checks the root itself. If the root carried root_view, assigning it to
      // QMUIFrameLayout would throw ClassCastException, so this ID has to sit on a descendant.
      id = R.id.root_view;
      QMUIFrameLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.tv_ticket_unread;
      UnreadCountTextView tvTicketUnread = rootView.findViewById(id);
      if (tvTicketUnread == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a missing child is reported before
      // any type mismatch of the root.
      return new HomeItemFeatureLayoutBinding((QMUILinearLayout) rootView, ivLogo, rootView2,
          tvTicketUnread, tvTitle);
    }
    // Example: with iv_logo present but root_view absent, the break leaves id as R.id.root_view,
    // and the message names it as package:id/root_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
