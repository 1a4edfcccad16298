/*
 * View binding for a dialog rooted at a RelativeLayout with a WebView, two action text views and a
 * title. bind looks up mWebview, tv_no_sure, tv_sure and tv_title in that order. The first view
 * that is absent makes bind throw NullPointerException naming that resource; otherwise it builds
 * the binding. inflate inflates the layout detached, optionally adds the root to the given parent,
 * and then binds.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;

public final class DialogImageAgainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field and its resource id share the name mWebview, unlike the snake_case ids used for the
   * other views.
   */
  @NonNull
  public final WebView mWebview;

  @NonNull
  public final TextView tvNoSure;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogImageAgainBinding(@NonNull RelativeLayout rootView, @NonNull WebView mWebview,
      @NonNull TextView tvNoSure, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mWebview = mWebview;
    this.tvNoSure = tvNoSure;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_image_again, parent, false);
    // parent must be non-null here, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageAgainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a missing tv_sure leaves id at R.id.tv_sure and the message
    // names it.
    missingId: {
      id = R.id.mWebview;
      WebView mWebview = rootView.findViewById(id);
      if (mWebview == null) {
        break missingId;
      }

      id = R.id.tv_no_sure;
      TextView tvNoSure = rootView.findViewById(id);
      if (tvNoSure == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new DialogImageAgainBinding((RelativeLayout) rootView, mWebview, tvNoSure, tvSure,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
