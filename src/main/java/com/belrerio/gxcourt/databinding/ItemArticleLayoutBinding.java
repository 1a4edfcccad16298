/*
 * Binds the root of item_article_layout and its four required children to typed fields; one child
 * is an inner layout with id root_view. inflate creates the tree without attaching it, optionally
 * adds it to the parent, then passes it to bind. bind looks up each child by id, throws if one is
 * missing, and casts the root to LinearLayout only when it builds the holder.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final View line;

  /**
   * This is not the binding root: it is the child found by R.id.root_view, while getRoot() returns
   * the outer LinearLayout held in rootView_.
   */
  @NonNull
  public final QMUIRelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final QMUIQQFaceView tvTitle;

  private ItemArticleLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull QMUIRadiusImageView ivBg, @NonNull View line, @NonNull QMUIRelativeLayout rootView,
      @NonNull TextView tvTime, @NonNull QMUIQQFaceView tvTitle) {
    this.rootView_ = rootView_;
    this.ivBg = ivBg;
    this.line = line;
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Otherwise parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves it naming the first missing view. If
    // line is absent, iv_bg was found and the exception names id/line.
    missingId: {
      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the passed root is not a LinearLayout; it runs only
      // after all four children were found.
      return new ItemArticleLayoutBinding((LinearLayout) rootView, ivBg, line, rootView_, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
