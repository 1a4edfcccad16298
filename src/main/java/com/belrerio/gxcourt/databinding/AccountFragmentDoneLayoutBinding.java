/*
 * Typed handle on R.layout.account_fragment_done_layout, holding its two round buttons: finish and
 * go back. The static factories pass the layout id to ViewDataBinding, which returns the concrete
 * Impl subclass, and the Impl's constructor assigns btnFinish and btnGoBack. Callers attach their
 * listeners to these fields directly; the binding has no variables or observed data.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * View references for R.layout.account_fragment_done_layout: last step of registration.
 */
public abstract class AccountFragmentDoneLayoutBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnFinish;

    @NonNull
    public final QMUIRoundButton btnGoBack;

    /**
     * The buttons arrive in alphabetical order of field name; _localFieldCount is 0, so no
     * observer slots are allocated.
     */
    protected AccountFragmentDoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton btnFinish, QMUIRoundButton btnGoBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.btnGoBack = btnGoBack;
    }

    @NonNull
    public static AccountFragmentDoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves to the four-argument overload with DataBindingUtil's default component, which
        // is null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountFragmentDoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The object returned is the Impl that ViewDataBinding builds for this layout id; if
        // attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<AccountFragmentDoneLayoutBinding>inflateInternal(inflater, R.layout.account_fragment_done_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AccountFragmentDoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the XML layout params of the root view are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountFragmentDoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<AccountFragmentDoneLayoutBinding>inflateInternal(inflater, R.layout.account_fragment_done_layout, null, false, component);
    }

    public static AccountFragmentDoneLayoutBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentDoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup depends on the root tag left by inflation; a view from another layout does
        // not resolve to this class.
        return (AccountFragmentDoneLayoutBinding)bind(component, view, R.layout.account_fragment_done_layout);
    }
}
