/*
 * Binds home_item_step_layout, a ConstraintLayout holding a step icon, its RelativeLayout
 * container, two line views and a step name label. Callers either inflate the layout through the
 * inflate methods or pass an existing root to bind. bind checks the five ids in declaration order
 * and builds the binding only when all are found, so every field is set and non-null.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class HomeItemStepLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivStep;

  @NonNull
  public final RelativeLayout rlStep;

  /**
   * stepLine and stepLineFornt are typed as plain View, so any view class under those ids is
   * accepted. Only generic View operations, such as visibility or background changes, are
   * available on them without a cast.
   */
  @NonNull
  public final View stepLine;

  @NonNull
  public final View stepLineFornt;

  @NonNull
  public final TextView tvStepName;

  private HomeItemStepLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivStep, @NonNull RelativeLayout rlStep,
      @NonNull View stepLine, @NonNull View stepLineFornt, @NonNull TextView tvStepName) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.rlStep = rlStep;
    this.stepLine = stepLine;
    this.stepLineFornt = stepLineFornt;
    this.tvStepName = tvStepName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then adding the root by hand keeps the inflated root as the
   * value passed to bind. Inflating with attach true would make inflate return parent instead.
   */
  @NonNull
  public static HomeItemStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemStepLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_step;
      QMUIRadiusImageView ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.rl_step;
      RelativeLayout rlStep = rootView.findViewById(id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.step_line;
      View stepLine = rootView.findViewById(id);
      if (stepLine == null) {
        break missingId;
      }

      id = R.id.step_line_fornt;
      View stepLineFornt = rootView.findViewById(id);
      if (stepLineFornt == null) {
        break missingId;
      }

      id = R.id.tv_step_name;
      TextView tvStepName = rootView.findViewById(id);
      if (tvStepName == null) {
        break missingId;
      }

      // The root type is checked only here. A root that holds all five ids but is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new HomeItemStepLayoutBinding((ConstraintLayout) rootView, ivStep, rlStep, stepLine,
          stepLineFornt, tvStepName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
