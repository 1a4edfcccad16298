/*
 * Binds the file-delivery list item, a QMUIConstraintLayout root with a send button and fourteen
 * TextViews, several paired with a matching Label view. inflate builds the hierarchy from
 * R.layout.item_file_reach_layout, may attach it to a parent, and hands the root to bind. bind
 * checks fifteen children in alphabetical ID order and throws on the first missing one; otherwise
 * it passes them all to the private constructor. The root is held twice, as the private root
 * returned by getRoot and as the public rootView, both the same object.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemFileReachLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout root;

  @NonNull
  public final QMUIRoundButton btnSend;

  /**
   * Same object as root, taken by casting the view passed to bind rather than by an ID lookup.
   */
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvBg;

  /**
   * Unlike tvAddressLabel, tvFileNameLabel, tvPhoneLabel and tvTimeLabel, this label has no value
   * field of the matching name in this class.
   */
  @NonNull
  public final TextView tvCaseNameLabel;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileNameLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvReachTime;

  @NonNull
  public final TextView tvReceiveLabel;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Seventeen arguments in the same order bind collects them; a new view added to the layout needs
   * a parameter, a field and a lookup kept in step.
   */
  private ItemFileReachLayoutBinding(@NonNull QMUIConstraintLayout root,
      @NonNull QMUIRoundButton btnSend, @NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel, @NonNull TextView tvBg,
      @NonNull TextView tvCaseNameLabel, @NonNull TextView tvFileName,
      @NonNull TextView tvFileNameLabel, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvReachTime,
      @NonNull TextView tvReceiveLabel, @NonNull TextView tvReceiver,
      @NonNull TextView tvSendName, @NonNull TextView tvTime, @NonNull TextView tvTimeLabel) {
    this.root = root;
    this.btnSend = btnSend;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvBg = tvBg;
    this.tvCaseNameLabel = tvCaseNameLabel;
    this.tvFileName = tvFileName;
    this.tvFileNameLabel = tvFileNameLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvReachTime = tvReachTime;
    this.tvReceiveLabel = tvReceiveLabel;
    this.tvReceiver = tvReceiver;
    this.tvSendName = tvSendName;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFileReachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileReachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item's own root; attaching with true would
    // return the parent and bind would search the wrong hierarchy.
    View root = inflater.inflate(R.layout.item_file_reach_layout, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileReachLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If tv_time is absent, the eleven TextView lookups before it succeed, the break at tv_time
    // skips the constructor call, and id still holds R.id.tv_time when the message is built.
    missingId: {
      id = R.id.btn_send;
      QMUIRoundButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // The cast comes right after btn_send is found, so a root of the wrong type throws
      // ClassCastException before any TextView is checked.
      QMUIConstraintLayout rootView_ = (QMUIConstraintLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = rootView.findViewById(id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_case_name_label;
      TextView tvCaseNameLabel = rootView.findViewById(id);
      if (tvCaseNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_name_label;
      TextView tvFileNameLabel = rootView.findViewById(id);
      if (tvFileNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_reach_time;
      TextView tvReachTime = rootView.findViewById(id);
      if (tvReachTime == null) {
        break missingId;
      }

      id = R.id.tv_receive_label;
      TextView tvReceiveLabel = rootView.findViewById(id);
      if (tvReceiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = rootView.findViewById(id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = rootView.findViewById(id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      return new ItemFileReachLayoutBinding((QMUIConstraintLayout) rootView, btnSend, rootView_,
          tvAddress, tvAddressLabel, tvBg, tvCaseNameLabel, tvFileName, tvFileNameLabel, tvPhone,
          tvPhoneLabel, tvReachTime, tvReceiveLabel, tvReceiver, tvSendName, tvTime, tvTimeLabel);
    }
    // getResourceName returns a package:type/entry name; it throws Resources.NotFoundException if
    // the ID is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
