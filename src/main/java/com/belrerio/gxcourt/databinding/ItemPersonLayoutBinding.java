/*
 * Holds typed references to the views of item_person_layout, a ConstraintLayout root with an
 * avatar, a name, a professional label and a guideline. inflate builds the tree and passes it to
 * bind. bind requires each of the four children by id and throws, naming the first one not found.
 * getRoot returns the root cast to ConstraintLayout.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemPersonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is stored like the visible views, so bind fails if the layout no longer contains
   * guideline4, even though no caller needs to draw with it.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final QMUIRadiusImageView ivAnchorAvatar;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvProfessional;

  private ItemPersonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline4,
      @NonNull QMUIRadiusImageView ivAnchorAvatar, @NonNull TextView tvAnchorName,
      @NonNull TextView tvProfessional) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.tvAnchorName = tvAnchorName;
    this.tvProfessional = tvProfessional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root the parent's layout
    // parameters. The optional addView afterwards does the attaching, and it throws if the parent
    // is null.
    View root = inflater.inflate(R.layout.item_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order guideline4, iv_anchor_avatar, tv_anchor_name, tv_professional. The
    // id of the current step is saved before each lookup, so a break leaves id pointing at the
    // missing one. Removing only tv_professional lets three lookups pass, and the message then
    // names tv_professional.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      QMUIRadiusImageView ivAnchorAvatar = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = (TextView) rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = (TextView) rootView.findViewById(id);
      if (tvProfessional == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found, so a root of another type
      // throws ClassCastException here rather than earlier.
      return new ItemPersonLayoutBinding((ConstraintLayout) rootView, guideline4, ivAnchorAvatar,
          tvAnchorName, tvProfessional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
