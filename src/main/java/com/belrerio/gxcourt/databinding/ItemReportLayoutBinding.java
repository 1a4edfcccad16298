/*
 * Binds item_report_layout, whose root is a single QMUIRoundButton with no children to look up.
 * inflate creates the button and passes it to bind. bind casts the root and stores it as both the
 * private root and the public btnItem, so getRoot and btnItem return the same view.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemReportLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  @NonNull
  public final QMUIRoundButton btnItem;

  private ItemReportLayoutBinding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the button is added to it below when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so the only checks are this explicit null
    // test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the button, so a root of any other type throws ClassCastException here.
    QMUIRoundButton btnItem = (QMUIRoundButton) rootView;

    return new ItemReportLayoutBinding((QMUIRoundButton) rootView, btnItem);
  }
}
