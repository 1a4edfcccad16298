/*
 * Declares the typed view fields for the change-VIP-card layout, plus factories that produce a
 * binding. They do this either by inflating the layout through inflateInternal or by binding an
 * existing view through the library's bind. All eight fields are final and are filled once by the
 * protected constructor from views supplied by a concrete subclass. The shorter overloads use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityChangeVipCardBinding extends ViewDataBinding {
    /**
     * Each field is non-null and final. It holds the same view instance from construction until
     * the binding is discarded.
     */
    @NonNull
    public final QMUIRoundButton btnSure;
    @NonNull
    public final EditText etServiceNumber;
    @NonNull
    public final EditText etVisterNumber;
    @NonNull
    public final EditText etXulieNumber;
    @NonNull
    public final ImageView ivScanning;
    @NonNull
    public final ImageView ivScanningService;
    @NonNull
    public final QMUITopBarLayout topbar;
    @NonNull
    public final TextView tvCannel;
    /**
     * The subclass must pass views in this exact parameter order. Three EditTexts and two
     * ImageViews sit side by side here, so a mix-up would compile but bind the wrong view.
     */
    protected ActivityChangeVipCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, QMUIRoundButton btnSure, EditText etServiceNumber,
        EditText etVisterNumber, EditText etXulieNumber, ImageView ivScanning,
        ImageView ivScanningService, QMUITopBarLayout topbar, TextView tvCannel) {
        // The local field count given here tells the superclass how many observable fields the
        // subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etServiceNumber = etServiceNumber;
        this.etVisterNumber = etVisterNumber;
        this.etXulieNumber = etXulieNumber;
        this.ivScanning = ivScanning;
        this.ivScanningService = ivScanningService;
        this.topbar = topbar;
        this.tvCannel = tvCannel;
    }


    @NonNull
    public static ActivityChangeVipCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component. Pass attachToRoot false to keep the new root detached
        // while still using the parent's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeVipCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resource argument decides which layout is inflated and which concrete binding comes
        // back.
        return ViewDataBinding.<ActivityChangeVipCardBinding>inflateInternal(inflater, R.layout.activity_change_vip_card, root, attachToRoot, component);
    }


    @NonNull
    public static ActivityChangeVipCardBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the no-parent shorthand, so the caller attaches the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeVipCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is created without being added to
        // any view tree.
        return ViewDataBinding.<ActivityChangeVipCardBinding>inflateInternal(inflater, R.layout.activity_change_vip_card, null, false, component);
    }


    public static ActivityChangeVipCardBinding bind(@NonNull View view) {
        // This binds an already-inflated view with the default component, instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangeVipCardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library builds a binding for this resource around the view, and the cast narrows the
        // result to this class.
        return (ActivityChangeVipCardBinding)bind(component, view, R.layout.activity_change_vip_card);
    }
}
