/*
 * Gives typed access to the views of the dialog_template_pay_layout resource: a pay button, a
 * radio group with two radio buttons, a linear layout and a price text. Both inflate overloads
 * inflate the layout and then call bind. bind searches for each required view by ID in a fixed
 * order and either returns a complete binding or throws, naming the first ID it could not find.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogTemplatePayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnPay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechatPay;

  @NonNull
  public final TextView tvPrice;

  private DialogTemplatePayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnPay, @NonNull LinearLayout llWechat,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbWechatPay, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.llWechat = llWechat;
    this.radioGroup = radioGroup;
    this.rbAlipay = rbAlipay;
    this.rbWechatPay = rbWechatPay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplatePayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplatePayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the view is added at most once. A true attachToParent
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_template_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplatePayLayoutBinding bind(@NonNull View rootView) {
    // This holds the ID of the current lookup so the code after the labeled block can report
    // exactly which view was missing.
    int id;
    // Each null result breaks out to the throw at the end. Only the path where all six lookups
    // succeed reaches the return.
    missingId: {
      id = R.id.btn_pay;
      QMUIRoundButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_wechat_pay;
      RadioButton rbWechatPay = rootView.findViewById(id);
      if (rbWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass. Any other root type fails
      // here with ClassCastException.
      return new DialogTemplatePayLayoutBinding((LinearLayout) rootView, btnPay, llWechat,
          radioGroup, rbAlipay, rbWechatPay, tvPrice);
    }
    // If, say, tv_price is absent, id is R.id.tv_price at the break, and getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
