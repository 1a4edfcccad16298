/*
 * Gives typed access to the ImageView ivInterests and the top bar of
 * R.layout.activity_vip_interests, plus factories that inflate that layout or bind a copy already
 * inflated. All paths meet in two library calls, each keyed by the same layout id. inflateInternal
 * handles new trees and ViewDataBinding.bind handles existing ones.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * View references for R.layout.activity_vip_interests: member card benefits image.
 */
public abstract class ActivityVipInterestsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivInterests;

    @NonNull
    public final QMUITopBarLayout topbar;

    /**
     * The parameter order is image first, then top bar. It must match the subclass call, which
     * passes slot 2 then slot 1.
     */
    protected ActivityVipInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivInterests, QMUITopBarLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInterests = ivInterests;
        this.topbar = topbar;
    }

    @NonNull
    public static ActivityVipInterestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The returned root is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipInterestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVipInterestsBinding>inflateInternal(inflater, R.layout.activity_vip_interests, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVipInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVipInterestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent, so the inflated root is returned unattached.
        return ViewDataBinding.<ActivityVipInterestsBinding>inflateInternal(inflater, R.layout.activity_vip_interests, null, false, component);
    }

    public static ActivityVipInterestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVipInterestsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from activity_vip_interests,
        // without inflating again.
        return (ActivityVipInterestsBinding)bind(component, view, R.layout.activity_vip_interests);
    }
}
