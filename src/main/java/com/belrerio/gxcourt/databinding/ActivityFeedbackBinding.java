/*
 * Declares typed references to the top bar, the feedback button and the list of one layout,
 * together with the static factories that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_feedback. Each bind overload wraps a view
 * that was already inflated from that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * View references for R.layout.activity_feedback: feedback list with the button to add one.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton feedback;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to watch, and
     * ActivityFeedbackBindingImpl passes 0. The three views are stored once and never reassigned.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton feedback, RecyclerView listView, QMUITopBarLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedback = feedback;
        this.listView = listView;
        this.topBar = topBar;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and the view stays detached.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view gets no parent-based layout parameters and is
        // returned detached.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        // The view is expected to be the root of a layout inflated from
        // R.layout.activity_feedback.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, and the cast narrows it to this type.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
