/*
 * Exposes the open button, file icon, top bar and file-name text of
 * common_activity_open_file_layout as final fields. Static factories make the binding either by
 * inflating the layout, through ViewDataBinding.inflateInternal, or by wrapping an inflated root,
 * through ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The subclass constructor passes
 * all four views at once, and none is reassigned later.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * View references for R.layout.common_activity_open_file_layout: file preview: kind icon, name and
 * the open/download button.
 */
public abstract class CommonActivityOpenFileLayoutBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnOpen;

    @NonNull
    public final ImageView ivFileLogo;

    @NonNull
    public final QMUITopBarLayout topbar;

    @NonNull
    public final TextView tvFileName;

    protected CommonActivityOpenFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton btnOpen, ImageView ivFileLogo, QMUITopBarLayout topbar,
            TextView tvFileName) {
        // The base constructor stores the component and root; _localFieldCount sizes its record of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
        this.ivFileLogo = ivFileLogo;
        this.topbar = topbar;
        this.tvFileName = tvFileName;
    }

    @NonNull
    public static CommonActivityOpenFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot true the inflated tree becomes a
        // child of root; with false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonActivityOpenFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here selects the binding that inflateInternal builds and returns.
        return ViewDataBinding.<CommonActivityOpenFileLayoutBinding>inflateInternal(inflater, R.layout.common_activity_open_file_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CommonActivityOpenFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonActivityOpenFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<CommonActivityOpenFileLayoutBinding>inflateInternal(inflater, R.layout.common_activity_open_file_layout, null, false, component);
    }

    public static CommonActivityOpenFileLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonActivityOpenFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with ClassCastException unless view is the root of
        // common_activity_open_file_layout, since bind resolves the binding by that id.
        return (CommonActivityOpenFileLayoutBinding)bind(component, view, R.layout.common_activity_open_file_layout);
    }
}
