/*
 * Binds home_yuangao_empty_view_layout, a RelativeLayout holding a background image and a message
 * text. inflate creates the root and passes it to bind, which resolves the image and the text by
 * id and throws an error naming the first missing id. The root itself is stored twice, as the
 * private rootView and as the public emptyRoot.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;

public final class HomeYuangaoEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyBg;

  /**
   * emptyRoot is the same object that getRoot returns, so changes made through either reference
   * affect the whole layout.
   */
  @NonNull
  public final RelativeLayout emptyRoot;

  @NonNull
  public final TextView tvEmptyMsg;

  private HomeYuangaoEmptyViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyBg, @NonNull RelativeLayout emptyRoot, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.emptyBg = emptyBg;
    this.emptyRoot = emptyRoot;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeYuangaoEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeYuangaoEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_yuangao_empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeYuangaoEmptyViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_bg;
      ImageView emptyBg = rootView.findViewById(id);
      if (emptyBg == null) {
        break missingId;
      }

      // The root is taken directly instead of through findViewById, so this step cannot fail with
      // a missing view and leaves id unchanged. A root that is not a RelativeLayout throws
      // ClassCastException here, before tv_empty_msg is checked.
      RelativeLayout emptyRoot = (RelativeLayout) rootView;

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = rootView.findViewById(id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new HomeYuangaoEmptyViewLayoutBinding((RelativeLayout) rootView, emptyBg, emptyRoot,
          tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
