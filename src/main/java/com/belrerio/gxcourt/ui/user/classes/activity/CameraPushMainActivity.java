/*
 * Runs the anchor side of a live broadcast. The intent supplies a RoomInfo. After camera and
 * microphone permissions are granted, a TRTC local preview starts with beauty settings, the anchor
 * enters a TRTC live room keyed by the member id, and once entry succeeds the stream is relayed to
 * the room's push URL through CDN publishing. In parallel the anchor logs into IM through
 * IMMessageMgr and creates or reuses a group whose id is the room's user id. Incoming group
 * messages, whose custom payloads carry a numeric cmd string, become barrage entries,
 * audience-count changes, likes and mute notices. Management dialogs mute, kick and blacklist
 * members and toggle group-wide silence. Confirming the quit dialog broadcasts cmd "3", whose send
 * callback destroys the group and calls quitLive; onDestroy does the same teardown and also exits
 * the TRTC room.
 */
package com.belrerio.gxcourt.ui.user.classes.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.callback.OnCommentCallback;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.weiget.SimpleWatcher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityCameraMainLayoutBinding;
import com.belrerio.gxcourt.entity.BlackUserEntity;
import com.belrerio.gxcourt.entity.CommonJson;
import com.belrerio.gxcourt.entity.CustomMessage;
import com.belrerio.gxcourt.entity.RoomInfo;
import com.belrerio.gxcourt.entity.TCChatEntity;
import com.belrerio.gxcourt.entity.TCSimpleUserInfo;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.im.IMMessageMgr;
import com.belrerio.gxcourt.ui.user.classes.adapter.TCChatMsgListAdapter;
import com.belrerio.gxcourt.ui.user.classes.adapter.TCUserAvatarListAdapter;
import com.belrerio.gxcourt.ui.user.classes.adapter.UserBlackListAdapter;
import com.belrerio.gxcourt.ui.user.classes.adapter.UserMuteAdapter;
import com.belrerio.gxcourt.ui.user.classes.adapter.UsersAdapter;
import com.belrerio.gxcourt.viewmodel.classes.CameraPushMainViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Registered with ARouter under this path. Implementing IMMessageListener lets mIMMessageMgr
 * deliver group text and custom messages straight into this activity. initListener uses
 * mAvatarListAdapter, which initTopView creates, so initView must have run before listeners are
 * attached.
 */
