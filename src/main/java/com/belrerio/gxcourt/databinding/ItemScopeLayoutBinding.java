/*
 * Wraps the item_scope_layout view tree in a typed holder whose only public view field is the
 * round button with id btn_scope. Both inflate overloads end in bind. bind looks that button up
 * once and throws a NullPointerException naming the id when it is absent, so callers never get a
 * binding with a null field.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemScopeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnScope;

  private ItemScopeLayoutBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnScope) {
    this.rootView = rootView;
    this.btnScope = btnScope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScopeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_scope_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScopeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    // With only one lookup, a break here always reports btn_scope as the missing id.
    missingId: {
      id = R.id.btn_scope;
      QMUIRoundButton btnScope = rootView.findViewById(id);
      if (btnScope == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding any other kind of view
      // throws ClassCastException before an object is built.
      return new ItemScopeLayoutBinding((LinearLayout) rootView, btnScope);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
