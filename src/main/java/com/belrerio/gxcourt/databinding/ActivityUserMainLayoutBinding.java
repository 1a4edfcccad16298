/*
 * Holds two views of R.layout.activity_user_main_layout, a FrameLayout and a PageNavigationView,
 * and provides inflate and bind factories that return this type. Callers either inflate a fresh
 * tree, with or without a parent, or bind one that already exists. The versions without a
 * component supply DataBindingUtil.getDefaultComponent(). The concrete subclass fills the two
 * final fields through the protected constructor and handles rebinding.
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
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * View references for R.layout.activity_user_main_layout: user main screen: tab fragments in
 * mainContainer above the bottom tabLayout.
 */
public abstract class ActivityUserMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final PageNavigationView tabLayout;

    /**
     * The subclass passes 0 for _localFieldCount, and its onFieldChange always returns false, so
     * no field is observed.
     */
    protected ActivityUserMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mainContainer, PageNavigationView tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivityUserMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding for its root. If root is non-null and
        // attachToRoot is true, the tree is added to root before returning.
        return ViewDataBinding.<ActivityUserMainLayoutBinding>inflateInternal(inflater, R.layout.activity_user_main_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent means the root gets no layout params from a container, so the
        // caller must add it with its own.
        return ViewDataBinding.<ActivityUserMainLayoutBinding>inflateInternal(inflater, R.layout.activity_user_main_layout, null, false, component);
    }

    public static ActivityUserMainLayoutBinding bind(@NonNull View view) {
        // Uses the default component, so a custom DataBindingComponent has to go through the
        // two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserMainLayoutBinding)bind(component, view, R.layout.activity_user_main_layout);
    }
}
