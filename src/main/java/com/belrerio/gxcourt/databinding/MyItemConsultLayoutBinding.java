/*
 * Gives named access to the views in my_item_consult_layout without data binding. bind looks up
 * four required views by id under the root and fails fast on the first one missing. inflate
 * creates the view tree, optionally adds it to a parent, and then calls bind. The root is exposed
 * twice, through getRoot() and the public rootView field, and both are the same QMUILinearLayout.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class MyItemConsultLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView_;

  @NonNull
  public final QMUIRoundButton btnJoin;

  @NonNull
  public final QMUILinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * rootView_ and rootView receive the same object from bind. The constructor is private, so
   * instances come only through bind or inflate.
   */
  private MyItemConsultLayoutBinding(@NonNull QMUILinearLayout rootView_,
      @NonNull QMUIRoundButton btnJoin, @NonNull QMUILinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView_ = rootView_;
    this.btnJoin = btnJoin;
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MyItemConsultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemConsultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters, and addView below does the attaching. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.my_item_consult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemConsultLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so the exception names the first missing view, e.g.
    // "com.belrerio.gxcourt:id/tv_status".
    int id;
    missingId: {
      id = R.id.btn_join;
      QMUIRoundButton btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      // The cast runs only after btnJoin is found, so a root that is not a QMUILinearLayout throws
      // ClassCastException only when btn_join exists.
      QMUILinearLayout rootView_ = (QMUILinearLayout) rootView;

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new MyItemConsultLayoutBinding((QMUILinearLayout) rootView, btnJoin, rootView_,
          tvCreateTime, tvStatus, tvType);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
