/*
 * Exposes the floating button, the list and the pull-to-refresh container of
 * classes_fragment_live_layout as final fields. Static factories produce a binding either by
 * inflating that layout or by wrapping a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views to the constructor, so the
 * fields are set once and never reassigned.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View references for R.layout.classes_fragment_live_layout: live lecture list with the start-live
 * button.
 */
public abstract class ClassesFragmentLiveLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton btnFloatAction;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    protected ClassesFragmentLiveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton btnFloatAction, RecyclerView recyclerView,
            SwipeRefreshLayout swipeLayout) {
        // _localFieldCount sizes the base class's record of observed fields; the subclass in this
        // package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFloatAction = btnFloatAction;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static ClassesFragmentLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot follows LayoutInflater: when true the
        // new tree is added to root, and when false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClassesFragmentLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for its root. The
        // explicit type argument types the result, so no cast is needed here.
        return ViewDataBinding.<ClassesFragmentLiveLayoutBinding>inflateInternal(inflater, R.layout.classes_fragment_live_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ClassesFragmentLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClassesFragmentLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the new view is not attached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ClassesFragmentLiveLayoutBinding>inflateInternal(inflater, R.layout.classes_fragment_live_layout, null, false, component);
    }

    public static ClassesFragmentLiveLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClassesFragmentLiveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of classes_fragment_live_layout. bind looks up the
        // binding class by that layout id.
        return (ClassesFragmentLiveLayoutBinding)bind(component, view, R.layout.classes_fragment_live_layout);
    }
}
