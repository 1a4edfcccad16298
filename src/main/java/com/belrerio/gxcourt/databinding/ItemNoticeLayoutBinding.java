/*
 * Holds typed references to the views of item_notice_layout, a LinearLayout root with a case code,
 * a case name and a release time. inflate builds the tree and passes it to bind, which looks up
 * the three children by id. If all three are found, bind builds the holder; otherwise it throws,
 * naming the first missing id.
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

public final class ItemNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCaseCode;

  /**
   * Typed as QMUIQQFaceView rather than TextView, so bind's cast fails with ClassCastException if
   * tv_case_name is a different view type.
   */
  @NonNull
  public final QMUIQQFaceView tvCaseName;

  @NonNull
  public final TextView tvReleaseTime;

  private ItemNoticeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCaseCode,
      @NonNull QMUIQQFaceView tvCaseName, @NonNull TextView tvReleaseTime) {
    this.rootView = rootView;
    this.tvCaseCode = tvCaseCode;
    this.tvCaseName = tvCaseName;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. With attachToParent true the root is added
    // afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_notice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is tv_case_code, tv_case_name, tv_release_time. If tv_case_name is missing, id is
    // still tv_case_name when the break happens, and the message uses that resource name.
    missingId: {
      id = R.id.tv_case_code;
      TextView tvCaseCode = (TextView) rootView.findViewById(id);
      if (tvCaseCode == null) {
        break missingId;
      }

      id = R.id.tv_case_name;
      QMUIQQFaceView tvCaseName = (QMUIQQFaceView) rootView.findViewById(id);
      if (tvCaseName == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = (TextView) rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ItemNoticeLayoutBinding((LinearLayout) rootView, tvCaseCode, tvCaseName,
          tvReleaseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
