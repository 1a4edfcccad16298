/*
 * Binds item_court_facts_layout, a LinearLayout root with an image, a case code, a case name and a
 * time view, to typed fields. Both inflate overloads end in bind. bind finds iv_bg, tv_case_code,
 * tv_case_name and tv_time in that order and throws NullPointerException naming the first one
 * absent. Otherwise it casts the root and builds the holder.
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

public final class ItemCourtFactsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final TextView tvCaseCode;

  @NonNull
  public final QMUIQQFaceView tvCaseName;

  @NonNull
  public final TextView tvTime;

  private ItemCourtFactsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivBg, @NonNull TextView tvCaseCode,
      @NonNull QMUIQQFaceView tvCaseName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvCaseCode = tvCaseCode;
    this.tvCaseName = tvCaseName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourtFactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourtFactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only if attachToParent is false, because addView is called on it without
    // a check. Otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_court_facts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourtFactsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the lookup that failed; with tv_case_name absent, the message ends in
    // id/tv_case_name.
    missingId: {
      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_case_code;
      TextView tvCaseCode = rootView.findViewById(id);
      if (tvCaseCode == null) {
        break missingId;
      }

      id = R.id.tv_case_name;
      QMUIQQFaceView tvCaseName = rootView.findViewById(id);
      if (tvCaseName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, raised only after all four
      // children were found.
      return new ItemCourtFactsLayoutBinding((LinearLayout) rootView, ivBg, tvCaseCode, tvCaseName,
          tvTime);
    }
    // getResourceName converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
