/*
 * Binds home_item_material_layout, whose RelativeLayout root holds a delete icon view, a logo
 * image and a name text, all required. inflate creates the tree and delegates to bind. bind checks
 * iv_del, iv_material_logo and tv_material_name in order, returning a holder of final references
 * or throwing an exception that names the first missing ID.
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

public final class HomeItemMaterialLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivMaterialLogo;

  @NonNull
  public final TextView tvMaterialName;

  private HomeItemMaterialLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivMaterialLogo, @NonNull TextView tvMaterialName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivMaterialLogo = ivMaterialLogo;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so the parent only supplies layout params;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_item_material_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMaterialLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break jumps past the return with id left at the lookup that failed; later lookups are not
    // attempted.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_material_logo;
      ImageView ivMaterialLogo = rootView.findViewById(id);
      if (ivMaterialLogo == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only once all three children exist, so a missing child is
      // reported before a wrong root type.
      return new HomeItemMaterialLayoutBinding((RelativeLayout) rootView, ivDel, ivMaterialLogo,
          tvMaterialName);
    }
    // Example: if only tv_material_name is missing, the first two lookups pass, id becomes
    // R.id.tv_material_name, and the message names it as package:id/tv_material_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
