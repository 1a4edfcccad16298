/*
 * Holds the seven views of the feedback detail layout as final fields, together with the factories
 * that inflate or bind that layout. The fields are the title, content and createTime text views,
 * the nglImages grid, the reply button, the list view and the top bar. Inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.activity_feedback_detail, while bind wraps a view already inflated from it.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.weiget.NineGridImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * View references for R.layout.activity_feedback_detail: one feedback item, its images and its
 * replies.
 */
public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final NineGridImageView nglImages;

    @NonNull
    public final QMUIRoundButton reply;

    @NonNull
    public final TextView title;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * The subclass must pass views in exactly this parameter order. Three parameters are TextViews
     * (first, second and sixth), so swapping two of them still compiles but binds the wrong text
     * view.
     */
    protected ActivityFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView content, TextView createTime, RecyclerView listView,
            NineGridImageView nglImages, QMUIRoundButton reply, TextView title,
            QMUITopBarLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.createTime = createTime;
        this.listView = listView;
        this.nglImages = nglImages;
        this.reply = reply;
        this.title = title;
        this.topBar = topBar;
    }

    @NonNull
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the result is already a child of root; when it is false, root
        // only shapes the layout parameters.
        return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, component);
    }

    public static ActivityFeedbackDetailBinding bind(@NonNull View view) {
        // The view should be the root of a layout inflated from R.layout.activity_feedback_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the plain ViewDataBinding that the base bind returns.
        return (ActivityFeedbackDetailBinding)bind(component, view, R.layout.activity_feedback_detail);
    }
}
