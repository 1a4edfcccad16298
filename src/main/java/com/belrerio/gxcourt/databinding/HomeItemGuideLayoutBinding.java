/*
 * Binds the four required children of home_item_guide_layout, whose root is a ConstraintLayout.
 * inflate builds the view tree and passes its root to bind. bind looks up iv_dash, iv_step_num,
 * tv_content and tv_title in that order, then either constructs the holder or throws a
 * NullPointerException naming the first ID not found.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;

public final class HomeItemGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDash;

  @NonNull
  public final ImageView ivStepNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private HomeItemGuideLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDash,
      @NonNull ImageView ivStepNum, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDash = ivDash;
    this.ivStepNum = ivStepNum;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below. With attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.home_item_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id set to that lookup, so only the first missing
    // view is ever reported.
    missingId: {
      id = R.id.iv_dash;
      ImageView ivDash = rootView.findViewById(id);
      if (ivDash == null) {
        break missingId;
      }

      id = R.id.iv_step_num;
      ImageView ivStepNum = rootView.findViewById(id);
      if (ivStepNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast last: a root that is not a ConstraintLayout throws ClassCastException only after all
      // four children were found.
      return new HomeItemGuideLayoutBinding((ConstraintLayout) rootView, ivDash, ivStepNum,
          tvContent, tvTitle);
    }
    // Example: if iv_dash exists but iv_step_num does not, id is R.id.iv_step_num, and the message
    // ends with package:id/iv_step_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
