/*
 * Declares typed references to the top bar and the tvIntroductionCompany TextView of
 * R.layout.activity_work_message, and the factories that create or attach a binding for it. A
 * concrete subclass passes both views through the protected constructor. Each factory without a
 * component forwards DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal
 * or bind with the same layout id.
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

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * View references for R.layout.activity_work_message: job detail: company introduction.
 */
public abstract class ActivityWorkMessageBinding extends ViewDataBinding {
    @NonNull
    public final QMUITopBarLayout topbar;

    @NonNull
    public final TextView tvIntroductionCompany;

    /**
     * _localFieldCount goes to the base class unchanged. The two views are stored once in final
     * fields.
     */
    protected ActivityWorkMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUITopBarLayout topbar, TextView tvIntroductionCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.tvIntroductionCompany = tvIntroductionCompany;
    }

    @NonNull
    public static ActivityWorkMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding for the inflated root. That root is attached to root
        // only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<ActivityWorkMessageBinding>inflateInternal(inflater, R.layout.activity_work_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root with no container layout
        // params.
        return ViewDataBinding.<ActivityWorkMessageBinding>inflateInternal(inflater, R.layout.activity_work_message, null, false, component);
    }

    public static ActivityWorkMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_work_message tree; the layout id selects
        // which binding the library builds for it.
        return (ActivityWorkMessageBinding)bind(component, view, R.layout.activity_work_message);
    }
}
