/*
 * Holds direct references to the three child views of the gv_filter_image item, whose root is a
 * SquareRelativeLayout. inflate builds the view tree and bind then looks up each child by id in a
 * fixed order. A layout lacking any of those children therefore fails at bind time with a named
 * id, not later when the field is used.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrerio.gxcourt.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class GvFilterImageBinding implements ViewBinding {
    @NonNull
    private final SquareRelativeLayout rootView;

    @NonNull
    public final QMUIRadiusImageView fiv;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvDuration;

    private GvFilterImageBinding(@NonNull SquareRelativeLayout rootView,
            @NonNull QMUIRadiusImageView fiv, @NonNull ImageView ivDel,
            @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.fiv = fiv;
        this.ivDel = ivDel;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add the returned root to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attaching is done by hand below. With
        // attachToParent true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GvFilterImageBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, after a break out of this block, it names the
        // first view that was not found.
        missingId: {
            id = R.id.fiv;
            QMUIRadiusImageView fiv = rootView.findViewById(R.id.fiv);
            if (fiv == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(R.id.iv_del);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = rootView.findViewById(R.id.tv_duration);
            if (tvDuration == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a SquareRelativeLayout.
            return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel,
                    tvDuration);
        }
        // Example: if fiv and iv_del are found but tv_duration is not, id still holds
        // R.id.tv_duration, and its full resource name, in package:id/entry form, is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
