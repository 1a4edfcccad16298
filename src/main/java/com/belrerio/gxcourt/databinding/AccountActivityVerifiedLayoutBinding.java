/*
 * Typed handle on R.layout.account_activity_verified_layout. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, which returns the concrete Impl subclass, and that
 * subclass's constructor fills the two public view fields. Callers then reach flContent and topbar
 * directly instead of calling findViewById. The binding holds no variables, so the fields are its
 * whole state.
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
 * View references for R.layout.account_activity_verified_layout: identity verification screen;
 * flContent hosts the verified fragment.
 */
public abstract class AccountActivityVerifiedLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final QMUITopBarLayout topbar;

    /**
     * _localFieldCount is the number of observable objects the binding tracks; the Impl passes 0
     * because nothing in this layout is observed.
     */
    protected AccountActivityVerifiedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContent, QMUITopBarLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.topbar = topbar;
    }

    @NonNull
    public static AccountActivityVerifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless the
        // app installs one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityVerifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, so the object returned is the Impl
        // built for this layout id; when attachToRoot is false, root only supplies layout params
        // for the inflated view.
        return ViewDataBinding.<AccountActivityVerifiedLayoutBinding>inflateInternal(inflater, R.layout.account_activity_verified_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AccountActivityVerifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the XML layout params of the root view are not applied, and the view
        // is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountActivityVerifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false makes this the parent-less form of the four-argument overload.
        return ViewDataBinding.<AccountActivityVerifiedLayoutBinding>inflateInternal(inflater, R.layout.account_activity_verified_layout, null, false, component);
    }

    public static AccountActivityVerifiedLayoutBinding bind(@NonNull View view) {
        // The view must be the root of a view tree inflated from this layout, because the binding
        // is looked up by the tag on that root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountActivityVerifiedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on DataBindingUtil resolving this layout id to
        // AccountActivityVerifiedLayoutBindingImpl.
        return (AccountActivityVerifiedLayoutBinding)bind(component, view, R.layout.account_activity_verified_layout);
    }
}
