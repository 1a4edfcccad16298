/*
 * Exposes the empty-state layout news_view_empty_layout: a RelativeLayout root holding an
 * ImageView and a TextView. inflate creates the tree, attaches it to a parent only when asked, and
 * calls bind. bind finds the two child views by id and throws with the id's name when either is
 * missing. The root is returned from getRoot() and also stored as emptyRoot, and both are the same
 * object.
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

public final class NewsViewEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyBg;

  @NonNull
  public final RelativeLayout emptyRoot;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * rootView and emptyRoot receive the same RelativeLayout from bind.
   */
  private NewsViewEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyBg, @NonNull RelativeLayout emptyRoot,
      @NonNull TextView tvEmptyMsg) {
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
  public static NewsViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false keeps the parent's layout parameters.
    // Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_view_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsViewEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_bg;
      ImageView emptyBg = rootView.findViewById(id);
      if (emptyBg == null) {
        break missingId;
      }

      // The cast follows the empty_bg lookup, so a root of another type throws ClassCastException
      // only if empty_bg was found.
      RelativeLayout emptyRoot = (RelativeLayout) rootView;

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = rootView.findViewById(id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new NewsViewEmptyLayoutBinding((RelativeLayout) rootView, emptyBg, emptyRoot,
          tvEmptyMsg);
    }
    // The message carries the full resource name, e.g. "com.belrerio.gxcourt:id/tv_empty_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
