/*
 * Gives typed access to the views of the item_video_layout row so callers don't repeat
 * findViewById. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * five child views by id and stores them with the root in one immutable instance. If any view is
 * missing, bind throws instead of returning a partial binding, so every public field is non-null
 * once construction succeeds.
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
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemVideoLayoutBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the given view to LinearLayout, so the layout's top element must
   * be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnFavorite;

  @NonNull
  public final QMUIRoundButton btnReport;

  @NonNull
  public final QMUIRadiusImageView ivVideoBg;

  @NonNull
  public final TextView tvPlayTimes;

  @NonNull
  public final QMUIQQFaceView tvVideoTitle;

  private ItemVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnFavorite,
      @NonNull QMUIRoundButton btnReport, @NonNull QMUIRadiusImageView ivVideoBg,
      @NonNull TextView tvPlayTimes, @NonNull QMUIQQFaceView tvVideoTitle) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnReport = btnReport;
    this.ivVideoBg = ivVideoBg;
    this.tvPlayTimes = tvPlayTimes;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: with no parent the inflater has no container to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the row's own root, which bind
    // needs; attaching is done by hand afterwards. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required view that is missing
    int id;
    // Each step sets id before its lookup, so breaking out of the labeled block leaves id holding
    // the first missing view; the checks stop at the first miss, in the order listed.
    missingId: {
      id = R.id.btn_favorite;
      QMUIRoundButton btnFavorite = rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_report;
      QMUIRoundButton btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.iv_video_bg;
      QMUIRadiusImageView ivVideoBg = rootView.findViewById(id);
      if (ivVideoBg == null) {
        break missingId;
      }

      id = R.id.tv_play_times;
      TextView tvPlayTimes = rootView.findViewById(id);
      if (tvPlayTimes == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      QMUIQQFaceView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemVideoLayoutBinding((LinearLayout) rootView, btnFavorite, btnReport, ivVideoBg,
          tvPlayTimes, tvVideoTitle);
    }
    // getResourceName gives the package:type/entry form, e.g. com.belrerio.gxcourt:id/btn_report,
    // so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
