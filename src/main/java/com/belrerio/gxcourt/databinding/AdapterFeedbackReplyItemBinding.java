/*
 * Gives typed access to the three TextViews of the feedback reply item layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout detached and pass its root to bind. bind
 * resolves each child by ID and builds the holder, and getRoot hands back that root. A layout
 * lacking any of the IDs fails inside bind rather than later, when a field is used.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;

public final class AdapterFeedbackReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contacts;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  private AdapterFeedbackReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contacts, @NonNull TextView content, @NonNull TextView createTime) {
    this.rootView = rootView;
    this.contacts = contacts;
    this.content = content;
    this.createTime = createTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to the parent afterwards, so the
    // parent still supplies layout params. Passing attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.adapter_feedback_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackReplyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before the null test. A break out of the block therefore
    // leaves id naming the first missing view: if content is absent, id holds R.id.content even
    // though contacts was found.
    missingId: {
      id = R.id.contacts;
      TextView contacts = rootView.findViewById(id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new AdapterFeedbackReplyItemBinding((LinearLayout) rootView, contacts, content,
          createTime);
    }
    // Reached only through a break; turns the recorded numeric ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
