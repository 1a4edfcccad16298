/*
 * Abstract binding for the chat fragment layout that exposes its single chat view and supplies the
 * static ways to obtain a binding. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the fragment_chat_layout resource, while the bind overloads
 * wrap a view that already exists. The forms without a component argument fill in
 * DataBindingUtil's default component before delegating.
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
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class FragmentChatLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ChatLayout chatLayout;

    /**
     * A subclass supplies chatLayout already cast to its type, and _localFieldCount is forwarded
     * to ViewDataBinding unchanged.
     */
    protected FragmentChatLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ChatLayout chatLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatLayout = chatLayout;
    }

    @NonNull
    public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and the inflated view comes back detached.
        return ViewDataBinding.<FragmentChatLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated view is never attached and no parent's layout params
        // are applied to it.
        return ViewDataBinding.<FragmentChatLayoutBinding>inflateInternal(inflater, R.layout.fragment_chat_layout, null, false, component);
    }

    public static FragmentChatLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_chat_layout.
        return (FragmentChatLayoutBinding)bind(component, view, R.layout.fragment_chat_layout);
    }
}
