/*
 * Shows a front-camera preview through TRTCCloud, lets the user snapshot one frame, uploads it and
 * then confirms the entrust agreement in `item` with the uploaded image URL. `initData` asks for
 * permissions, then runs `initPusher` and `startPreview`. The two buttons use their own labels as
 * the capture state, and the last snapshot is kept in `_bitmap`. Confirming starts an upload in
 * the view model, whose result comes back on "UPLOAD_FACE" and leads to `confirmAgeement`, whose
 * result comes back on "CONFIRM_ENTRUST". `exitRoom` releases the SDK and is reached from an SDK
 * error, a successful confirmation, or `onDestroy`.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityFaceVerifyLayoutBinding;
import com.belrerio.gxcourt.entity.AgeementEntity;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.viewmodel.profile.FaceVerifyViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

/**
 * 人脸识别协议
 */
@Route(path = "/user/profile/faceverify/activity")
public class FaceRecognitionActivity extends BaseActivity<ProfileActivityFaceVerifyLayoutBinding,FaceVerifyViewModel> {

    /**
     * Never reassigned, so `startLocalPreview` always opens with this flag set to true.
     */
    private   final       boolean mFrontCamera = true;
    /**
     * Filled from the "item" intent extra; its entrust id and lawyer fee drive both event handlers
     * below.
     */
    private AgeementEntity.DataBean.ContentBean item;
    private TRTCCloud mTRTCCloud;
    /**
     * Holds the latest snapshot. It is null until a photo is taken and again after a retake, and
     * the confirm button checks it before uploading.
     */
    private Bitmap _bitmap;
    private static final String TAG = FaceRecognitionActivity.class.getSimpleName();
    @Override
    protected void onSubscribeUi() {
        final Intent intent = getIntent();
        if(intent!=null){
            item = (AgeementEntity.DataBean.ContentBean) intent.getSerializableExtra("item");
        }
        // A null entity means the upload produced no result, so only the progress dialog opened by
        // the confirm button is closed.
        LiveEventBus.get("UPLOAD_FACE", FileEntity.class).observe(this, entity -> {
            if(entity!=null){
                final FileEntity.DataBean fileEntity = entity.getData();
                // The progress dialog stays up while the confirmation runs and is closed in the
                // "CONFIRM_ENTRUST" handler.
                mViewModel.confirmAgeement(item.getEntrustId(),fileEntity.getUrl());
            }else{
                dismissProgressDialog();
            }
        });
        LiveEventBus.get("CONFIRM_ENTRUST", String.class).observe(this, s -> {
            dismissProgressDialog();
            // A null or empty reply leaves the screen open so the user can try again.
            if(!TextUtils.isEmpty(s)){
                // Stops the preview before leaving, so a later `onDestroy` finds `mTRTCCloud` null
                // and does nothing.
                exitRoom();
                // A fee of zero or less goes straight to `modStatus` with "3". A positive fee
                // passes `item` under the key "law" to the fee page instead.
                if(item.getLawyerFee()<=0){
                    mViewModel.modStatus(item.getEntrustId(),"3");
                }else{
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("law",item);
                    ARouterHelper.routerToWithBundle(this,"/user/law/free/activity",bundle);
                }
                // Runs in both branches, so this screen closes after any successful confirmation.
                onBackPressedSupport();
            }
        });
    }

    @Override
    protected void initView() {
        initTopbar();
    }

    private void initTopbar(){
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mBinding.topbar.setTitle("人脸识别确认协议");
    }

    @Override
    protected void initData() {
        requestPermissionsForPreview();
    }

    private void requestPermissionsForPreview(){
        new RxPermissions(this).request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    // RxPermissions emits a single boolean that is true only when both permissions
                    // are granted. Without both, the SDK is never set up and the camera button
                    // does nothing.
                    if(aBoolean){
                        initPusher();
                        startPreview();
                    }else{
                        ToastUtil.toastLongMessage("缺少预览相关权限，无法使用此功能");
                    }
                });
    }

    private void initPusher() {
        // The instance is shared, so this activity's listener replaces any listener set earlier.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTRTCCloud.setListener(new TRTCCloudListener(){
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                Log.e(TAG, "TRTCCloudListener sdk callback onError");
                ToastUtil.toastShortMessage("onError: " + errMsg + "[" + errCode + "]");
                // Only this error code stops the preview; every other error is just shown as a
                // toast.
                if (errCode == -3301) {
                    exitRoom();
                }
            }
        });
        mTRTCCloud.setBeautyStyle(0,5,3,2);
    }

    /**
     * Nulling the field makes repeated calls harmless, and the camera button stops taking
     * snapshots once it is null.
     */
    private void exitRoom() {
        if (mTRTCCloud == null) {
            return;
        }
        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.setListener(null);
        mTRTCCloud = null;
    }

    private void startPreview() {
        // Requires `initPusher` to have run first, because `mTRTCCloud` is dereferenced without a
        // null check.
        mTRTCCloud.setLocalViewFillMode(0);
        mTRTCCloud.startLocalPreview(mFrontCamera, mBinding.livepusherTxCloudView);
        // 设置画质
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 110;
        encParam.videoFps = 15;
        encParam.videoBitrate = 1200;
        encParam.videoResolutionMode = 1;
        mTRTCCloud.setVideoEncoderParam(encParam);
    }

    @Override
    protected void initListener() {
        mBinding.btnCamera.setOnClickListener(v -> {
           // A "重拍" label means a photo is held. Clicking then discards it, clears the preview
           // with a transparent drawable and restores the "拍照"/"取消" labels.
           if(TextUtils.equals(mBinding.btnCamera.getText().toString(),"重拍")){
               _bitmap = null;
               mBinding.ivPreview.setImageDrawable(new ColorDrawable(0));
               mBinding.btnCamera.setText("拍照");
               mBinding.btnCancel.setText("取消");
           }else if(mTRTCCloud!=null){
               // The labels switch to "重拍"/"确定" only when a bitmap arrives, so a failed snapshot
               // leaves the state unchanged.
               mTRTCCloud.snapshotVideo(null, 0, bitmap -> {
                   if(bitmap!=null){
                       _bitmap = bitmap;
                       mBinding.ivPreview.setImageBitmap(_bitmap);
                       mBinding.btnCamera.setText("重拍");
                       mBinding.btnCancel.setText("确定");
                   }
               });
           }
        });
        mBinding.btnCancel.setOnClickListener(v -> {
            // While the label reads "取消" this button leaves the screen; after a snapshot it reads
            // "确定" and uploads instead.
            if(TextUtils.equals(mBinding.btnCancel.getText().toString(),"取消")){
                onBackPressedSupport();
            }else {
                if(_bitmap!=null){
                    // The dialog is closed by either bus handler in `onSubscribeUi`.
                    showProgressDialog(null);
                    mViewModel.uploadImage(_bitmap);
                }else{
                    ToastUtil.toastShortMessage("请拍照后确认");
                }
            }
        });
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the preview if no successful confirmation has already done so.
        exitRoom();
    }

    @Override
    protected FaceVerifyViewModel getViewModel() {
        return ViewModelProviders.of(this).get(FaceVerifyViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_face_verify_layout;
    }
}
