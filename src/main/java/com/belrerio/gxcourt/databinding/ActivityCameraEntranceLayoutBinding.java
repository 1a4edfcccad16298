/*
 * Declares the typed view fields for the camera-entrance layout, along with static factories that
 * inflate or bind it. Each inflate overload ends in the library's inflateInternal with this
 * layout's resource. Each bind overload ends in the library's bind with the same resource, and the
 * result is cast back to this type. The fields are final and are set once by the protected
 * constructor, which a concrete subclass calls after mapping the layout's views. The overloads
 * without a component parameter fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityCameraEntranceLayoutBinding extends ViewDataBinding {
    /**
     * These fields are non-null, final references to views found in the layout. They are never
     * reassigned, so callers can cache them for the binding's lifetime.
     */
    @NonNull
    public final QMUIAlphaTextView btnBeautyPanel;
    @NonNull
    public final QMUIAlphaTextView btnCameraSwitcher;
    @NonNull
    public final QMUIRoundButton btnGetPublishUrl;
    @NonNull
    public final ClearableEditTextWithIcon etLiveTitle;
    @NonNull
    public final ImageView ivLiveBg;
    @NonNull
    public final BeautyPanel livepusherBpBeautyPannel;
    @NonNull
    public final TXCloudVideoView livepusherTxCloudView;
    @NonNull
    public final LinearLayout llTakePhoto;
    @NonNull
    public final QMUITopBarLayout topbar;
    /**
     * The concrete binding passes views in exactly this parameter order, so adding or reordering a
     * field means changing both constructors together.
     */
    protected ActivityCameraEntranceLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, QMUIAlphaTextView btnBeautyPanel, QMUIAlphaTextView btnCameraSwitcher,
        QMUIRoundButton btnGetPublishUrl, ClearableEditTextWithIcon etLiveTitle,
        ImageView ivLiveBg, BeautyPanel livepusherBpBeautyPannel,
        TXCloudVideoView livepusherTxCloudView, LinearLayout llTakePhoto,
        QMUITopBarLayout topbar) {
        // The superclass records the component, the root, and how many observable local fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBeautyPanel = btnBeautyPanel;
        this.btnCameraSwitcher = btnCameraSwitcher;
        this.btnGetPublishUrl = btnGetPublishUrl;
        this.etLiveTitle = etLiveTitle;
        this.ivLiveBg = ivLiveBg;
        this.livepusherBpBeautyPannel = livepusherBpBeautyPannel;
        this.livepusherTxCloudView = livepusherTxCloudView;
        this.llTakePhoto = llTakePhoto;
        this.topbar = topbar;
    }


    @NonNull
    public static ActivityCameraEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default component. With attachToRoot false and a parent
        // given, the parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resource passed here selects which layout is inflated and which concrete binding the
        // library builds for it.
        return ViewDataBinding.<ActivityCameraEntranceLayoutBinding>inflateInternal(inflater, R.layout.activity_camera_entrance_layout, root, attachToRoot, component);
    }


    @NonNull
    public static ActivityCameraEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This is a shorthand for inflating with no parent, so the returned root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add binding.getRoot()
        // to a view tree.
        return ViewDataBinding.<ActivityCameraEntranceLayoutBinding>inflateInternal(inflater, R.layout.activity_camera_entrance_layout, null, false, component);
    }


    public static ActivityCameraEntranceLayoutBinding bind(@NonNull View view) {
        // This binds a view that is already inflated instead of creating one, again using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCameraEntranceLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library checks the view against this layout's resource before building the binding.
        // The cast then narrows its generic result to this class.
        return (ActivityCameraEntranceLayoutBinding)bind(component, view, R.layout.activity_camera_entrance_layout);
    }
}
