/*
 * Binds home_item_website_layout, a RelativeLayout whose only referenced child is the website name
 * TextView. inflate creates the root and passes it to bind, which looks up tv_website_name and
 * throws NullPointerException naming that id if it is absent.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;

public final class HomeItemWebsiteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWebsiteName;

  private HomeItemWebsiteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvWebsiteName) {
    this.rootView = rootView;
    this.tvWebsiteName = tvWebsiteName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by hand after inflating with attach false, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static HomeItemWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_website_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemWebsiteLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_website_name;
      TextView tvWebsiteName = rootView.findViewById(id);
      if (tvWebsiteName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, but only after the
      // text view lookup has succeeded.
      return new HomeItemWebsiteLayoutBinding((RelativeLayout) rootView, tvWebsiteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
