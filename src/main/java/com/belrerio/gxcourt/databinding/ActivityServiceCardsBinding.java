/*
 * Declares the view references and the inflate and bind entry points for
 * R.layout.activity_service_cards, and leaves setCard to the subclass, which does the rebinding.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent(). Both
 * component-taking inflate overloads end in inflateInternal with the same layout id. getCard reads
 * mCard directly, so it returns whatever the last setCard stored, or null before any call.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.memberCard.MemberCardMessageEntity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * View references for R.layout.activity_service_cards: member card detail. The layout binds the
 * variable card, which setCard replaces and the next rebind shows.
 */
public abstract class ActivityServiceCardsBinding extends ViewDataBinding {
    @NonNull
    public final QMUITopBarLayout topBar;

    @Bindable
    protected MemberCardMessageEntity.DataBean mCard;

    /**
     * _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
     */
    protected ActivityServiceCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUITopBarLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
    }

    public abstract void setCard(@Nullable MemberCardMessageEntity.DataBean card);

    @Nullable
    public MemberCardMessageEntity.DataBean getCard() {
        return mCard;
    }

    @NonNull
    public static ActivityServiceCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params and the tree stays detached.
        return ViewDataBinding.<ActivityServiceCardsBinding>inflateInternal(inflater, R.layout.activity_service_cards, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any view.
        return ViewDataBinding.<ActivityServiceCardsBinding>inflateInternal(inflater, R.layout.activity_service_cards, null, false, component);
    }

    public static ActivityServiceCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_service_cards tree for the cast to
        // this type to hold.
        return (ActivityServiceCardsBinding)bind(component, view, R.layout.activity_service_cards);
    }
}
