/*
 * Binds the home_item_scope_layout resource, whose root is a QMUILinearLayout, to a background
 * QMUIRadiusImageView and a QMUIQQFaceView for the name. inflate produces the root and hands it to
 * bind. bind finds both children by id in order, builds the binding, or throws an error naming the
 * first missing id.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class HomeItemScopeLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final QMUIQQFaceView tvName;

  private HomeItemScopeLayoutBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUIRadiusImageView ivBg, @NonNull QMUIQQFaceView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemScopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false and then added with parent.addView, so passing
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static HomeItemScopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_scope_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemScopeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // tv_name must resolve to a QMUIQQFaceView; a plain TextView under this id would make the
      // assignment throw ClassCastException.
      id = R.id.tv_name;
      QMUIQQFaceView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root that is not a
      // QMUILinearLayout throws ClassCastException here.
      return new HomeItemScopeLayoutBinding((QMUILinearLayout) rootView, ivBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
