/*
 * Exposes the top bar of the pay-finish-success layout and the factories that inflate or bind that
 * layout. Inflate overloads without a component fall back to DataBindingUtil.getDefaultComponent()
 * and end in inflateInternal with R.layout.activity_pay_finish_success. The bind overloads wrap a
 * view already inflated from that layout.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * View references for R.layout.activity_pay_finish_success: card sale paid.
 */
public abstract class ActivityPayFinishSuccessBinding extends ViewDataBinding {
    @NonNull
    public final QMUITopBarLayout topbar;

    /**
     * _localFieldCount sizes the base class's observable-field tracking, and the subclass passes
     * 0. topbar is set once and is final.
     */
    protected ActivityPayFinishSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUITopBarLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
    }

    @NonNull
    public static ActivityPayFinishSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayFinishSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view stays
        // detached.
        return ViewDataBinding.<ActivityPayFinishSuccessBinding>inflateInternal(inflater, R.layout.activity_pay_finish_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayFinishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayFinishSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no parent-based layout parameters.
        return ViewDataBinding.<ActivityPayFinishSuccessBinding>inflateInternal(inflater, R.layout.activity_pay_finish_success, null, false, component);
    }

    public static ActivityPayFinishSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayFinishSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout, and the cast narrows the ViewDataBinding
        // that the base bind returns.
        return (ActivityPayFinishSuccessBinding)bind(component, view, R.layout.activity_pay_finish_success);
    }
}
