/*
 * Runs the setup screen that comes before a live push. It asks for camera, audio and storage
 * permissions, then starts a local TRTCCloud camera preview with audio capture and a beauty panel.
 * It also takes a cover photo from the camera or gallery, uploads it through the view model, and
 * requests a publisher URL once both a cover and a title are present. The view model's results
 * come back on the LiveEventBus keys "UPLOAD_IMAGE" and "GET_PUBLISHER_URL". The room data is
 * passed to the push page only after the preview has been released. The field coverPath is shared
 * by the photo result, the upload result and the start check. The field mTRTCCloud is null until
 * permissions are granted and again after exitRoom.
 */
package com.belrerio.gxcourt.ui.user.classes.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.PictureFileUtil;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityCameraEntranceLayoutBinding;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.RoomInfo;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.viewmodel.classes.CamerePushViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.List;
import java.util.Objects;

@Route(path = "/user/classes/pushenter/activity")
public class CameraPushEntranceActivity extends BaseActivity<ActivityCameraEntranceLayoutBinding, CamerePushViewModel> {

    /**
     * Set only in initPusher, after permissions are granted, and reset to null by exitRoom, so
     * code reached by user action must null-check it, as switchCamera does.
     */
    private TRTCCloud mTRTCCloud;//SDK 核心类
    private static final String TAG = CameraPushEntranceActivity.class.getSimpleName();

    /**
     * Passed to startLocalPreview and flipped by switchCamera, which also saves it through
     * CommonUtil.
     */
    private boolean mFrontCamera = true;

    /**
     * Holds the local compressed photo path from the picker until the upload result replaces it
     * with the returned URL or clears it; getPublisherUrl only requires it to be non-empty.
     */
    private String coverPath;

    /**
     * The two request codes tell camera results from gallery results in onActivityResult; they
     * must stay final with constant initializers because they are used as switch case labels.
     */
    private final int reqTakeCode = 1;
    private final int reqPickCode = 2;

    @Override
    protected void onSubscribeUi() {
        // Closes the "正在上传" dialog opened by showPhoto, whatever the outcome, before the result is
        // applied.
        LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).observe(this, entity -> {
            dismissProgressDialog();
            dealUploadResult(entity);
        });

