/*
 * Binds the document-collect list item, a QMUIConstraintLayout root holding a download button, a
 * guideline, a logo image and a name label. inflate builds the hierarchy from
 * R.layout.item_doc_collect_layout and passes its root to bind, which looks up four children by ID
 * and fails on the first one absent. The root is exposed twice, through getRoot and as the public
 * rootView, and both refer to the same object.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ItemDocCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout root;

  @NonNull
  public final QMUIAlphaButton btnDownload;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same object as root; bind fills it by casting the passed-in view, not by an ID lookup.
   */
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvDocName;

  private ItemDocCollectLayoutBinding(@NonNull QMUIConstraintLayout root,
      @NonNull QMUIAlphaButton btnDownload, @NonNull Guideline guideline5,
      @NonNull ImageView ivLogo, @NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvDocName) {
    this.root = root;
    this.btnDownload = btnDownload;
    this.guideline5 = guideline5;
    this.ivLogo = ivLogo;
    this.rootView = rootView;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDocCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the item's own root instead of the parent, so bind
    // searches the right hierarchy.
    View root = inflater.inflate(R.layout.item_doc_collect_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocCollectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If both btn_download and iv_logo are absent, the break at btn_download fires first, so only
    // that ID is reported.
    missingId: {
      id = R.id.btn_download;
      QMUIAlphaButton btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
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

      // The cast runs after the first three lookups but before tv_doc_name, so a wrong root type
      // throws ClassCastException even when tv_doc_name is also missing.
      QMUIConstraintLayout rootView_ = (QMUIConstraintLayout) rootView;

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      return new ItemDocCollectLayoutBinding((QMUIConstraintLayout) rootView, btnDownload,
          guideline5, ivLogo, rootView_, tvDocName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
