/*
 * Binds item_collect_article_layout to typed fields: a LinearLayout root plus five required
 * children. These include an inner QMUIRelativeLayout with id root_view and two QMUIQQFaceView
 * fields. inflate creates the tree unattached, adds it to parent only when asked, and passes it to
 * bind. bind looks the children up in a fixed order, throws NullPointerException naming the first
 * absent one, and casts the outer root to LinearLayout only in the final constructor call.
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

public final class ItemCollectArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final View line;

  /**
   * This is not the binding root: it is the child with id root_view, while getRoot() returns
   * rootView_, the outer LinearLayout.
   */
  @NonNull
  public final QMUIRelativeLayout rootView;

  @NonNull
  public final QMUIQQFaceView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final QMUIQQFaceView tvTitle;

  private ItemCollectArticleLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull QMUIRadiusImageView ivBg, @NonNull View line, @NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIQQFaceView tvContent, @NonNull TextView tvTime,
      @NonNull QMUIQQFaceView tvTitle) {
    this.rootView_ = rootView_;
    this.ivBg = ivBg;
    this.line = line;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCollectArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_collect_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectArticleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the throw with id set to the lookup that failed. If
    // tv_content is missing, then iv_bg, line and root_view were found and the message ends in
    // id/tv_content.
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

      id = R.id.tv_content;
      QMUIQQFaceView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout. This check happens only after
      // all five children were found.
      return new ItemCollectArticleLayoutBinding((LinearLayout) rootView, ivBg, line, rootView_,
          tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
