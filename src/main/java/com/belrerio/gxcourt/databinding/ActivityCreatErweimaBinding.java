/*
 * Typed handle on R.layout.activity_creat_erweima, exposing the QR image, the top bar and four
 * text views. The static factories pass the layout id to ViewDataBinding, which returns the
 * concrete Impl subclass, and that subclass's constructor assigns the six fields. The binding
 * stores no variables, so the caller fills each text view and sets the image directly through
 * these fields.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * View references for R.layout.activity_creat_erweima: card sale: buyer details, amount and the
 * payment QR code.
 */
public abstract class ActivityCreatErweimaBinding extends ViewDataBinding {
    /**
     * ImageView that shows the QR code; nothing in the binding sets its content, so the caller has
     * to supply the image.
     */
    @NonNull
    public final ImageView ivErweima;

    @NonNull
    public final QMUITopBarLayout topbar;

    @NonNull
    public final TextView tvBuyMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvXulieNumber;

    /**
     * Six views in alphabetical order of field name; _localFieldCount is 0 because nothing here is
     * observed.
     */
    protected ActivityCreatErweimaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivErweima, QMUITopBarLayout topbar, TextView tvBuyMoney, TextView tvName,
            TextView tvPhone, TextView tvXulieNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivErweima = ivErweima;
        this.topbar = topbar;
        this.tvBuyMoney = tvBuyMoney;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvXulieNumber = tvXulieNumber;
    }

    @NonNull
    public static ActivityCreatErweimaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null unless the app sets
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreatErweimaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the Impl for this layout id; when
        // attachToRoot is true, the view is added to root.
        return ViewDataBinding.<ActivityCreatErweimaBinding>inflateInternal(inflater, R.layout.activity_creat_erweima, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreatErweimaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreatErweimaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityCreatErweimaBinding>inflateInternal(inflater, R.layout.activity_creat_erweima, null, false, component);
    }

    public static ActivityCreatErweimaBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreatErweimaBinding bind(@NonNull View view, @Nullable Object component) {
        // The Impl is chosen by layout id, and the view's root tag must belong to this layout for
        // the lookup to succeed.
        return (ActivityCreatErweimaBinding)bind(component, view, R.layout.activity_creat_erweima);
    }
}
