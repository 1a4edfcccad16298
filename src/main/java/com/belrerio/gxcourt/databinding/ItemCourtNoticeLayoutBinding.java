/*
 * Holds typed references to the views of the court-notice list item, a LinearLayout root with six
 * TextViews. inflate builds the hierarchy from R.layout.item_court_notice_layout, may add it to a
 * parent, and passes the root to bind. bind finds each child by ID and either builds the holder or
 * throws. The constructor is private and only bind calls it, so every field on a returned instance
 * has passed bind's null check.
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

public final class ItemCourtNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCaseCode;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores the views; bind has already checked each of them for null before calling here.
   */
  private ItemCourtNoticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCaseCode, @NonNull TextView tvCaseName, @NonNull TextView tvCourt,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvReleaseTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvCaseCode = tvCaseCode;
    this.tvCaseName = tvCaseName;
    this.tvCourt = tvCourt;
    this.tvCurrentTime = tvCurrentTime;
    this.tvReleaseTime = tvReleaseTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourtNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourtNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, and bind receives the item's own root; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_court_notice_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourtNoticeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id holding the ID that was not found: if tv_court is absent, the two
    // lookups before it succeed, id is R.id.tv_court, and the message ends with id/tv_court.
    missingId: {
      id = R.id.tv_case_code;
      TextView tvCaseCode = rootView.findViewById(id);
      if (tvCaseCode == null) {
        break missingId;
      }

      id = R.id.tv_case_name;
      TextView tvCaseName = rootView.findViewById(id);
      if (tvCaseName == null) {
        break missingId;
      }

      id = R.id.tv_court;
      TextView tvCourt = rootView.findViewById(id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout, even when all
      // six children were found.
      return new ItemCourtNoticeLayoutBinding((LinearLayout) rootView, tvCaseCode, tvCaseName,
          tvCourt, tvCurrentTime, tvReleaseTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
