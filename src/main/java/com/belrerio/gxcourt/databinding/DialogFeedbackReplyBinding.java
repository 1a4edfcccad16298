/*
 * View binding for a reply dialog rooted at a LinearLayout with an EditText and a submit button.
 * inflate produces a detached root, attaches it only when asked, and passes it to bind. bind
 * requires both views and throws NullPointerException with the resource name of whichever is
 * missing first, checking content before submit.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogFeedbackReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final QMUIRoundButton submit;

  private DialogFeedbackReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull QMUIRoundButton submit) {
    this.rootView = rootView;
    this.content = content;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_feedback_reply, parent, false);
    // parent must be non-null here, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackReplyBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only content is reported, since the block breaks at the first
    // failed lookup.
    missingId: {
      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      QMUIRoundButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogFeedbackReplyBinding((LinearLayout) rootView, content, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
