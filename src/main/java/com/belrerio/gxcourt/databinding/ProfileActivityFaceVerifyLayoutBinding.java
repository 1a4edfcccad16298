/*
 * Exposes the five id-carrying views of profile_activity_face_verify_layout as final fields: two
 * Buttons, an ImageView, a TXCloudVideoView and a QMUITopBarLayout. Static factories either
 * inflate that layout or bind a tree already inflated from it. The factories without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. ProfileActivityFaceVerifyLayoutBindingImpl finds
 * each view by id and gives it to the protected constructor, so the fields are set once a factory
 * returns.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Holds the views of profile_activity_face_verify_layout that carry an id.
 * Each field is set once in the constructor.
 */
public abstract class ProfileActivityFaceVerifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivPreview;

  /**
   * The view at livepusher_tx_cloud_view must be a TXCloudVideoView, or the cast in the subclass
   * fails.
   */
  @NonNull
  public final TXCloudVideoView livepusherTxCloudView;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Parameters come in the fields' alphabetical order. The subclass fills btnCamera from slot 5
   * and btnCancel from slot 4.
   */
  protected ProfileActivityFaceVerifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCamera, Button btnCancel, ImageView ivPreview,
      TXCloudVideoView livepusherTxCloudView, QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.ivPreview = ivPreview;
    this.livepusherTxCloudView = livepusherTxCloudView;
    this.topbar = topbar;
  }

  @NonNull
  public static ProfileActivityFaceVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityFaceVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityFaceVerifyLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_face_verify_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityFaceVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityFaceVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unused until the view is attached.
    return ViewDataBinding.<ProfileActivityFaceVerifyLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_face_verify_layout, null, false, component);
  }

  @NonNull
  public static ProfileActivityFaceVerifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityFaceVerifyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from profile_activity_face_verify_layout.
    return (ProfileActivityFaceVerifyLayoutBinding)bind(component, view, R.layout.profile_activity_face_verify_layout);
  }
}