@Route(path = "/user/classes/pushmain/activity")
public class CameraPushMainActivity extends BaseActivity<ActivityCameraMainLayoutBinding, CameraPushMainViewModel>
        implements IMMessageMgr.IMMessageListener {

    /**
     * Package-visible and static so the nested static push listener can log with it as well.
     */
    static final String TAG = CameraPushMainActivity.class.getSimpleName();
    /**
     * Passed to IM login, to TRTCParams.sdkAppId and to the login success log; the same id serves
     * both IM and TRTC here.
     */
    private static final int SDK_APP_ID = 0;
    /**
     * Copied into TRTCPublishCDNParam.appId and bizId by startPush, next to the room's push URL.
     */
    private static final int CDN_APP_ID = 0;
    private static final int CDN_BIZ_ID = 0;
    /**
     * Assigned in initLivePusher from the shared TRTCCloud instance and set back to null in
     * exitRoom. switchCamera and the beauty calls dereference it without a null check, so they
     * need a live preview.
     */
    private TRTCCloud mTRTCCloud;      // SDK 核心类

    /**
     * Created once in initData. The send methods and the group create/destroy helpers quietly do
     * nothing while it is null.
     */
    private IMMessageMgr mIMMessageMgr;

    /**
     * Flipped on each camera switch and saved through CommonUtil.saveFrontCamera, so the next
     * preview opens with the same camera via CommonUtil.getFrontCamera.
     */
    private boolean mFrontCamera;  // 是否正在使用前置摄像头

    /**
     * Toggled when the mute button is tapped, before the server request. Its value decides the
     * silenceAll flag that is sent and the mute icon and colour shown the next time the manager
     * dialog opens.
     */
    boolean allMute;  // 是否开启全体禁言

    // 定义一个内部类实现 ITXLivePushListener 回调接口
    private static class TXLivePushListenerImpl implements ITXLivePushListener {
        /**
         * Maps a few push event codes to log lines. Any other code, and every network status
         * report, is dropped with no state change.
         */
        @Override
        public void onPushEvent(int event, Bundle param) {
            if (event == 1002) {
                // 推流成功
                TXCLog.d(TAG, "推流成功");
            } else if (event == -1301) {
                // 打开摄像头失败
                TXCLog.e(TAG, "[LivePusher] 推流失败[打开摄像头失败]");
            } else if (event == -1302) {
                // 打开麦克风失败
                TXCLog.e(TAG, "[LivePusher] 推流失败[打开麦克风失败]");
            } else if (event == -1307 || event == -1313) {
                // 网络断开
                TXCLog.e(TAG, "[LivePusher] 推流失败[网络断开]");
            } else if (event == -1308) {
                // 录屏启动失败
                TXCLog.e(TAG, "[LivePusher] 推流失败[录屏启动失败]");
            }
        }

        // 网络状态通知
        @Override
        public void onNetStatus(Bundle status) {
        }
    }

    /**
     * Labels for the mute-duration picker. showSelectTimeDialog turns the chosen index into
     * seconds, so index 0 "10分钟" becomes 600 and index 5 "30天" becomes 2,592,000; the order here
     * must match that switch.
     */
    private final String[] times = {"10分钟", "30分钟", "1小时", "1天", "3天", "30天"};
    /**
     * Single-element id list reused by showUserInfoDialog for getGroupMembersInfo. It is cleared
     * before each use so that only the tapped user is queried.
     */
    private final List<String> ids = new ArrayList<>();
    /**
     * Set in initView from the "RoomInfo" extra. Its getUserId() also serves as the IM group id,
     * and many methods dereference it without a null check.
     */
    private RoomInfo.DataBean roomInfo;
    /**
     * Backing list shared with mChatMsgListAdapter. notifyMsg changes it in place and then
     * refreshes the adapter.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity;
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    /**
     * Seeded from roomInfo.getOnlineUsers(), raised by join messages and lowered by quit messages,
     * never below zero.
     */
    private long mCurrentAudienceCount;
    /**
     * Like counter that only increases; handlePraiseMsg shows it in tvLike.
     */
    private int mHeartCount;
    /**
     * Paging cursor for the member list. It is reset each time the all-users dialog opens.
     */
    private final PageInfo pageInfo = new PageInfo();
    /**
     * Count label of the blacklist dialog that is currently or was last open. The GET_BLACK_LIST
     * observer writes "共N人" into it.
     */
    private TextView tvCount;
    /**
     * Created by showBlackListDialog and null until that dialog first opens. The blacklist event
     * observers fill it and remove rows from it.
     */
    private UserBlackListAdapter blackListAdapter;
    private UserMuteAdapter userMuteAdapter;

    /**
     * Subscribes lifecycle-bound LiveEventBus observers, so results posted from elsewhere reach
     * the dialogs' adapters only while this activity is alive.
     */
    @Override
    protected void onSubscribeUi() {
        // Finishing the activity is left to this event rather than to the quit dialog itself.
        LiveEventBus.get("QUIT_LIVE", String.class).observe(this, o -> finish());
        // Replaces the mute-list rows, but only if the mute list dialog has created
        // userMuteAdapter; otherwise the list is dropped.
        LiveEventBus.get("GET_KITOUT", List.class).observe(this, o -> {
            if (userMuteAdapter != null) {
                userMuteAdapter.setList(o);
            }
        });
        LiveEventBus.get("GET_BLACK_LIST", List.class).observe(this, o -> {
            // A null list is ignored, and nothing is shown until both the adapter and the count
            // label exist; for example, three entries produce "共3人".
            if (o == null) return;
            if (blackListAdapter != null && tvCount != null) {
                blackListAdapter.setList(o);
                tvCount.setText("共" + o.size() + "人");
            }
        });
        // The payload is a member id as a string and is compared with
        // String.valueOf(getMemberId()); for example, id 42 matches the payload "42".
        LiveEventBus.get("REMOVE_BLACK_LIST", String.class).observe(this, o -> {
            List<BlackUserEntity.DataBean> data = blackListAdapter.getData();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.equals(String.valueOf(data.get(i).getMemberId()), o)) {
                        blackListAdapter.removeAt(i);
                    }
                }
            }
        });
    }

    /**
     * A missing intent or a missing "RoomInfo" extra leads to onBackPressedSupport, which shows
     * the quit confirmation rather than closing at once.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            onBackPressedSupport();
            return;
        }
        // The extra must be a RoomInfo.DataBean; any other Serializable fails at the cast below
        // with a ClassCastException.
        Object to = intent.getSerializableExtra("RoomInfo");
        if (to == null) {
            onBackPressedSupport();
            return;
        }
        //房间信息
        roomInfo = (RoomInfo.DataBean) to;
        // initTopView must run before initListener and before any join message, because it creates
        // mAvatarListAdapter.
        initTopView();
        initBottomView();
    }

    private void initBottomView() {
        // The adapter keeps this same list instance, which is why notifyMsg can add to it and then
        // call notifyDataSetChanged.
        mArrayListChatEntity = new ArrayList<>();
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, mBinding.rvBarrage, mArrayListChatEntity);
        mBinding.rvBarrage.setAdapter(mChatMsgListAdapter);
    }

    /**
     * Fills the anchor header. Empty name, title or avatar fields leave whatever the layout shows
     * by default.
     */
    private void initTopView() {
        //房间信息为空时不初始化
        if (roomInfo == null) {
            return;
        }

        String userName = roomInfo.getPresenter();
        if (!TextUtils.isEmpty(userName)) {
            mBinding.tvAnchorName.setText(userName);
        }

        String professionalTitle = roomInfo.getProfessionalTitle();
        if (!TextUtils.isEmpty(professionalTitle)) {
            mBinding.tvProfessional.setText(professionalTitle);
        }

        String headImageUrl = roomInfo.getFace();
        if (!TextUtils.isEmpty(headImageUrl)) {
            GlideEngine.loadImageWithPlaceholder(mBinding.ivAnchorAvatar, Uri.parse(headImageUrl));
        }

        // The boxed online count is unboxed and widened to long; a null value would throw here.
        // Formatting with Locale.CHINA gives, for example, 12 → "12人".
        mCurrentAudienceCount = roomInfo.getOnlineUsers().intValue();
        mBinding.tvPersons.setText(String.format(Locale.CHINA, "%d人", mCurrentAudienceCount));

        // The adapter is given the room's user id; join and quit handling add and remove items by
        // user id through it.
        mAvatarListAdapter = new TCUserAvatarListAdapter(this, roomInfo.getUserId());
        mBinding.anchorRvAvatar.setAdapter(mAvatarListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Avatars scroll in a single horizontal row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.anchorRvAvatar.setLayoutManager(layoutManager);
    }

    /**
     * Only opens the confirmation dialog. Stopping the stream happens through the cmd "3" callback
     * and onDestroy.
     */
    private void quitRoom() {
        onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("当前正在直播，是否退出直播？")
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) ->
                        dialog.dismiss())
                .addAction(0, "退出", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                    dialog.dismiss();
                    sendRoomCustomMsg(String.valueOf(3), "");
                }).create(mCurrentDialogStyle).show();
    }

    /**
     * Called from the IM custom-message callback for cmd 8. It switches to the UI thread, then
     * posts on btnQiut with a 200 ms delay before showing a dialog whose only action finishes the
     * activity.
     */
    private void bannedLive() {
        runOnUiThread(() -> mBinding.btnQiut.postDelayed(() ->
                        new QMUIDialog.MessageDialogBuilder(this)
                                .setTitle("主播已被禁播，是否退出直播？")
                                .setSkinManager(QMUISkinManager.defaultInstance(this))
                                .addAction(0, "退出", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                                    dialog.dismiss();
                                    finish();
                                }).create(mCurrentDialogStyle).show(),
                200));
    }

    /**
     * Registers the listener before initialize so IM callbacks reach this activity. The permission
     * flow and IM login then start independently, and neither waits for the other.
     */
    @Override
    protected void initData() {
        if (mIMMessageMgr == null) {
            mIMMessageMgr = new IMMessageMgr(this);
            mIMMessageMgr.setIMMessageListener(this);
        }

        requestPermissionsForPreview();

        initIM();
    }

    /**
     * Logs in with the member id and user signature. On success it sets the anchor's IM nickname
     * and avatar and then creates the group; a failure is only logged, so no group is created.
     */
    private void initIM() {
        mIMMessageMgr.initialize(String.valueOf(CommonUtil.getMemberId()), CommonUtil.getUserSig(), SDK_APP_ID,
                new IMMessageMgr.Callback() {
                    @Override
                    public void onError(int code, String desc) {
                        String err = "[IM] 初始化失败[" + desc + ":" + code + "]";
                        Log.e(TAG, err);
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        String msg = String.format("[TX-IM] 登录成功, userID {%s}, userName {%s} sdkAppID {%s}",
                                roomInfo.getUserId(), roomInfo.getPresenter(), SDK_APP_ID);
                        Log.e(TAG, msg);

                        if (mIMMessageMgr != null) {
                            mIMMessageMgr.setSelfProfile(CommonUtil.getUserName(), CommonUtil.getMyFace());
                            createIMGroup();
                        }
                    }
                });
    }

    /**
     * initLivePusher must run first because it assigns mTRTCCloud, which every beauty call below
     * dereferences. The default BeautyParams values are applied to the engine.
     */
    private void startPreView() {
        initLivePusher(CommonUtil.getFrontCamera());
        BeautyParams beautyParams = new BeautyParams();

        mTRTCCloud.getBeautyManager().setBeautyStyle(beautyParams.mBeautyStyle);
        mTRTCCloud.getBeautyManager().setBeautyLevel(beautyParams.mBeautyLevel);
        mTRTCCloud.getBeautyManager().setWhitenessLevel(beautyParams.mWhiteLevel);
        mTRTCCloud.getBeautyManager().setRuddyLevel(beautyParams.mRuddyLevel);

        // 设置瘦脸和大眼参数
        mTRTCCloud.getBeautyManager().setFaceSlimLevel(beautyParams.mFaceSlimLevel);
        mTRTCCloud.getBeautyManager().setEyeScaleLevel(beautyParams.mBigEyeLevel);

        // 初始化美颜面板
        BeautyInfo beautyKit = mBinding.livepusherBpBeautyPannel.getDefaultBeautyInfo();
        beautyKit.setBeautyBg("#CC000000");
        mBinding.livepusherBpBeautyPannel.setBeautyInfo(beautyKit);
    }

    /**
     * A null roomInfo is only logged and the request still goes ahead. RxPermissions.request emits
     * a single true only when every listed permission is granted.
     */
    private void requestPermissionsForPreview() {
        if (roomInfo == null) {
            TXCLog.e(TAG, "[LiveRoom] 推流失败[roomInfo == null]");
        }

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS).subscribe(granted -> {
            if (granted) {
                // The preview must come first because it creates mTRTCCloud, which enterRoom uses.
                // If permission is denied there is only a toast, and no preview or room entry
                // follows.
                startPreView();
                enterRoom();
            } else {
                ToastUtil.toastLongMessage("缺少预览相关权限，无法使用此功能");
            }
        });
    }

    /**
     * The user id, room id and stream id are all derived from the member id; for example, member
     * 1005 enters room 1005 as user "1005" with stream "1005". Entry uses the live scene, and the
     * result comes back through onEnterRoom.
     */
    private void enterRoom() {
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = SDK_APP_ID;
        trtcParams.userId = String.valueOf(CommonUtil.getMemberId());
        trtcParams.roomId = CommonUtil.getMemberId();
        trtcParams.userSig = CommonUtil.getUserSig();
        trtcParams.streamId = String.valueOf(CommonUtil.getMemberId());
        mTRTCCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE); // 直播场景进房
    }

    /**
     * Takes the process-wide TRTCCloud singleton and replaces its listener, starts the local
     * preview in fill mode on the bound view, sets the video encoder and starts microphone capture
     * before any room entry.
     */
    protected void initLivePusher(boolean isFrontCamera) {
        mFrontCamera = isFrontCamera;
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTRTCCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                Log.e(TAG, "TRTCCloudListener" + " sdk callback " + "onError");
                ToastUtil.toastShortMessage("onError: " + errMsg + "[" + errCode + "]");
                // 进房失败
                if (errCode == -3301) {
                    exitRoom();
                }
            }

            @Override
            public void onEnterRoom(long result) {
                // As the two log lines read it, a positive result is the entry time in
                // milliseconds and anything else is an error code. Only success starts the CDN
                // relay.
                if (result > 0) {
                    Log.e(TAG, "进房成功" + "，总计耗时" + result + "ms");
                    startPush();
                } else {
                    //进房失败
                    Log.e(TAG, "进房失败" + "，错误码" + result);
                }
            }

            @Override
            public void onStartPublishCDNStream(int errCode, String errMsg) {
                Log.e(TAG, "onStartPublishCDNStream::" + errCode + ":" + errMsg);
            }

            @Override
            public void onStartPublishing(int errCode, String errMsg) {
                Log.e(TAG, "onStartPublishing::" + errCode + ":" + errMsg);
            }
        });
        mTRTCCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        mTRTCCloud.startLocalPreview(isFrontCamera, mBinding.livepusherTxCloudView);
        TRTCCloudDef.TRTCVideoEncParam encParams = new TRTCCloudDef.TRTCVideoEncParam();
        // Portrait mode at 15 fps; TRTC takes videoBitrate in kbps, so 800 means 800 kbps.
        encParams.videoResolution = 62;
        encParams.videoFps = 15;
        encParams.videoBitrate = 800;
        encParams.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        mTRTCCloud.setVideoEncoderParam(encParams);
        mTRTCCloud.startLocalAudio();
    }

    /**
     * Called only after a successful room entry. It relays the TRTC stream to
     * roomInfo.getPushUrl(), and the outcome is only logged by onStartPublishCDNStream.
     */
    private void startPush() {
        TRTCCloudDef.TRTCPublishCDNParam param = new TRTCCloudDef.TRTCPublishCDNParam();
        param.appId = CDN_APP_ID;
        param.bizId = CDN_BIZ_ID;
        param.url = roomInfo.getPushUrl();
        mTRTCCloud.startPublishCDNStream(param);
    }

    /**
     * Stops audio, preview and the CDN relay, leaves the room and detaches the listener. Clearing
     * the field makes a repeated call a no-op.
     */
    protected void exitRoom() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopPublishCDNStream();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
            mTRTCCloud = null;
        }
    }

    /**
     * Both the back icon and the quit button go through the same confirmation dialog.
     */
    @Override
    protected void initListener() {
        mBinding.ivBack.setOnClickListener(v -> quitRoom());

        mBinding.btnQiut.setOnClickListener(v -> quitRoom());

        mBinding.livepusherBpBeautyPannel.setOnBeautyListener(new BeautyPanel.OnBeautyListener() {
            @Override
            public boolean onClose() {
                mBinding.livepusherBpBeautyPannel.setVisibility(View.GONE);
                return true;
            }
        });

        // Text arrives trimmed and non-empty from showInputDialog. The UTF-8 limit is 160 bytes,
        // so 53 Chinese characters (159 bytes) pass while 54 (162 bytes) are rejected.
        mBinding.btnMessageInput.setOnClickListener(v -> showInputDialog(text -> {
            if (text.length() == 0) {
                return;
            }
            byte[] buff = text.getBytes(StandardCharsets.UTF_8);
            if (buff.length > 160) {
                Toast.makeText(CameraPushMainActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // The message is echoed locally under "我:" before it is sent, so it appears in the
            // barrage whether or not the IM send succeeds.
            TCChatEntity entity = new TCChatEntity();
            entity.setSenderName("我:");
            entity.setContent(text);
            entity.setType(0);
            notifyMsg(entity);
            sendRoomTextMsg(text);
        }));

        mBinding.btnManager.setOnClickListener(v -> showManagerDialog(CameraPushMainActivity.this));

        // A tapped audience avatar opens the per-user management sheet.
        mAvatarListAdapter.setOnItemClickListener(data -> {
            if (data != null) {
                showUserInfoDialog(data);
            }
        });

        // Tapping the audience count opens the paged member list.
        mBinding.tvPersons.setOnClickListener(v -> showAllUsersDialog(CameraPushMainActivity.this));
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        // 防止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        QMUIStatusBarHelper.translucent(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_main_layout;
    }


    @Override
    protected CameraPushMainViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CameraPushMainViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitGroup();
        exitRoom();
    }

    /**
     * Shows a full-width, 48 dp tall input bar at the bottom. The send button ignores blank text,
     * dismisses the dialog and then passes the trimmed text to the callback.
     */
    private void showInputDialog(OnCommentCallback callback) {
        Dialog dialog = new Dialog(this, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_layout_send_message, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = QMUIDisplayHelper.dp2px(this, 48);
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.show();
        EditText etText = dialog.findViewById(R.id.send_edit);
        etText.requestFocus();

        QMUIRoundButton mTvSendComment = dialog.findViewById(R.id.tv_send_comment);
        mTvSendComment.setChangeAlphaWhenPress(true);
        mTvSendComment.setChangeAlphaWhenDisable(true);
        mTvSendComment.setOnClickListener(view1 -> {
            String comment = etText.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                return;
            }
            dialog.dismiss();
            callback.onComment(comment);
        });
        // The send button is enabled only while the field holds text; its state is updated on each
        // edit.
        etText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTvSendComment.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        // The keyboard opens after a 200 ms delay so the dialog is laid out first, and the dismiss
        // listener hides it however the dialog closes.
        QMUIKeyboardHelper.showKeyboard(etText, 200);
        dialog.setOnDismissListener(dialog1 -> {
            QMUIKeyboardHelper.hideKeyboard(etText);
            dialog1.dismiss();
        });
    }

    /**
     * Runs on the UI thread because IM callbacks call it too. Once the list holds more than 1000
     * entries, the oldest are dropped down to 900 before the new one is added; 1001 entries become
     * 900 and then 901, so trimming happens rarely rather than on every message.
     */
    private void notifyMsg(final TCChatEntity entity) {
        runOnUiThread(() -> {
            if (mArrayListChatEntity.size() > 1000) {
                while (mArrayListChatEntity.size() > 900) {
                    mArrayListChatEntity.remove(0);
                }
            }
            mArrayListChatEntity.add(entity);
            mChatMsgListAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 发送文本消息
     *
     * @param text 消息内容
     */
    public void sendRoomTextMsg(String text) {
        // Uses the logged-in user's name and avatar as the sender. It does nothing while the IM
        // manager is missing, and the result is only logged.
        if (mIMMessageMgr != null) {
            mIMMessageMgr.sendGroupTextMessage(CommonUtil.getUserName(), CommonUtil.getMyFace(), text, new IMMessageMgr.Callback() {
                @Override
                public void onError(int code, String desc) {
                    String err = "[IM] 消息发送失败[" + desc + ":" + code + "]";
                    TXCLog.e(TAG, err);
                }

                @Override
                public void onSuccess(Object... args) {
                    TXCLog.e(TAG, "[IM] 消息发送成功[0:0]");
                }
            });
        }
    }

    /**
     * 发送自定义消息
     *
     * @param cmdType 自定义消息类型
     * @param desc    自定义消息内容
     */
    public void sendRoomCustomMsg(String cmdType, String desc) {
        // Wraps the message in an envelope whose cmd is "CustomCmdMsg"; the payload cmd is a
        // numeric string such as "2" for join or "3" for quit. The TypeToken lets Gson serialize
        // the generic data field with its real type.
        CommonJson<CustomMessage> commonJson = new CommonJson<>();
        commonJson.cmd = "CustomCmdMsg";
        commonJson.data = new CustomMessage();
        commonJson.data.userName = CommonUtil.getUserName();
        commonJson.data.userAvatar = CommonUtil.getMyFace();
        commonJson.data.cmd = cmdType;
        commonJson.data.msg = desc;
        Gson gson = new Gson();
        String data = gson.toJson(commonJson, new TypeToken<CommonJson<CustomMessage>>() {
        }.getType());
        if (mIMMessageMgr != null) {
            mIMMessageMgr.sendGroupCustomMessage(data, new IMMessageMgr.Callback() {
                @Override
                public void onError(int code, String desc) {
                    String err = "[IM] 自定义消息发送失败[" + desc + ":" + code + "]";
                    TXCLog.e(TAG, err);
                    // 退出直播消息发出后销毁群组
                    if (TextUtils.equals(cmdType, String.valueOf(3))) {
                        exitGroup();
                    }
                }

                @Override
                public void onSuccess(Object... args) {
                    TXCLog.e(TAG, "[IM] 自定义消息发送成功[0:0]");
                    if (TextUtils.equals(cmdType, String.valueOf(3))) {
                        exitGroup();
                    }
                }
            });
        }
    }

    /**
     * This variant lets the caller choose the sender name and avatar and sets isMute. Mute notices
     * use it with the notice text as userName and either the target user id or "all_mute"/"all" as
     * msg; send failures are only logged.
     */
    public void sendRoomCustomMsg(String userName, String userAvatar, String cmdType, String desc, boolean isAll) {
        CommonJson<CustomMessage> commonJson = new CommonJson<>();
        commonJson.cmd = "CustomCmdMsg";
        commonJson.data = new CustomMessage();
        commonJson.data.userName = userName;
        commonJson.data.userAvatar = userAvatar;
        commonJson.data.cmd = cmdType;
        commonJson.data.msg = desc;
        commonJson.data.isMute = isAll;
        Gson gson = new Gson();
        String data = gson.toJson(commonJson, new TypeToken<CommonJson<CustomMessage>>() {
        }.getType());
        if (mIMMessageMgr != null) {
            mIMMessageMgr.sendGroupCustomMessage(data, new IMMessageMgr.Callback() {
                @Override
                public void onError(int code, String desc) {
                    String err = "[IM] 自定义消息发送失败[" + desc + ":" + code + "]";
                    TXCLog.e(TAG, err);
                }

                @Override
                public void onSuccess(Object... args) {
                    TXCLog.e(TAG, "[IM] 自定义消息发送成功[0:0]");
                }
            });
        }
    }

    /**
     * Uses the room's user id as the group id, "AVChatRoom" as the type and the presenter as the
     * name. It is skipped when either the manager or roomInfo is missing.
     */
    private void createIMGroup() {
        if (mIMMessageMgr != null && roomInfo != null)
            mIMMessageMgr.createGroup(roomInfo.getUserId(), "AVChatRoom", roomInfo.getPresenter(), new IMMessageMgr.Callback() {
                @Override
                public void onError(int code, String desc) {
                    String err = "[IM] 创建群失败[" + desc + ":" + code + "]";
                    TXCLog.e(TAG, err);
                    // An existing group id counts as usable and proceeds to the join notice. Any
                    // other error shows a toast and opens the quit confirmation.
                    if (code == 10025) {
                        //群ID已被使用
                        senJoinMsg();
                    } else {
                        ToastUtil.toastShortMessage("房间初始化失败，请重试");
                        quitRoom();
                    }
                }

                @Override
                public void onSuccess(Object... args) {
                    TXCLog.e(TAG, "[IM] 创建群成功[0:0]");
                    senJoinMsg();
                }
            });
    }

    /**
     * Shows a local start notice, broadcasts cmd "2" so viewers see the anchor join, and then
     * counts the anchor as an audience member.
     */
    private void senJoinMsg() {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("");
        entity.setContent("开始直播了!!!");
        entity.setType(0);
        notifyMsg(entity);
        sendRoomCustomMsg(String.valueOf(2), "");
        // Goes through the same path as a viewer join, so the anchor's avatar is added and the
        // count rises by one unless the adapter already holds that id.
        handleAudienceJoinMsg(new TCSimpleUserInfo(String.valueOf(CommonUtil.getMemberId()), CommonUtil.getUserName(), CommonUtil.getMyFace()));
    }

    /**
     * 销毁群组并退出直播
     */
    private void exitGroup() {
        // Calls quitLive with the room's live id whether destroyGroup succeeds or fails, so the
        // server is told about the end either way. Nothing happens without a manager or roomInfo.
        if (mIMMessageMgr != null && roomInfo != null)
            mIMMessageMgr.destroyGroup(roomInfo.getUserId(), new IMMessageMgr.Callback() {
                @Override
                public void onError(int code, String desc) {
                    String err = "[IM] 销毁群失败:" + code + ":" + desc;
                    TXCLog.e(TAG, err);
                    mViewModel.quitLive(roomInfo.getLiveId());
                }

                @Override
                public void onSuccess(Object... args) {
                    String success = "[IM] 销毁群成功";
                    TXCLog.d(TAG, success);
                    mViewModel.quitLive(roomInfo.getLiveId());
                }
            });
    }

    /**
     * Plain group text becomes a type-0 barrage entry under the sender's name.
     */
    @Override
    public void onGroupTextMessage(String groupId, String userId, String userName, String userAvatar, String text) {
        TCChatEntity entity = new TCChatEntity();
        entity.setContent(text);
        entity.setSenderName(userName);
        entity.setType(0);
        notifyMsg(entity);
    }

    @Override
    public void onGroupCustomMessage(String groupId, String userId, String customMessage) {
        Gson gson = new Gson();
        CustomMessage customMsg = gson.fromJson(customMessage, CustomMessage.class);
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, customMsg.userName, customMsg.userAvatar);

        int cmd = Integer.parseInt(customMsg.cmd);

        // Codes 1, 2, 3, 4, 6 and 8 are handled; 5, 7 and any others are ignored by the anchor.
        switch (cmd) {
            case 1:
                //文本消息
                handleTextMsg(userInfo, customMsg.msg);
                break;
            case 2:
                //加入直播
                handleAudienceJoinMsg(userInfo);
                break;
            case 3:
                //退出直播
                handleAudienceQuitMsg(userInfo);
                break;
            case 4:
                //点赞
                handlePraiseMsg(userInfo);
                break;
            case 6:
                //禁言
                handleMuteMsg(userInfo, customMsg.isMute);
                break;
            case 8:
                //禁播
                bannedLive();
                break;
            default:
                break;
        }
    }

    /**
     * If addItem returns false the user is not added again, so a repeated join for the same id
     * neither raises the count nor posts a notice. The notice falls back to the user id when there
     * is no nickname.
     */
    public void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {
        if (!mAvatarListAdapter.addItem(userInfo)) {
            return;
        }
        mCurrentAudienceCount += 1;
        mBinding.tvPersons.setText(String.format(Locale.CHINA, "%d人", mCurrentAudienceCount));

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "加入直播");
        } else {
            entity.setContent(userInfo.nickname + "加入直播");
        }
        entity.setType(1);
        notifyMsg(entity);
    }

    /**
     * The count never goes below zero; at zero a repeated quit is only logged. The avatar is
     * removed by user id and a type-2 notice is posted.
     */
    public void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {
        if (mCurrentAudienceCount > 0) {
            mCurrentAudienceCount -= 1;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        mBinding.tvPersons.setText(String.format(Locale.CHINA, "%d人", mCurrentAudienceCount));
        mAvatarListAdapter.removeItem(userInfo.userid);

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "退出直播");
        } else {
            entity.setContent(userInfo.nickname + "退出直播");
        }
        entity.setType(2);
        notifyMsg(entity);
    }

    /**
     * Each like raises the heart counter by one, updates tvLike and posts a type-3 notice.
     */
    public void handlePraiseMsg(TCSimpleUserInfo userInfo) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");

        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "点了个赞");
        } else {
            entity.setContent(userInfo.nickname + "点了个赞");
        }

        entity.setType(3);
        //点赞数量
        mHeartCount++;
        mBinding.tvLike.setText(String.valueOf(mHeartCount));
        notifyMsg(entity);
    }

    /**
     * Builds a type-4 notice. A nickname containing "全体" is already the full all-mute sentence and
     * is shown as it stands; otherwise a suffix is added, for example "Tom" muted gives "Tom被禁言了".
     * Without a nickname the user id takes its place.
     */
    public void handleMuteMsg(TCSimpleUserInfo userInfo, boolean isMute) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            if (isMute) {
                entity.setContent(userInfo.userid + "被禁言了");
            } else {
                entity.setContent(userInfo.userid + "被撤销禁言了");
            }
        } else {
            if (isMute) {
                if (userInfo.nickname.contains("全体")) {
                    entity.setContent(userInfo.nickname);
                } else
                    entity.setContent(userInfo.nickname + "被禁言了");
            } else {
                if (userInfo.nickname.contains("全体")) {
                    entity.setContent(userInfo.nickname);
                } else
                    entity.setContent(userInfo.nickname + "被撤销禁言了");
            }
        }
        entity.setType(4);
        notifyMsg(entity);
    }

    /**
     * For cmd 1 text, the nickname carried inside the custom message becomes the sender name.
     */
    public void handleTextMsg(TCSimpleUserInfo userInfo, String text) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent(text);
        entity.setType(0);
        notifyMsg(entity);
    }

    @Override
    public void onGroupDestroyed(String groupId) {
        isDestroyed();
    }

    @Override
    public void onPusherChanged() {

    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onDebugLog(String line) {
    }

    @Override
    public void onForceOffline() {
    }

    /**
     * Member enter and exit callbacks are left empty; the audience count and avatars follow only
     * the cmd 2 and cmd 3 custom messages.
     */
    @Override
    public void onGroupMemberEnter(String groupId, ArrayList<TIMUserProfile> arrayList) {
    }

    @Override
    public void onGroupMemberExit(String groupId, ArrayList<TIMUserProfile> arrayList) {

    }

    @Override
    public void onC2CCustomMessage(String sender, String customMessage, String cookie) {

    }

    /**
     * Opens a 150 dp bottom sheet. Camera switching keeps the sheet open; the beauty, mute-all and
     * blacklist buttons dismiss it first.
     */
    private void showManagerDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_manager_layout, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = QMUIDisplayHelper.dpToPx(150);
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.show();

        QMUIAlphaTextView btnCameraSwitcher = dialog.findViewById(R.id.btn_camera_switcher);
        QMUIAlphaTextView btnBeautyPanel = dialog.findViewById(R.id.btn_beauty_panel);
        QMUIAlphaTextView btnMute = dialog.findViewById(R.id.btn_no_speak);
        QMUIAlphaTextView btnBlackList = dialog.findViewById(R.id.btn_black_list);

        btnCameraSwitcher.setOnClickListener(v -> switchCamera());
        btnBeautyPanel.setOnClickListener(v -> {
            dialog.dismiss();
            openBeautyPanel();
        });

        // The mute button's icon and colour reflect allMute at the moment the sheet opens.
        if (!allMute) {
            btnMute.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_stop_msg, 0, 0);
            btnMute.setTextColor(Color.parseColor("#FF61696C"));
        } else {
            btnMute.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_stop_msg_select, 0, 0);
            btnMute.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        }

        // Flips allMute and asks the IM server to set group-wide silence on the room's group. A
        // failure is only logged; on success cmd "6" is broadcast with the notice sentence as the
        // sender name, and the same notice is shown locally.
        btnMute.setOnClickListener(v -> {
            dialog.dismiss();
            allMute = !allMute;
            TIMGroupManager.ModifyGroupInfoParam param = new TIMGroupManager.ModifyGroupInfoParam(roomInfo.getUserId());
            param.setSilenceAll(allMute);
            TIMGroupManager.getInstance().modifyGroupInfo(param, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    Log.e(TAG, "modify group info failed, code:" + i + "|desc:" + s);
                }

                @Override
                public void onSuccess() {
                    Log.e(TAG, "modify group info succ");
                    if (allMute) {
                        // The msg field tells the two cases apart: "all_mute" when silence is
                        // switched on and "all" when it is switched off.
                        sendRoomCustomMsg("主播开启了全体禁言", "", String.valueOf(6), "all_mute", true);
                        handleMuteMsg(new TCSimpleUserInfo("", "主播开启了全体禁言", ""), true);

                    } else {
                        sendRoomCustomMsg("主播关闭了全体禁言", "", String.valueOf(6), "all", false);
                        handleMuteMsg(new TCSimpleUserInfo("", "主播关闭了全体禁言", ""), false);
                    }
                }
            });
        });
        btnBlackList.setOnClickListener(v -> {
            dialog.dismiss(); showBlackListDialog(context);
        });
    }

    /**
     * Opens the mute list with its count label hidden and requests the list from the view model;
     * the rows arrive through the GET_KITOUT observer into userMuteAdapter.
     */
    private void showMuteListDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_users_layout, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = QMUIDisplayHelper.dpToPx(278);
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.show();

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText("禁言列表");
        TextView tvUserCount = dialog.findViewById(R.id.tv_user_count);
        tvUserCount.setVisibility(View.GONE);
        mViewModel.getKitoutList(roomInfo.getUserId());
        RecyclerView rvUsers = dialog.findViewById(R.id.rv_users);
        rvUsers.setLayoutManager(new LinearLayoutManager(this));
        userMuteAdapter = new UserMuteAdapter(R.layout.item_user_blacklist_layout, null);
        rvUsers.setAdapter(userMuteAdapter);
    }

    /**
     * Stores the count label and adapter in fields so the GET_BLACK_LIST observer can fill them,
     * creating the adapter before the request is made. A row's remove action asks the view model
     * to unblock that member, and the row disappears when REMOVE_BLACK_LIST arrives.
     */
    private void showBlackListDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_users_layout, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = QMUIDisplayHelper.dpToPx(278);
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.show();

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setText("黑名单列表");
        tvCount = dialog.findViewById(R.id.tv_user_count);

        RecyclerView rvUsers = dialog.findViewById(R.id.rv_users);
        rvUsers.setLayoutManager(new LinearLayoutManager(this));
        blackListAdapter = new UserBlackListAdapter(R.layout.item_user_blacklist_layout, null);
        rvUsers.setAdapter(blackListAdapter);

        mViewModel.getBlackList(roomInfo.getUserId());

        blackListAdapter.setOnRemoveBlackListListener(data -> {
            mViewModel.removeBlackList(roomInfo.getUserId(), String.valueOf(data.getMemberId()));
        });
    }

    /**
     * Copies the header count, so "12人" becomes "共12人". It sets up a member adapter with auto
     * load-more, even on a short first page, then resets paging and fetches the first page.
     */
    private void showAllUsersDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_users_layout, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = QMUIDisplayHelper.dpToPx(278);
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.show();

        TextView tvUserCount = dialog.findViewById(R.id.tv_user_count);
        tvUserCount.setText("共" + mBinding.tvPersons.getText());

        RecyclerView rvUsers = dialog.findViewById(R.id.rv_users);
        rvUsers.setLayoutManager(new LinearLayoutManager(this));
        usersAdapter = new UsersAdapter(R.layout.item_user_layout, null, roomInfo.getUserId());
        usersAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        usersAdapter.getLoadMoreModule().setAutoLoadMore(true);
        usersAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        rvUsers.setAdapter(usersAdapter);

        // Row buttons act on the tapped member after closing the sheet. The mute button's label
        // decides between lifting a mute and choosing a duration.
        usersAdapter.setOnItemClickListenerOfChild((view1, position) -> {
            //获取点击列表项对应的数据
            V2TIMGroupMemberFullInfo memberInfo = usersAdapter.getItem(position);
            if (memberInfo == null) {
                return;
            }
            dialog.dismiss();
            switch (view1.getId()) {
                case R.id.btn_mute:
                    String buttonText = ((QMUIRoundButton) view1).getText().toString();
                    if (TextUtils.equals(buttonText, "撤销禁言")) {
                        cancelUserMute(new TCSimpleUserInfo(memberInfo.getUserID(), memberInfo.getNickName(), memberInfo.getFaceUrl()));
                    } else {
                        showSelectTimeDialog(context, new TCSimpleUserInfo(memberInfo.getUserID(), memberInfo.getNickName(), memberInfo.getFaceUrl()));
                    }
                    break;
                case R.id.btn_kitout:
                    kitoutMember(memberInfo.getUserID());
                    break;
                case R.id.btn_black:
                    addBlackList(memberInfo.getUserID());
                    break;
            }
        });
        pageInfo.reset();
        getMemberList();
    }

    /**
     * Kicks first by broadcasting cmd "7", then asks the view model to add the member to the
     * room's blacklist.
     */
    private void addBlackList(String userId) {
        kitoutMember(userId);
        mViewModel.addBlackList(roomInfo.getUserId(), userId);
    }

    /**
     * Fetches common group members page by page using nextSeq as the cursor. It does nothing until
     * the dialog has created usersAdapter.
     */
    private void getMemberList() {
        if (roomInfo == null || usersAdapter == null) {
            return;
        }
        V2TIMManager.getGroupManager().getGroupMemberList(
                roomInfo.getUserId(),
                V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON,
                pageInfo.nextSeq,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        usersAdapter.getLoadMoreModule().setEnableLoadMore(true);

                        if (result != null) {
                            long nextSeq = result.getNextSeq();
                            pageInfo.nextSeq = nextSeq;
                            List<V2TIMGroupMemberFullInfo> memberList = result.getMemberInfoList();
                            // The first response replaces the rows and later ones append. For
                            // example, a first reply with nextSeq 100 fills the list and the next
                            // call passes 100; a reply with nextSeq 0 appends and ends paging.
                            if (pageInfo.isFirstPage()) {
                                usersAdapter.setList(memberList);
                            } else {
                                usersAdapter.addData(memberList);
                            }
                            // A nextSeq of 0 marks the last page, and loadMoreEnd(true) also hides
                            // the end footer.
                            if (nextSeq == 0) {
                                //最后一页
                                usersAdapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                //加载更多
                                usersAdapter.getLoadMoreModule().loadMoreComplete();
                            }

                            // Only page advances here; nextSeq has already been set from the
                            // reply, and page serves just to tell the first response from later
                            // ones.
                            pageInfo.nextPage();
                        } else {
                            // 数据为空
                            usersAdapter.setList(null);
                            usersAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            usersAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Shows the load-more failure state and a toast; pageInfo is left
                        // unchanged, so the next load asks for the same page again.
                        usersAdapter.getLoadMoreModule().loadMoreFail();
                        ToastUtil.toastShortMessage("获取成员列表失败[" + desc + ":" + code + "]");
                    }
                });
    }

    /**
     * Load-more simply fetches the next page from the cursor stored by the previous reply.
     */
    private void loadMore() {
        getMemberList();
    }

    /**
     * Recreated each time the all-users dialog opens; the paging callbacks write into whichever
     * instance is current.
     */
    private UsersAdapter usersAdapter;

    /**
     * Shows a 178 dp user sheet and then asks the IM server for that member's mute end time. Until
     * that reply arrives, or if it fails, the mute button keeps its layout text.
     */
    private void showUserInfoDialog(TCSimpleUserInfo userInfo) {
        Dialog dialog = new Dialog(this, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_info_layout, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = QMUIDisplayHelper.dpToPx(178);
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.show();

        QMUIRadiusImageView ivAvatar = dialog.findViewById(R.id.iv_avatar);
        TextView tvNickName = dialog.findViewById(R.id.tv_nick_name);
        QMUIRoundButton btnMute = dialog.findViewById(R.id.btn_mute);

        String nickName = userInfo.nickname;
        if (!TextUtils.isEmpty(nickName)) {
            tvNickName.setText(nickName);
        }
        String userAvatar = userInfo.avatar;
        if (!TextUtils.isEmpty(userAvatar)) {
            GlideEngine.loadImage(ivAvatar, Uri.parse(userAvatar));
        }

        if (!ids.isEmpty()) {
            ids.clear();
        }
        ids.add(userInfo.userid);
        TIMGroupManager.getInstance().getGroupMembersInfo(roomInfo.getUserId(), ids, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                if (timGroupMemberInfos != null && timGroupMemberInfos.size() > 0) {
                    // getSilenceSeconds is treated as an end time in epoch seconds. For example,
                    // an end 1000 s from now gives time of about 1,000,000 ms, which is above
                    // zero, so the button offers to lift the mute; a past end gives a negative
                    // value and offers to mute.
                    long time = timGroupMemberInfos.get(0).getSilenceSeconds() * 1000L - System.currentTimeMillis();
                    //time > 0 禁言中，否则可以被禁言
                    if (time > 0) {
                        btnMute.setText("撤销禁言");
                    } else {
                        btnMute.setText("禁言");
                    }
                }
            }
        });

        // The button's current label decides the action, so the result of the query above
        // determines what a tap does.
        btnMute.setOnClickListener(v -> {
            dialog.dismiss();
            String buttonText = btnMute.getText().toString();
            if (TextUtils.equals(buttonText, "撤销禁言")) {
                cancelUserMute(userInfo);
            } else {
                showSelectTimeDialog(this, userInfo);
            }
        });

        QMUIRoundButton btnKitout = dialog.findViewById(R.id.btn_kitout);
        btnKitout.setOnClickListener(v -> {
            dialog.dismiss();
            kitoutMember(userInfo.userid);
        });

        QMUIRoundButton btnBlack = dialog.findViewById(R.id.btn_black);
        btnBlack.setOnClickListener(v -> {
            dialog.dismiss();
            addBlackList(userInfo.userid);
        });

        QMUIRoundButton btnReport = dialog.findViewById(R.id.btn_report);
        // The report button only closes the sheet.
        btnReport.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * 踢出房间
     *
     * @param userId 用户ID
     */
    private void kitoutMember(String userId) {
        //自定义群消息
        sendRoomCustomMsg(String.valueOf(7), userId);
        ToastUtil.toastShortMessage("已踢出直播间");
    }

    /**
     * 禁言
     *
     * @param context  上下文参数
     * @param userInfo 用户信息
     */
    private void showSelectTimeDialog(Context context, final TCSimpleUserInfo userInfo) {
        // Offers the six durations. After a successful server mute it broadcasts cmd "6" with
        // "name被禁言了" as the sender, the target's avatar, the user id as msg and isMute true, then
        // shows the same notice locally.
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(context);
        builder.setSkinManager(QMUISkinManager.defaultInstance(context))
                .setTitle("禁言时长选择")
                .addItems(times, (dialog, which) -> {
                    dialog.dismiss();
                    int silence;
                    // Each index maps to seconds: 600 (10 min), 1800, 3600, 86400 (one day),
                    // 259200 (3 × 86400) and 2,592,000 (30 days).
                    switch (which) {
                        case 0:
                            silence = 600;
                            break;
                        case 1:
                            silence = 1800;
                            break;
                        case 2:
                            silence = 3600;
                            break;
                        case 3:
                            silence = 86400;
                            break;
                        case 4:
                            silence = 259200;
                            break;
                        case 5:
                            silence = 30 * 24 * 60 * 60;
                            break;
                        default:
                            silence = 60;
                            break;
                    }
                    TIMGroupManager.ModifyMemberInfoParam param = new TIMGroupManager.ModifyMemberInfoParam(roomInfo.getUserId(), userInfo.userid);
                    param.setSilence(silence);
                    TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            String err = "[IM] 禁言失败:" + code + ":" + desc;
                            TXCLog.e(TAG, err);
                        }

                        @Override
                        public void onSuccess() {
                            String success = "[IM] 禁言成功::" + userInfo.nickname;
                            TXCLog.e(TAG, success);
                            sendRoomCustomMsg(userInfo.nickname + "被禁言了", userInfo.avatar, String.valueOf(6), userInfo.userid, true);
                            handleMuteMsg(userInfo, true);
                        }
                    });
                })
                .create(mCurrentDialogStyle).show();
    }

    /**
     * Setting silence to 0 lifts the mute. On success cmd "6" goes out with isMute false and the
     * target's id, and a local notice follows; a failure is only logged.
     */
    private void cancelUserMute(TCSimpleUserInfo userInfo) {
        TIMGroupManager.ModifyMemberInfoParam param = new TIMGroupManager.ModifyMemberInfoParam(roomInfo.getUserId(), userInfo.userid);
        param.setSilence(0L);
        TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                String err = "[IM] 禁言失败:" + code + ":" + desc;
                TXCLog.e(TAG, err);
            }

            @Override
            public void onSuccess() {
                String success = "[IM] 解除禁言成功::" + userInfo.nickname;
                TXCLog.e(TAG, success);
                sendRoomCustomMsg(userInfo.nickname + "被撤销禁言", userInfo.avatar, String.valueOf(6), userInfo.userid, false);
                handleMuteMsg(userInfo, false);
            }
        });
    }

    /**
     * 打开美颜
     */
    private void openBeautyPanel() {
        // isShown also needs every ancestor to be visible, so the panel counts as hidden whenever
        // its parent is hidden.
        if (mBinding.livepusherBpBeautyPannel.isShown()) {
            mBinding.livepusherBpBeautyPannel.setVisibility(View.GONE);
        } else {
            mBinding.livepusherBpBeautyPannel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换前后相机
     */
    private void switchCamera() {
        // Flips and saves the camera choice and switches the camera in the engine. It needs
        // mTRTCCloud to be set, which holds only between initLivePusher and exitRoom.
        mFrontCamera = !mFrontCamera;
        mTRTCCloud.switchCamera();
        CommonUtil.saveFrontCamera(mFrontCamera);
    }

    /**
     * Paging state for the member list. reset returns to page 1 and cursor 0, which is the state
     * for the first request.
     */
    private static class PageInfo {
        long page = 1;
        long nextSeq = 0;

        void nextPage() {
            page += 1;
        }

        void reset() {
            page = 1;
            nextSeq = 0;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }
}
