/*
 * Holds typed references to the views of the dialog_image layout, a RelativeLayout root and three
 * ImageViews. Either inflate overload builds the tree and passes it to bind. bind looks each child
 * up by id and returns a holder only when all three exist; otherwise it throws. The fields are
 * final, so a holder stays tied to the one tree it was bound to.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adBack;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Private, so holders come only from bind, after every view has been found.
   */
  private DialogImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adBack,
      @NonNull ImageView ivAd, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.adBack = adBack;
    this.ivAd = ivAd;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the inflater use parent for the root's layout params
    // while keeping the root detached; the addView call below then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_back;
      ImageView adBack = rootView.findViewById(id);
      if (adBack == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      return new DialogImageBinding((RelativeLayout) rootView, adBack, ivAd, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
