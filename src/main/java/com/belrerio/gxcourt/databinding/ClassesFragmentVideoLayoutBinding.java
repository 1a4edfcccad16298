/*
 * Exposes the list and its pull-to-refresh container from classes_fragment_video_layout as final
 * fields. Two inflate paths and one bind path give a typed binding for that layout. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.classes_fragment_video_layout. The subclass constructor supplies the two views after it
 * has mapped them from the tree.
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

/**
 * View references for R.layout.classes_fragment_video_layout: law video list.
 */
public abstract class ClassesFragmentVideoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    protected ClassesFragmentVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
        // The base constructor records the component and root and sizes the observed-field record
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static ClassesFragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the inflated tree is
        // added to root; otherwise root only shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClassesFragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chosen here decides which binding class inflateInternal creates.
        return ViewDataBinding.<ClassesFragmentVideoLayoutBinding>inflateInternal(inflater, R.layout.classes_fragment_video_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ClassesFragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClassesFragmentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the view is returned detached and without parent layout parameters.
        return ViewDataBinding.<ClassesFragmentVideoLayoutBinding>inflateInternal(inflater, R.layout.classes_fragment_video_layout, null, false, component);
    }

    public static ClassesFragmentVideoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClassesFragmentVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of classes_fragment_video_layout; bind resolves
        // the binding by that layout id.
        return (ClassesFragmentVideoLayoutBinding)bind(component, view, R.layout.classes_fragment_video_layout);
    }
}
