/*
 * Gives typed access to the indicator item layout, whose root is a QMUIRelativeLayout holding two
 * ImageViews and a TextView. inflate always inflates detached, optionally adds the root to the
 * parent, then calls bind. bind finds each child by ID and throws an exception naming the first
 * one that is absent. The root is exposed twice: privately through getRoot and publicly as the
 * rootView field.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class AdminHomeItemIndicatorLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field; the trailing underscore keeps the two
   * names apart.
   */
  @NonNull
  private final QMUIRelativeLayout rootView_;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final QMUIRelativeLayout rootView;

  @NonNull
  public final TextView tvDes;

  private AdminHomeItemIndicatorLayoutBinding(@NonNull QMUIRelativeLayout rootView_,
      @NonNull ImageView ivBottom, @NonNull ImageView ivLogo, @NonNull QMUIRelativeLayout rootView,
      @NonNull TextView tvDes) {
    this.rootView_ = rootView_;
    this.ivBottom = ivBottom;
    this.ivLogo = ivLogo;
    this.rootView = rootView;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdminHomeItemIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminHomeItemIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.admin_home_item_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminHomeItemIndicatorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Taken from the root rather than looked up by ID, so it can never trigger the missing-ID
      // path.
      QMUIRelativeLayout rootView_ = (QMUIRelativeLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is passed twice, as rootView_ and as rootView, so both fields reference the same
      // layout object.
      return new AdminHomeItemIndicatorLayoutBinding((QMUIRelativeLayout) rootView, ivBottom,
          ivLogo, rootView_, tvDes);
    }
    // id still holds the ID that failed; for example, it is R.id.tv_des when only the text view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
