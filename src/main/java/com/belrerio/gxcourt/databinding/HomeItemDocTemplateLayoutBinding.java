/*
 * Holds typed references to the views of the home_item_doc_template_layout layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each required child by ID and
 * stops at the first one that is absent, throwing an exception that names it; only when all are
 * found does it build a holder with final fields. getRoot() and the public rootView field return
 * the same layout object, because bind passes that one view for both.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class HomeItemDocTemplateLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The constructor is private and only bind calls it, so this field and
   * rootView always hold one and the same view.
   */
  @NonNull
  private final QMUIConstraintLayout rootView_;

  @NonNull
  public final QMUIRoundButton btnPay;

  /**
   * Required like the visible children, so a layout without this guideline also makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  private HomeItemDocTemplateLayoutBinding(@NonNull QMUIConstraintLayout rootView_,
      @NonNull QMUIRoundButton btnPay, @NonNull Guideline guideline5, @NonNull ImageView ivLogo,
      @NonNull QMUIConstraintLayout rootView, @NonNull TextView tvDocName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel) {
    this.rootView_ = rootView_;
    this.btnPay = btnPay;
    this.guideline5 = guideline5;
    this.ivLogo = ivLogo;
    this.rootView = rootView;
    this.tvDocName = tvDocName;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HomeItemDocTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemDocTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching the view yet;
    // attaching happens next. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_item_doc_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDocTemplateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and goes to the error path below, with
    // id still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.btn_pay;
      QMUIRoundButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // This cast runs before the text views are checked. A root that is not a
      // QMUIConstraintLayout therefore throws ClassCastException, even if a later child is also
      // missing.
      QMUIConstraintLayout rootView2 = (QMUIConstraintLayout) rootView;

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = rootView.findViewById(id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      return new HomeItemDocTemplateLayoutBinding((QMUIConstraintLayout) rootView, btnPay,
          guideline5, ivLogo, rootView2, tvDocName, tvPrice, tvPriceLabel);
    }
    // Example: if only tv_price is absent, id is still R.id.tv_price here. The message then ends
    // with that resource's full name, in package:id/tv_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
