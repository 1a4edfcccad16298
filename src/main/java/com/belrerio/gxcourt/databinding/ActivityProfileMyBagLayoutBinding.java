/*
 * Holds the withdraw button, the records list, the top bar and the total-money text of the wallet
 * layout, with the factories that inflate or bind it. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_profile_my_bag_layout, using the default
 * component when none is given. The bind overloads wrap a view already inflated from that layout,
 * and callers read the views through the final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * View references for R.layout.activity_profile_my_bag_layout: wallet: balance, withdraw button and
 * records.
 */
public abstract class ActivityProfileMyBagLayoutBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnTixian;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final QMUITopBarLayout topbar;

    @NonNull
    public final TextView tvTotalMoney;

    /**
     * Parameters are btnTixian, recyclerView, topbar, tvTotalMoney in that order, and the subclass
     * must pass its slots to match. _localFieldCount is the number of observed fields, which the
     * subclass gives as 0.
     */
    protected ActivityProfileMyBagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton btnTixian, RecyclerView recyclerView, QMUITopBarLayout topbar,
            TextView tvTotalMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTixian = btnTixian;
        this.recyclerView = recyclerView;
        this.topbar = topbar;
        this.tvTotalMoney = tvTotalMoney;
    }

    @NonNull
    public static ActivityProfileMyBagLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileMyBagLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivityProfileMyBagLayoutBinding>inflateInternal(inflater, R.layout.activity_profile_my_bag_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileMyBagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileMyBagLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the result is detached and has no parent-based
        // layout parameters.
        return ViewDataBinding.<ActivityProfileMyBagLayoutBinding>inflateInternal(inflater, R.layout.activity_profile_my_bag_layout, null, false, component);
    }

    public static ActivityProfileMyBagLayoutBinding bind(@NonNull View view) {
        // The view should be the root of a layout inflated from
        // R.layout.activity_profile_my_bag_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileMyBagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, and the cast narrows it to this type.
        return (ActivityProfileMyBagLayoutBinding)bind(component, view, R.layout.activity_profile_my_bag_layout);
    }
}
