/*
 * Declares the three view fields of the principal profile screen layout and the static ways to get
 * a binding for it. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. The twin asks ViewDataBinding to inflate or bind this one
 * layout resource and casts the result to this type. A subclass fills the final view fields
 * through the protected constructor.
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

@SuppressWarnings("unused")
public abstract class ProfileActivityPrincipalLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final QMUITopBarLayout topbar;

    /**
     * Views arrive in field order: recycler, swipe layout, top bar. The fields are final, so this
     * constructor is the only place they are set.
     */
    protected ProfileActivityPrincipalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeLayout
        , QMUITopBarLayout topbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.topbar = topbar;
    }

    @NonNull
    public static ProfileActivityPrincipalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileActivityPrincipalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProfileActivityPrincipalLayoutBinding)inflateInternal(inflater, R.layout.profile_activity_principal_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProfileActivityPrincipalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout parameters until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileActivityPrincipalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ProfileActivityPrincipalLayoutBinding)inflateInternal(inflater, R.layout.profile_activity_principal_layout,
                    null, false, bindingComponent);
    }

    @NonNull
    public static ProfileActivityPrincipalLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileActivityPrincipalLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build, and the cast expects that
        // class to be this type's subclass.
        return (ProfileActivityPrincipalLayoutBinding)bind(bindingComponent, view, R.layout.profile_activity_principal_layout);
    }
}
