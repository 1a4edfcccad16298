/*
 * Binds the home-case list item, a LinearLayout root holding a plain View, an inner
 * QMUIRelativeLayout, a time TextView and a QMUIQQFaceView title. inflate builds the hierarchy
 * from R.layout.item_home_case_layout, may attach it, and passes the root to bind, which finds
 * four children by ID before building the holder. Here rootView is a child found by
 * R.id.root_view, not the root itself, so getRoot and rootView return different views.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

public final class ItemHomeCaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View line;

  /**
   * Looked up by R.id.root_view in bind; the outer LinearLayout is reached only through getRoot.
   */
  @NonNull
  public final QMUIRelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final QMUIQQFaceView tvTitle;

  private ItemHomeCaseLayoutBinding(@NonNull LinearLayout root, @NonNull View line,
      @NonNull QMUIRelativeLayout rootView, @NonNull TextView tvTime,
      @NonNull QMUIQQFaceView tvTitle) {
    this.root = root;
    this.line = line;
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeCaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the item's own root here because it is told not to attach; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_case_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCaseLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If line is found but root_view is not, id is R.id.root_view at the break and the message
    // ends with id/root_view.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.root_view;
      QMUIRelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      QMUIQQFaceView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemHomeCaseLayoutBinding((LinearLayout) rootView, line, rootView_, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