        // A null room bean only closes the dialog, which leaves the user on this page to try
        // again.
        LiveEventBus.get("GET_PUBLISHER_URL", RoomInfo.DataBean.class).observe(this, dataBean -> {
            dismissProgressDialog();
            if (dataBean != null) {
                routeToCameraPushPage(dataBean);
            }
        });
    }

    /**
     * coverPath is replaced by the uploaded URL only when the URL is non-empty. Otherwise it is
     * cleared, so a cover must be uploaded again.
     */
    private void dealUploadResult(FileEntity entity) {
        // Tolerates a null entity or null data by treating both as an empty URL, which clears the
        // cover.
        String url = entity == null || entity.getData() == null ? null : entity.getData().getUrl();

        if (!TextUtils.isEmpty(url)) {
            GlideEngine.loadImage(mBinding.ivLiveBg, Uri.parse(url));

            coverPath = url;
        } else {
            coverPath = null;
        }
    }

    @Override
    protected void initView() {
        initTopbar();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("开启直播").setTextColor(Color.WHITE);
        QMUIAlphaImageButton qibBack = mBinding.topbar.addLeftBackImageButton();
        qibBack.setImageResource(R.drawable.video_back);
        qibBack.setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        // The preview is started only from the permission callback, never directly here.
        requestPermissionsForPreview();
    }

    @SuppressLint("CheckResult")
    private void requestPermissionsForPreview() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single true only when every listed permission is granted, so one
        // denial falls through to the toast branch.
        rxPermissions.request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .subscribe(granted -> {
                    if (granted) {
                        // initPusher must run first, because startPreview dereferences mTRTCCloud
                        // without a null check.
                        initPusher();
                        startPreview();
                    } else {
                        ToastUtil.toastLongMessage("缺少预览相关权限，无法使用此功能");
                    }
                });
    }

    /**
     * 初始化 PusherUI，并监听各种事件
     */
    private void initPusher() {
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTRTCCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle bundle) {
                Log.e(TAG, "TRTCCloudListener sdk callback onError");
                ToastUtil.toastShortMessage("onError: " + errMsg + "[" + errCode + "]");
                // For this one error code the preview, audio and listener are torn down through
                // exitRoom; other errors only show a toast.
                if (errCode == -3301) {
                    exitRoom();
                }
            }
        });
        mTRTCCloud.setBeautyStyle(0, 5, 3, 2);
        if (!mFrontCamera) {
            mTRTCCloud.switchCamera();
        }
        CommonUtil.saveFrontCamera(true);
        // Links the panel to the SDK's beauty manager so slider changes apply to the live preview;
        // the background is then overridden on the panel's default info.
        mBinding.livepusherBpBeautyPannel.setBeautyManager(mTRTCCloud.getBeautyManager());
        BeautyInfo beautyInfo = mBinding.livepusherBpBeautyPannel.getDefaultBeautyInfo();
        beautyInfo.setBeautyBg("#CC000000");
        mBinding.livepusherBpBeautyPannel.setBeautyInfo(beautyInfo);
        mBinding.livepusherBpBeautyPannel.setOnBeautyListener(new BeautyPanel.OnBeautyListener() {
            @Override
            public boolean onClose() {
                // Returning true reports the close as handled after the panel hides itself.
                mBinding.livepusherBpBeautyPannel.setVisibility(View.GONE);
                return true;
            }
        });
    }

    /**
     * 退出 RoomUI，释放各种资源
     */
    private void exitRoom() {
        // The null guard makes repeated calls harmless, since exitRoom runs on the SDK error,
        // before routing, and again in onDestroy.
        if (this.mTRTCCloud == null) return;
        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.stopLocalAudio();
        // Clears the listener before dropping the reference so later SDK callbacks no longer reach
        // this activity.
        mTRTCCloud.setListener(null);
        mTRTCCloud = null;
    }

    private void startPreview() {
        mTRTCCloud.setLocalViewFillMode(0);
        //开启本地视频的预览画面
        mTRTCCloud.startLocalPreview(mFrontCamera, mBinding.livepusherTxCloudView);
        // Encoder settings are applied after the preview starts: 15 fps and a bitrate of 1200, in
        // portrait resolution mode.
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        param.videoResolution = 62;
        param.videoFps = 15;
        param.videoBitrate = 1200;
        param.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        mTRTCCloud.setVideoEncoderParam(param);
        //开启本地音频的采集和上行
        mTRTCCloud.startLocalAudio();
    }

    @Override
    protected void initListener() {
        //切换摄像头
        mBinding.btnCameraSwitcher.setOnClickListener(view -> {
            switchCamera();
        });
        //开启美颜
        mBinding.btnBeautyPanel.setOnClickListener(view -> {
            openBeautyPanel();
        });
        //获取推流地址
        mBinding.btnGetPublishUrl.setOnClickListener(v -> {
            getPublisherUrl();
        });
        mBinding.ivLiveBg.setOnClickListener(v -> {
            // Hides the beauty panel so it does not stay over the photo sheet.
            if (mBinding.livepusherBpBeautyPannel.isShown()) {
                mBinding.livepusherBpBeautyPannel.setVisibility(View.GONE);
            }
            QMUIKeyboardHelper.hideKeyboard(mBinding.ivLiveBg);
            showPickPhotoBottomSheet();
        });
    }

    private void getPublisherUrl() {
        // requireNonNull throws if the field returns no Editable; trimming makes a title of only
        // spaces count as empty.
        String title = Objects.requireNonNull(mBinding.etLiveTitle.getText()).toString().trim();

        // The cover is checked before the title, so if both are missing only the cover prompt is
        // shown.
        if (TextUtils.isEmpty(coverPath)) {
            ToastUtil.toastShortMessage("请上传直播封面");
            return;
        }

        if (TextUtils.isEmpty(title)) {
            ToastUtil.toastShortMessage("请输入直播间标题");
            return;
        }

        // Dismissed by the GET_PUBLISHER_URL observer when the view model posts its result.
        showProgressDialog("正在开启直播");

        mViewModel.getPusherUrl(coverPath, title);
    }

    /**
     * 切换摄像头
     */
    private void switchCamera() {
        if (mTRTCCloud == null) return;
        // The flag is flipped before the SDK call and saved, keeping it in step with the camera
        // actually in use.
        mFrontCamera = !mFrontCamera;
        mTRTCCloud.switchCamera();
        CommonUtil.saveFrontCamera(mFrontCamera);
    }

    /**
     * 打开美颜面板
     */
    private void openBeautyPanel() {
        if (mBinding.livepusherBpBeautyPannel.isShown()) {
            mBinding.livepusherBpBeautyPannel.setVisibility(View.GONE);
        } else {
            mBinding.livepusherBpBeautyPannel.setVisibility(View.VISIBLE);
        }
    }

    //跳转到推流页面
    private void routeToCameraPushPage(RoomInfo.DataBean dataBean) {
        // Releases preview, audio and listener before navigating, then closes this page, so the
        // push page starts without this activity holding the SDK.
        exitRoom();
        Bundle bundle = new Bundle();
        // The room bean travels under the "RoomInfo" key to the "/user/classes/pushmain/activity"
        // route.
        bundle.putSerializable("RoomInfo", dataBean);
        ARouterHelper.routerToWithBundle(this, "/user/classes/pushmain/activity", bundle);
        //退出当前页面
        onBackPressedSupport();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_entrance_layout;
    }

    @Override
    protected CamerePushViewModel getViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes while
        // the activity lives.
        return ViewModelProviders.of(this).get(CamerePushViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        QMUIStatusBarHelper.translucent(CameraPushEntranceActivity.this);
    }

    private void showPickPhotoBottomSheet() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .setAddCancelBtn(true)
                .setAllowDrag(true)
                .setNeedRightMark(false)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    // Positions follow the order of the addItem calls below: 0 is "拍照" and 1 is
                    // "从相册选择"; the cancel button hits neither case.
                    switch (position) {
                        case 0:
                            takePhoto();
                            break;
                        case 1:
                            pickPhoto();
                            break;
                    }
                });
        builder.addItem("拍照");
        builder.addItem("从相册选择");
        builder.build().show();
    }

    private void takePhoto() {
        PictureFileUtil.openSingleCameraPicOfActivity(this, reqTakeCode);
    }

    private void pickPhoto() {
        PictureFileUtil.openSingleGalleryPicOfActivity(this, reqPickCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, which leaves coverPath as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case reqTakeCode://相机回调
                    // Only the first selected item is read, and its compressed path becomes the
                    // cover candidate; the empty check happens in showPhoto.
                    List<LocalMedia> list1 = PictureSelector.obtainMultipleResult(data);
                    coverPath = list1.get(0).getCompressPath();
                    showPhoto(coverPath);
                    break;
                case reqPickCode://相册回调
                    List<LocalMedia> list2 = PictureSelector.obtainMultipleResult(data);
                    coverPath = list2.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(coverPath)) {
                        showPhoto(coverPath);
                    }
                    break;
            }
        }
    }

    private void showPhoto(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Starts the upload; its result returns through the UPLOAD_IMAGE observer, which
            // closes the dialog shown next.
            mViewModel.uploadImage(path, 0);
            showProgressDialog("正在上传");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; if exitRoom already ran, the null guard makes this a no-op.
        exitRoom();
    }

}
