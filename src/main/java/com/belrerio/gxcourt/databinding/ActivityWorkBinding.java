/*
 * Exposes the RecyclerView, the SwipeRefreshLayout and the top bar of R.layout.activity_work as
 * final fields, and provides inflate and bind factories for that layout. The subclass passes the
 * three views into the protected constructor. Every factory path reaches inflateInternal or bind
 * with R.layout.activity_work, using the default component unless the caller gives one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * View references for R.layout.activity_work: job list.
 */
public abstract class ActivityWorkBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewWork;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final QMUITopBarLayout topbar;

    /**
     * Views arrive in the parameter order recyclerViewWork, swipeLayout, topbar, which the
     * subclass fills from slots 3, 2 and 1.
     */
    protected ActivityWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewWork, SwipeRefreshLayout swipeLayout, QMUITopBarLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewWork = recyclerViewWork;
        this.swipeLayout = swipeLayout;
        this.topbar = topbar;
    }

    @NonNull
    public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With root given and attachToRoot false, root only supplies layout params; with true, the
        // tree is also added to it.
        return ViewDataBinding.<ActivityWorkBinding>inflateInternal(inflater, R.layout.activity_work, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityWorkBinding>inflateInternal(inflater, R.layout.activity_work, null, false, component);
    }

    public static ActivityWorkBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_work instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWorkBinding)bind(component, view, R.layout.activity_work);
    }
}
