/*
 * Holds named references to six required views of news_item_msg_layout (two images and four text
 * views) plus the QMUILinearLayout root. inflate builds the tree, adds it to the parent only on
 * request, and hands it to bind. bind looks each view up by id in a fixed order and throws on the
 * first one absent. The root appears both through getRoot() and as the public rootView field, and
 * both are the same object.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class NewsItemMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView_;

  @NonNull
  public final ImageView iconNews;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView_ and rootView are the same instance passed from bind. The private constructor keeps
   * creation inside bind.
   */
  private NewsItemMsgLayoutBinding(@NonNull QMUILinearLayout rootView_,
      @NonNull ImageView iconNews, @NonNull ImageView ivRead,
      @NonNull QMUILinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvCreateTime, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.iconNews = iconNews;
    this.ivRead = ivRead;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NewsItemMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false. The explicit addView does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break id names the view that was not found. For
    // example, a missing tv_tips stops the lookups before tv_title is checked.
    int id;
    missingId: {
      id = R.id.icon_news;
      ImageView iconNews = rootView.findViewById(id);
      if (iconNews == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      // The cast happens only after both image lookups succeed, so a root that is not a
      // QMUILinearLayout raises ClassCastException only once icon_news and iv_read exist.
      QMUILinearLayout rootView_ = (QMUILinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemMsgLayoutBinding((QMUILinearLayout) rootView, iconNews, ivRead, rootView_,
          tvContent, tvCreateTime, tvTips, tvTitle);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
