/*
 * View binding for a dialog layout whose root is a QMUIConstraintLayout holding one required image
 * view. inflate inflates the layout without attaching it, adds the root to the parent only when
 * asked, and then hands it to bind. bind looks up the image by id and throws NullPointerException
 * naming the resource if the view is absent. The root is exposed twice, through getRoot and as
 * dialogRootView.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class DialogApplySuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final QMUIConstraintLayout dialogRootView;

  private DialogApplySuccessLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull QMUIConstraintLayout dialogRootView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.dialogRootView = dialogRootView;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build layout params; attaching is
    // done below so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_apply_success_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplySuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block while id still holds the id that failed, so the
    // message below can name it.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // dialogRootView is the root itself rather than the result of a lookup, so it cannot be
      // missing; the cast throws ClassCastException if the layout's top element is of another
      // type.
      QMUIConstraintLayout dialogRootView = (QMUIConstraintLayout) rootView;

      return new DialogApplySuccessLayoutBinding((QMUIConstraintLayout) rootView,
          appCompatImageView, dialogRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
