/*
 * Exposes the top bar and an empty FrameLayout from common_activity_chat_layout as final fields;
 * code outside this class places content inside the FrameLayout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal, and each bind overload reaches ViewDataBinding.bind, with that
 * layout id. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * fields are set once, from views a subclass passes to the constructor.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * View references for R.layout.common_activity_chat_layout: consult chat; emptyView hosts the chat
 * fragment.
 */
public abstract class CommonActivityChatLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout emptyView;

    @NonNull
    public final QMUITopBarLayout topbar;

    protected CommonActivityChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout emptyView, QMUITopBarLayout topbar) {
        // The base constructor keeps the component and root and sizes its observed-field record
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.topbar = topbar;
    }

    @NonNull
    public static CommonActivityChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. attachToRoot decides whether the new tree joins root or
        // only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonActivityChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id given here and returns the binding tied to the
        // inflated root.
        return ViewDataBinding.<CommonActivityChatLayoutBinding>inflateInternal(inflater, R.layout.common_activity_chat_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CommonActivityChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonActivityChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns a detached root that has no parent layout parameters.
        return ViewDataBinding.<CommonActivityChatLayoutBinding>inflateInternal(inflater, R.layout.common_activity_chat_layout, null, false, component);
    }

    public static CommonActivityChatLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonActivityChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of common_activity_chat_layout for the cast to succeed.
        return (CommonActivityChatLayoutBinding)bind(component, view, R.layout.common_activity_chat_layout);
    }
}
