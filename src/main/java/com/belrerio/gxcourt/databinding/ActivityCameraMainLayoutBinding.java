/*
 * Declares eighteen typed view fields for the camera main layout and the static ways to get a
 * binding for it. Inflation goes through inflateInternal with the layout's resource, optionally
 * under a parent. Binding an existing view goes through the library's bind and then a cast. A
 * concrete subclass supplies the views through the protected constructor, and from then on the
 * final fields hold them for the binding's lifetime. The overloads that take an explicit component
 * are marked deprecated and are reached by the plain overloads with the default component.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityCameraMainLayoutBinding extends ViewDataBinding {
    /**
     * Each field is a final, non-null reference set once in the constructor. They cover lists,
     * buttons, text views, a video view, and a beauty panel from the layout.
     */
    @NonNull
    public final RecyclerView anchorRvAvatar;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final QMUIAlphaImageButton btnManager;
    @NonNull
    public final QMUIAlphaTextView btnMessageInput;
    @NonNull
    public final QMUIAlphaImageButton btnQiut;
    /**
     * The layout's constraint Guideline is exposed like any other view.
     */
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final QMUIRadiusImageView ivAnchorAvatar;
    @NonNull
    public final QMUIAlphaImageButton ivBack;
    @NonNull
    public final ImageView ivHeart;
    @NonNull
    public final BeautyPanel livepusherBpBeautyPannel;
    @NonNull
    public final TXCloudVideoView livepusherTxCloudView;
    @NonNull
    public final ListView rvBarrage;
    /**
     * This is typed as a plain View, so only base View methods are available without a cast.
     */
    @NonNull
    public final View stateView;
    @NonNull
    public final ConstraintLayout topView;
    @NonNull
    public final TextView tvAnchorName;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvPersons;
    @NonNull
    public final TextView tvProfessional;
    /**
     * The parameters run in alphabetical field order, and the subclass must pass the mapped views
     * in that same order. A swap between two fields of the same type, such as two TextViews, would
     * still compile but would point each field at the wrong view.
     */
    protected ActivityCameraMainLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView anchorRvAvatar, LinearLayout bottomLayout,
        QMUIAlphaImageButton btnManager, QMUIAlphaTextView btnMessageInput,
        QMUIAlphaImageButton btnQiut, Guideline guideline4, QMUIRadiusImageView ivAnchorAvatar,
        QMUIAlphaImageButton ivBack, ImageView ivHeart, BeautyPanel livepusherBpBeautyPannel,
        TXCloudVideoView livepusherTxCloudView, ListView rvBarrage, View stateView,
        ConstraintLayout topView, TextView tvAnchorName, TextView tvLike, TextView tvPersons,
        TextView tvProfessional) {
        // The _localFieldCount is passed to the superclass, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorRvAvatar = anchorRvAvatar;
        this.bottomLayout = bottomLayout;
        this.btnManager = btnManager;
        this.btnMessageInput = btnMessageInput;
        this.btnQiut = btnQiut;
        this.guideline4 = guideline4;
        this.ivAnchorAvatar = ivAnchorAvatar;
        this.ivBack = ivBack;
        this.ivHeart = ivHeart;
        this.livepusherBpBeautyPannel = livepusherBpBeautyPannel;
        this.livepusherTxCloudView = livepusherTxCloudView;
        this.rvBarrage = rvBarrage;
        this.stateView = stateView;
        this.topView = topView;
        this.tvAnchorName = tvAnchorName;
        this.tvLike = tvLike;
        this.tvPersons = tvPersons;
        this.tvProfessional = tvProfessional;
    }


    @NonNull
    public static ActivityCameraMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component. Whether the root is attached to the parent depends on
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resource argument ties this call to the camera main layout. The library builds the
        // matching concrete binding from it.
        return ViewDataBinding.<ActivityCameraMainLayoutBinding>inflateInternal(inflater, R.layout.activity_camera_main_layout, root, attachToRoot, component);
    }


    @NonNull
    public static ActivityCameraMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, going through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root is detached and layout params
        // from a parent are not applied.
        return ViewDataBinding.<ActivityCameraMainLayoutBinding>inflateInternal(inflater, R.layout.activity_camera_main_layout, null, false, component);
    }


    public static ActivityCameraMainLayoutBinding bind(@NonNull View view) {
        // This binds an already-inflated view, for example a root that an activity set by itself,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCameraMainLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library resolves the binding for this resource and the given view. The cast narrows
        // its generic result to this class.
        return (ActivityCameraMainLayoutBinding)bind(component, view, R.layout.activity_camera_main_layout);
    }
}
