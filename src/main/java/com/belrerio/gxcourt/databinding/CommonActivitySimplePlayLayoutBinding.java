/*
 * Exposes a video player, a top bar, a LinearLayout panel and three image buttons from
 * common_activity_simple_play_layout as final fields. Callers obtain a binding in one of two ways.
 * inflate builds the view tree through ViewDataBinding.inflateInternal. bind wraps an existing
 * root through ViewDataBinding.bind. Both use the layout id, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass constructor hands over all six views,
 * which become fixed references for the life of the binding.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * View references for R.layout.common_activity_simple_play_layout: video player with
 * like/share/report panel.
 */
public abstract class CommonActivitySimplePlayLayoutBinding extends ViewDataBinding {
    @NonNull
    public final QMUIAlphaImageButton btnLike;

    @NonNull
    public final QMUIAlphaImageButton btnReport;

    @NonNull
    public final QMUIAlphaImageButton btnShare;

    @NonNull
    public final LinearLayout llPanel;

    @NonNull
    public final QMUITopBarLayout topbar;

    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    protected CommonActivitySimplePlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIAlphaImageButton btnLike, QMUIAlphaImageButton btnReport,
            QMUIAlphaImageButton btnShare, LinearLayout llPanel, QMUITopBarLayout topbar,
            StandardGSYVideoPlayer videoPlayer) {
        // The base constructor records the component and root and sizes its observed-field record
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLike = btnLike;
        this.btnReport = btnReport;
        this.btnShare = btnShare;
        this.llPanel = llPanel;
        this.topbar = topbar;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static CommonActivitySimplePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot true adds the new tree to root, and
        // false keeps it detached while using root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonActivitySimplePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding for this layout id and returns it typed through the
        // explicit type argument.
        return ViewDataBinding.<CommonActivitySimplePlayLayoutBinding>inflateInternal(inflater, R.layout.common_activity_simple_play_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CommonActivitySimplePlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonActivitySimplePlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false returns a root with no parent and no parent layout parameters.
        return ViewDataBinding.<CommonActivitySimplePlayLayoutBinding>inflateInternal(inflater, R.layout.common_activity_simple_play_layout, null, false, component);
    }

    public static CommonActivitySimplePlayLayoutBinding bind(@NonNull View view) {
        // Uses the default component to wrap a root that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonActivitySimplePlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of common_activity_simple_play_layout.
        return (CommonActivitySimplePlayLayoutBinding)bind(component, view, R.layout.common_activity_simple_play_layout);
    }
}
