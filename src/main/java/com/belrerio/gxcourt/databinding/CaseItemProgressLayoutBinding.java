/*
 * Gives typed access to the views of the case_item_progress_layout resource, a RelativeLayout root
 * holding two plain views, a LinearLayout, a QMUILinearLayout and two text views. inflate builds
 * the layout and always finishes in bind, and bind can also be called on an existing root. bind
 * looks up the six children in a fixed order and either returns a binding holding all of them or
 * throws NullPointerException naming the first missing id.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class CaseItemProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_line or top_line passes the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final QMUILinearLayout llContent;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  private CaseItemProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull QMUILinearLayout llContent,
      @NonNull LinearLayout llLine, @NonNull View topLine, @NonNull TextView tvDes,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.llContent = llContent;
    this.llLine = llLine;
    this.topLine = topLine;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseItemProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseItemProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent only providing layout params, so bind
    // always receives the RelativeLayout root; a null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.case_item_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseItemProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the first absent view, for
    // example R.id.ll_line when bottom_line and ll_content were found but ll_line was not.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ll_content;
      QMUILinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new CaseItemProgressLayoutBinding((RelativeLayout) rootView, bottomLine, llContent,
          llLine, topLine, tvDes, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
