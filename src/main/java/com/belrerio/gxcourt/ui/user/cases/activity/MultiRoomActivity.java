/*
 * Runs a multi-party mediation room screen. It joins a TRTC audio/video room and an IM group that
 * both use the room info's channel id, shows chat entries in a list, and lets members control
 * camera and microphone, chat privately with allowed members, and sign an agreement or record
 * after a face snapshot. Room info arrives as the serializable "item" extra, and setFiledData
 * derives incidentId and the header from its user list. Incoming custom group messages are JSON
 * MuitiRoomMsg objects whose cmd drives chat display, remote muting, the large video view or a
 * forced exit prompt. Signing runs as a chain of LiveEventBus observers that share mType,
 * incidentId, contractNum and the face dialog.
 */
package com.belrerio.gxcourt.ui.user.cases.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.callback.OnCommentCallback;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.weiget.SimpleWatcher;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CaseActivityMultiRoomLayoutBinding;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.MuiltiRoomInfo;
import com.belrerio.gxcourt.entity.MuitiRoomMsg;
import com.belrerio.gxcourt.entity.ProtocolEntity;
import com.belrerio.gxcourt.entity.RecordCourtEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.im.IMMessageMgr;
import com.belrerio.gxcourt.ui.user.ChatActivity;
import com.belrerio.gxcourt.ui.user.cases.adapter.ManagerPersonAdapter;
import com.belrerio.gxcourt.ui.user.cases.adapter.MuiltiChatMsgListAdapter;
import com.belrerio.gxcourt.viewmodel.profile.FaceVerifyViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMGroupTipsType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 多人调解室
 */
@Route(path = "/user/case/room/activity")
public class MultiRoomActivity extends BaseActivity<CaseActivityMultiRoomLayoutBinding, FaceVerifyViewModel> implements TIMMessageListener {

    private static final String TAG = MultiRoomActivity.class.getSimpleName();
    /**
     * Last non-null face snapshot taken in the face confirm dialog. The confirm button uploads it,
     * and nothing clears it between openings of that dialog.
     */
    private Bitmap bitmap;
    /**
     * Room description from the "item" extra. Its channel id serves as both the TRTC string room
     * id and the IM group id, and its user list supplies names, roles and the incident id.
     */
    private MuiltiRoomInfo.DataBean roomInfo;

    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        if (intent != null) {
            roomInfo = (MuiltiRoomInfo.DataBean) intent.getSerializableExtra("item");
            // A missing extra only triggers the exit confirmation, so the screen can stay open
            // with roomInfo null; the header, room-entry and group steps then return early.
            if (roomInfo == null) {
                onBackPressedSupport();
                return;
            }
        }
        setFiledData();
        // Last step before signing. After the face upload, this builds the sign callback by
        // filling the sign_url resource with the member id, incidentId, mType and the uploaded
        // file URL, then requests the signing page. A null result only closes the progress dialog
        // that the confirm button opened.
        LiveEventBus.get("UPLOAD_FACE", FileEntity.class).observe(this, fileEntity -> {
            if (fileEntity != null) {
                FileEntity.DataBean bean = fileEntity.getData();
                callBack = String.format(getString(R.string.sign_url), String.valueOf(CommonUtil.getMemberId()), incidentId, mType, bean.getUrl());
                mViewModel.getSignH5(incidentId, contractNum, mType, callBack);
            } else {
                dismissProgressDialog();
            }
        });
        // Reached after HAS_SIGN reports unsigned for mType "1". An empty contract number ends the
        // flow with a toast. Otherwise the number is kept for getSignH5 and the face dialog opens.
        // A null bean only closes the progress dialog.
        LiveEventBus.get("GET_PROTOCOL", ProtocolEntity.DataBean.class).observe(this, dataBean -> {
            dismissProgressDialog();
            if (dataBean != null) {
                contractNum = dataBean.getContractNum();
                if (TextUtils.isEmpty(contractNum)) {
                    ToastUtil.toastLongMessage("还没有生成调解协议");
                    return;
                }
                showFaceConfirmDialog(this);
            }
        });
        // Same handling as GET_PROTOCOL, but for the mediation record (mType "2"). It shares
        // contractNum and the face dialog.
        LiveEventBus.get("GET_RECORD_COURT", RecordCourtEntity.DataBean.class).observe(this, dataBean -> {
            dismissProgressDialog();
            if (dataBean != null) {
                contractNum = dataBean.getContractNum();
                if (TextUtils.isEmpty(contractNum)) {
                    ToastUtil.toastLongMessage("还没有生成调解笔录");
                    return;
                }
                showFaceConfirmDialog(this);
            }
        });
        // Final step. It closes the face dialog held in the dialog field. For a non-empty URL it
        // opens the web explorer route, titled by mType ("1" gives the agreement title, anything
        // else the record title), with timeCountDown set to 4.
        LiveEventBus.get("GET_SIGN_H5", String.class).observe(this, url -> {
            dismissProgressDialog();
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            if (!TextUtils.isEmpty(url)) {
                Bundle bundle = new Bundle();
                if (TextUtils.equals(mType, "1")) {
                    bundle.putString("EXTRA_TITLE", "调解协议");
                } else {
                    bundle.putString("EXTRA_TITLE", "调解笔录");
                }
                bundle.putString("EXTRA_URL", url);
                bundle.putInt("timeCountDown", 4);
                ARouterHelper.routerToWithBundle(this, "/user/web/explorer", bundle);
            }
        });
        // First answer of the signing flow started from the manager sheet. True stops with a
        // toast. False keeps the progress dialog up and requests the agreement when mType is "1",
        // or the record otherwise. Null only closes the progress dialog.
        LiveEventBus.get("HAS_SIGN", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    dismissProgressDialog();
                    ToastUtil.toastLongMessage("已签名，请勿重复签名");
                } else {
                    if (TextUtils.equals(mType, "1")) {
                        mViewModel.getProtocol(incidentId);
                    } else {
                        mViewModel.getRecord(incidentId);
                    }
                }
            } else {
                dismissProgressDialog();
            }

        });
    }

    /**
     * Looks for the first member with role 1 and main "1" and shows that member's avatar, name and
     * role label. incidentId is overwritten by each member visited, so it ends as that member's
     * value, or the last member's if none match. Example: with members A, B (role 1, main "1") and
     * C, it holds B's id. An empty list shows the placeholder name and leaves incidentId null.
     */
    private void setFiledData() {
        if (roomInfo == null) return;
        List<MuiltiRoomInfo.DataBean.UserListBean> userListBeans = roomInfo.getUserList();
        if (userListBeans != null && userListBeans.size() > 0) {
            for (int i = 0; i < userListBeans.size(); i++) {
                MuiltiRoomInfo.DataBean.UserListBean bean = userListBeans.get(i);
                Integer role = bean.getRole();
                String username = bean.getUsername();
                String face = bean.getFace();
                String main = bean.getMain();
                incidentId = bean.getIncidentId();
                if (role == 1 && TextUtils.equals(main, "1")) {
                    if (!TextUtils.isEmpty(face)) {
                        GlideEngine.loadImage(mBinding.ivAnchorAvatar, Uri.parse(face));
                    }
                    if (!TextUtils.isEmpty(username)) {
                        mBinding.tvAnchorName.setText(username);
                        mBinding.identity.setText(bean.getRoleValue() + "：" + username);
                    }
                    break;
                }
            }
        } else {
            mBinding.tvAnchorName.setText("暂无");
        }
    }

    private boolean mAudioMuted;    //是否禁用声频
    private boolean mVideoMuted;   //是否禁用视频
    /**
     * Backing list of the chat recycler view. After initView creates it, only notifyMsg adds or
     * removes entries, and always on the UI thread.
     */
    private ArrayList<MuitiRoomMsg> mArrayListChatEntity;
    private MuiltiChatMsgListAdapter mChatMsgListAdapter;
    /**
     * Face confirm dialog currently or last shown. It is kept in a field so the GET_SIGN_H5
     * observer and dismissDialog can close it.
     */
    private Dialog dialog;
    /**
     * Created lazily by startCountTime and set back to null by stopTimmer, because a cancelled
     * java.util.Timer cannot schedule new tasks.
     */
    private Timer timer;

    @Override
    protected void initView() {
        mArrayListChatEntity = new ArrayList<>();
        // The adapter holds this same list instance, so it displays exactly what notifyMsg edits.
        mChatMsgListAdapter = new MuiltiChatMsgListAdapter(this, mBinding.rvBarrage, mArrayListChatEntity);
        mBinding.rvBarrage.setAdapter(mChatMsgListAdapter);
    }


    /**
     * @param chatEntity 把最新一条消息添加到链表，并通知视图刷新
     * @desc 消息超过1000条时删除最早的消息，保留900条
     */
    private void notifyMsg(final MuitiRoomMsg chatEntity) {
        // Hops to the UI thread so IM and send callbacks can call it directly. Example: at 1001
        // entries the 101 oldest are removed down to 900, and the new entry then makes 901. With
        // 1000 or fewer entries nothing is trimmed.
        runOnUiThread(() -> {
            if (mArrayListChatEntity.size() > 1000) {
                while (mArrayListChatEntity.size() > 900) {
                    mArrayListChatEntity.remove(0);
                }

            }
            mArrayListChatEntity.add(chatEntity);
            // A full refresh also covers the entries removed by trimming, not just the one added.
            mChatMsgListAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Current counting task. Each startCountTime call replaces it.
     */
    private TimerTask timerTask;//定时任务

    /**
     * Starts the elapsed-time label at 00:00:00 and ticks once a second. onEnterRoom calls it, and
     * each call makes a fresh task whose cnt starts at 0.
     */
    private void startCountTime() {
        if (timer == null) {
            timer = new Timer();
        }
        timerTask = new TimerTask() {
            int cnt = 0;

            @Override
            public void run() {
                // Timer runs tasks on its own background thread, so the label update is posted to
                // the UI thread. cnt advances inside that posted runnable.
                MultiRoomActivity.this.runOnUiThread(() -> mBinding.tvTimer.setText(getStringTime(cnt++)));
            }
        };
        timer.schedule(timerTask, 0, 1000);

    }

    /**
     * Cancels only when both task and timer exist. Nulling timer lets a later startCountTime build
     * a new one.
     */
    private void stopTimmer() {
        if (timer != null && timerTask != null) {
            timerTask.cancel();
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Formats a count of seconds as two-digit hours, minutes and seconds. Example: 3725 gives
     * 3725/3600 = 1 hour, 125/60 = 2 minutes and 5 seconds, so "01:02:05". Hours are not capped,
     * so 360000 shows "100:00:00".
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }


    private Integer selfRole;//自己在群组中的角色

    @Override
    protected void initData() {
        if (mIMMessageMgr == null) {
            mIMMessageMgr = new IMMessageMgr(this);
        }
        // The listener is registered before the group join so messages from this room reach
        // onNewMessages.
        TIMManager.getInstance().addMessageListener(this);
        initIM();
        // initRoomVideo must run before enterRoom, because it assigns mTRTCCloud and enterRoom
        // uses it without a null check.
        initRoomVideo();
        enterRoom();

    }

    private void initRoomVideo() {
        // Takes the process-wide shared TRTCCloud and replaces its listener with one bound to this
        // activity. exitRoom detaches it again.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTRTCCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                super.onError(errCode, errMsg, extraInfo);
                Log.e(TAG, "onError:" + errMsg);
                // Only this error code opens the finish dialog with the error text; all other
                // errors are only logged.
                if (errCode == -3301) {
                    String error = "发生错误,请重新进入";
                    showFinishDialog(error, "错误信息：" + errMsg);
                }
            }

            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                super.onFirstVideoFrame(userId, streamType, width, height);
                Log.e(TAG, "onFirstVideoFrame");
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                super.onRemoteUserEnterRoom(userId);
                Log.e(TAG, "onRemoteUserEnterRoom");
            }

            @Override
            public void onUserEnter(String uid) {
                Log.e(TAG, "onUserEnter: " + uid);

                if (!TextUtils.isEmpty(uid)) {
                    // The large remote view switches to any user whose id contains "share" as soon
                    // as that user enters.
                    if (uid.contains("share")) {//当进入的用户为分享用户
                        startSomeOneVideo(uid);
                    }

                }
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                Log.e(TAG, "onUserVideoAvailable:" + userId);
            }

            @Override
            public void onUserExit(String userId, int reason) {

            }

            @Override
            public void onEnterRoom(long l) {
                // The elapsed-time counter starts once the room-entry callback arrives. The
                // argument is only logged.
                super.onEnterRoom(l);
                Log.e(TAG, "onEnterRoom errorCode:" + l);
                startCountTime();

            }
        });

    }


    /**
     * 开启预览
     */
    private void startLocalPreview(TXCloudVideoView previezView) {
        // Requests microphone, camera, storage and audio-settings permissions on every call.
        // RxPermissions emits true only when all are granted, so a single refusal leaves preview
        // and audio off and shows a toast.
        RxPermissions permissions = new RxPermissions(this);
        permissions.request("android.permission.RECORD_AUDIO",
                "android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.MODIFY_AUDIO_SETTINGS")
                .subscribe(granted -> {
                    if (granted) {
                        //摄像头开启预览
                        mTRTCCloud.setLocalViewFillMode(0);
                        // mFrontCamera selects the camera, so a switch made in the manager sheet
                        // carries over to later previews.
                        mTRTCCloud.startLocalPreview(mFrontCamera, previezView);
                        // 配置视频编码参数
                        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
                        // Encoder settings are reapplied on every granted preview start, which
                        // means on each onResume. They set 15 frames per second and a bitrate of
                        // 1200, with resolution and resolution mode passed as TRTC constants.
                        encParam.videoResolution = 62;
                        encParam.videoFps = 15;
                        encParam.videoBitrate = 1200;
                        encParam.videoResolutionMode = 1;
                        mTRTCCloud.setVideoEncoderParam(encParam);
                        //开启音频上行，本地麦克风开启采集并将音频数据传输给房间里的其他用户
                        mTRTCCloud.startLocalAudio();

                    } else {
                        ToastUtil.toastLongMessage("缺少预览相关权限，无法使用此功能");
                    }
                });

    }

    /**
     * Shows one remote user in the large livepusher view. All remote views are stopped first, so
     * the previously featured user is replaced. The method returns early once exitRoom has nulled
     * mTRTCCloud.
     */
    private void startSomeOneVideo(String uid) {
        if (mTRTCCloud == null) return;
        mTRTCCloud.stopAllRemoteView();
        mTRTCCloud.setRemoteViewFillMode(uid, 1);
        mTRTCCloud.startRemoteView(uid, mBinding.livepusherTxCloudView);
    }

    /**
     * Set by initRoomVideo and nulled by exitRoom during onDestroy.
     */
    private TRTCCloud mTRTCCloud;
    /**
     * True means the front camera. switchCamera flips it, and every local preview restart reads
     * it.
     */
    private boolean mFrontCamera = true;

    /**
     * 进入房间
     */
    public void enterRoom() {
        if (roomInfo == null) return;
        // Enters the TRTC room whose string id is the channel id, the same id used for the IM
        // group. It joins as the current member id with the stored user signature.
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.sdkAppId = roomInfo.getAppId();
        trtcParams.userId = String.valueOf(CommonUtil.getMemberId());
        trtcParams.strRoomId = roomInfo.getChannelID();
        trtcParams.userSig = CommonUtil.getUserSig();
        Log.e(TAG, "strRoomId:" + trtcParams.strRoomId);
        mTRTCCloud.enterRoom(trtcParams, 0);

    }

    /**
     * 退出房间
     */
    protected void exitRoom() {
        // Stops the timer, then each local and remote stream, before leaving the room. It then
        // detaches the listener so no callback reaches the finishing activity. Nulling the field
        // makes null-checked callers such as startSomeOneVideo and onStop return early.
        stopTimmer();
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopPublishCDNStream();
            mTRTCCloud.stopAllRemoteView();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
            mTRTCCloud = null;
        }
    }

    private static final int IM_SDK_APP_ID = 0; // 腾讯云通信 SDKAppID

    private IMMessageMgr mIMMessageMgr; // 腾讯云通信

    /**
     * 初始化IM
     */
    private void initIM() {
        // If the IM SDK already reports a logged-in state, login is skipped and the group is
        // joined directly. Otherwise initialize logs in with the member id and user signature, and
        // only its success path sets the profile and joins. A failed login is only logged, and no
        // group join follows.
        if (TIMManager.getInstance().getLoginStatus() == 1) {
            //已经登录
            joinIMGroup();
            return;
        }
        mIMMessageMgr.initialize(String.valueOf(CommonUtil.getMemberId()), CommonUtil.getUserSig(), IM_SDK_APP_ID, new IMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... args) {
                String text = String.format("[TX-IM] 登录成功, userID {%s}, userName {%s} sdkAppID {%s}", CommonUtil.getMemberId(), CommonUtil.getUserName(), IM_SDK_APP_ID);
                Log.e(TAG, text);
                if (mIMMessageMgr != null) {
                    mIMMessageMgr.setSelfProfile(CommonUtil.getUserName(), CommonUtil.getMyFace());
                    joinIMGroup();
                }
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                String text = "[IM] 初始化失败[" + errorInfo + ":" + errorCode + "]";
                Log.e(TAG, text);
            }
        });
    }

    /**
     * 进入群组
     */
    private void joinIMGroup() {
        if (mIMMessageMgr != null && roomInfo != null) {
            // Joins the IM group named by the channel id. On success a local cmd 1 "entered" entry
            // is added through notifyMsg only. It is not sent to the group, so only this device
            // shows it.
            mIMMessageMgr.jionGroup(roomInfo.getChannelID(), new IMMessageMgr.Callback() {
                @Override
                public void onSuccess(Object... args) {
                    TXCLog.e(TAG, "[IM] 进群成功[0:0]");
                    MuitiRoomMsg msg = new MuitiRoomMsg();
                    msg.setCmd(1);
                    msg.setFormId(String.valueOf(CommonUtil.getMemberId()));
                    msg.setSendType(1);
                    msg.setText("进入调解室");
                    msg.setTo(roomInfo.getChannelID());
                    msg.setFromUserName(CommonUtil.getUserName());
                    notifyMsg(msg);
                }

                @Override
                public void onError(int errorCode, String errorInfo) {
                    String text = "[IM] 进群失败[" + errorInfo + ":" + errorCode + "]";
                    TXCLog.e(TAG, text);
                }
            });
        }
    }


    @Override
    protected void initListener() {
        // Back, quit and the hardware back key all go through the same confirmation instead of
        // finishing immediately.
        mBinding.flBack.setOnClickListener(v -> showFinishDialog("退出调解室？", ""));
        mBinding.btnQiut.setOnClickListener(v -> showFinishDialog("退出调解室？", ""));
        mBinding.btnMessageInput.setOnClickListener(v -> {
            // muteIM flips isInputEnable when a cmd 3 or 5 message targets this member or "all".
            if (isInputEnable) {
                showInputDialog(text -> {
                    if (text.length() == 0) return;
                    // The limit counts UTF-8 bytes, not characters. Example: 53 Chinese characters
                    // at 3 bytes each make 159 bytes and pass, 54 make 162 and are rejected, while
                    // 160 ASCII characters still pass.
                    if (text.getBytes(StandardCharsets.UTF_8).length > 160) {
                        ToastUtil.toastShortMessage("请输入内容");
                        return;
                    }
                    if (roomInfo == null) return;
                    MuitiRoomMsg msg = new MuitiRoomMsg(text, 1, String.valueOf(CommonUtil.getMemberId()), roomInfo.getChannelID(), 0, CommonUtil.getUserName());
                    // The entry only appears in the local list after the group send succeeds.
                    sendRoomTextMsg(msg);
                });
            } else {
                ToastUtil.toastShortMessage("禁言中，无法发送消息");
            }
        });
        //设备管理弹窗
        mBinding.btnManager.setOnClickListener(v -> showManagerDialog(this));
    }

    @Override
    public void onBackPressedSupport() {
        showFinishDialog("退出调解室？", "");
    }

    @Override
    protected FaceVerifyViewModel getViewModel() {
        return ViewModelProviders.of(this).get(FaceVerifyViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.case_activity_multi_room_layout;
    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed first so messages arriving during teardown are not parsed.
        // Leaving the group and the room follows, and the group-quit callbacks only log.
        TIMManager.getInstance().removeMessageListener(this);
        quitIMGroup();
        exitRoom();
    }

    private void quitIMGroup() {
        if (mIMMessageMgr != null && roomInfo != null) {
            mIMMessageMgr.quitGroup(roomInfo.getChannelID(), new IMMessageMgr.Callback() {
                @Override
                public void onSuccess(Object... args) {
                    TXCLog.e(TAG, "[IM] 退群成功");
                }

                @Override
                public void onError(int errorCode, String errorInfo) {
                    TXCLog.e(TAG, "[IM] 退群失败:" + errorCode + ":" + errorInfo);
                }
            });
        }
    }

    private void showFinishDialog(String title, String msg) {
        // The confirm action finishes the activity, which leads to the teardown in onDestroy;
        // cancel only closes the dialog. Exit prompts pass an empty message, while TRTC errors
        // pass the error text.
        final QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(title)
                .setMessage(msg)
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction(0, "取消", 2, (dialog1, index) -> {
                    dialog1.dismiss();
                }).addAction("确认", (dialog12, index) -> {
                    dialog12.dismiss();
                    finish();
                }).create(mCurrentDialogStyle);
        dialog.show();

        // The dialog closes itself after 3000 ms if still showing, so an unanswered prompt,
        // including the error prompt, leaves the user in the room.
        mBinding.ivBack.postDelayed(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }, 3000);

    }

    /**
     * 管理操作弹窗
     */
    private void showManagerDialog(Context context) {
        // Builds a fresh full-width bottom sheet on each opening. The camera and mic icons and
        // labels therefore reflect mVideoMuted and mAudioMuted at that moment, including a mute
        // applied remotely through muteMic.
        Dialog dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_muiti_manager_layout, null);
        dialog.setContentView(dialogView);
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        //设置dialog宽度
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        dialogView.setLayoutParams(layoutParams);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
        dialog.show();

        QMUILinearLayout switcherLayout = dialog.findViewById(R.id.btn_camera_switcher);
        QMUILinearLayout camera_ctl_layout = dialog.findViewById(R.id.btn_camera_control);
        ImageView iv_camera_ctl = dialog.findViewById(R.id.iv_camera_control);
        TextView tv_camera_ctl = dialog.findViewById(R.id.tv_camera_control);
        QMUILinearLayout mic_ctl_layout = dialog.findViewById(R.id.btn_mute_control);
        ImageView iv_mic_ctl = dialog.findViewById(R.id.iv_mic_control);
        TextView tv_mic_ctl = dialog.findViewById(R.id.tv_mic_control);
        QMUILinearLayout ll_person_manager = dialog.findViewById(R.id.btn_person_manager);
        QMUILinearLayout ll_protocol = dialog.findViewById(R.id.ll_protocol);
        QMUILinearLayout ll_record = dialog.findViewById(R.id.ll_record);
        //设置摄像头
        if (mVideoMuted) {
            iv_camera_ctl.setBackgroundResource(R.mipmap.icon_camera_closing);
            tv_camera_ctl.setText("打开摄像头");
        } else {
            iv_camera_ctl.setBackgroundResource(R.mipmap.icon_camera_opening);
            tv_camera_ctl.setText("关闭摄像头");
        }
        switcherLayout.setOnClickListener(v -> switchCamera());
        camera_ctl_layout.setOnClickListener((view) -> controlCamera(iv_camera_ctl, tv_camera_ctl));

        //设置麦克风
        if (!mAudioMuted) {
            iv_mic_ctl.setBackgroundResource(R.mipmap.icon_mic_open_black);
            tv_mic_ctl.setText("关闭麦克风");
        } else {
            iv_mic_ctl.setBackgroundResource(R.mipmap.icon_mic_close_black);
            tv_mic_ctl.setText("打开麦克风");
        }
        mic_ctl_layout.setOnClickListener((view) -> {
            // Flips the shared mAudioMuted flag, applies it to TRTC and redraws this sheet's icon
            // and label. A later remote cmd 2 or 4 overwrites the flag.
            mAudioMuted = !mAudioMuted;
            mTRTCCloud.muteLocalAudio(mAudioMuted);
            if (!mAudioMuted) {
                iv_mic_ctl.setBackgroundResource(R.mipmap.icon_mic_open_black);
                tv_mic_ctl.setText("关闭麦克风");
            } else {
                iv_mic_ctl.setBackgroundResource(R.mipmap.icon_mic_close_black);
                tv_mic_ctl.setText("打开麦克风");
            }
        });
        //群成员管理
        ll_person_manager.setOnClickListener(v -> {
            // The manager sheet closes before the member list opens, so only one bottom sheet is
            // visible.
            dialog.dismiss();
            showMemberListDialog(context);
        });
        // Starts the signing flow for the agreement. mType is read by every signing observer in
        // onSubscribeUi and decides agreement versus record until the next tap changes it. Those
        // observers close the progress dialog.
        ll_protocol.setOnClickListener(v -> {
            mType = "1";//1 调解协议，2 调解笔录
            showProgressDialog(null);
            mViewModel.getIsSign(mType, incidentId);
        });

        // Same signing flow for the mediation record, with mType set to "2".
        ll_record.setOnClickListener(v -> {
            mType = "2";
            showProgressDialog(null);
            mViewModel.getIsSign(mType, incidentId);
        });

    }

    /**
     * Opens the face capture sheet used before signing. Local preview moves from the small view
     * into the dialog, a snapshot is taken and shown, and confirm uploads it; the flow continues
     * in the UPLOAD_FACE observer. The instance goes into the dialog field so other handlers can
     * close it.
     */
    private void showFaceConfirmDialog(Context context) {
        dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_face_confirm_layout, null);
        dialog.setContentView(dialogView);
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        dialogView.setLayoutParams(layoutParams);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
        dialog.show();
        TXCloudVideoView pushVideoView = dialog.findViewById(R.id.tx_cloud_view);
        FrameLayout fl_close = dialog.findViewById(R.id.fl_close);
        QMUIAlphaImageButton iv_close = dialog.findViewById(R.id.iv_close);
        ImageView iv_picture = dialog.findViewById(R.id.iv_picture);
        QMUIRoundButton btn_capture = dialog.findViewById(R.id.btn_capture);
        QMUIRoundButton btn_re_capture = dialog.findViewById(R.id.btn_re_capture);
        QMUIRoundButton btn_confirm = dialog.findViewById(R.id.btn_confirm);
        LinearLayout ll_bottom = dialog.findViewById(R.id.ll_bottom);
        // Opens in capture mode: the capture button is shown and the retake/confirm row is hidden.
        btn_capture.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.GONE);

        // Preview is moved rather than duplicated. It is stopped here and restarted in the
        // dialog's video view in a runnable posted 200 ms later.
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalPreview();
            mBinding.flBack.postDelayed(() -> {
                mTRTCCloud.startLocalPreview(mFrontCamera, pushVideoView);
            }, 200);
        }
        // Every way of closing this dialog, including the GET_SIGN_H5 observer, moves preview back
        // to the small video view after the same 200 ms delay.
        dialog.setOnDismissListener(dialog1 -> {
            mTRTCCloud.stopLocalPreview();
            mBinding.flBack.postDelayed(() -> {
                mTRTCCloud.startLocalPreview(mFrontCamera, mBinding.smallVideo);
            }, 200);
        });

        fl_close.setOnClickListener(v -> dismissDialog());

        iv_close.setOnClickListener(v -> dismissDialog());
        //拍照
        btn_capture.setOnClickListener(v -> {
            // The callback switches to the retake/confirm row even when bmp is null. In that case
            // bitmap keeps any earlier snapshot.
            mTRTCCloud.snapshotVideo(null, 0, bmp -> {
                if (bmp != null) {
                    bitmap = bmp;
                    iv_picture.setImageBitmap(bitmap);
                }
                ll_bottom.setVisibility(View.VISIBLE);
                btn_capture.setVisibility(View.GONE);
            });
        });
        //重拍
        btn_re_capture.setOnClickListener(v -> {
            // Retake only clears the displayed picture and returns to capture mode.
            Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
            iv_picture.setImageDrawable(drawable);
            ll_bottom.setVisibility(View.GONE);
            btn_capture.setVisibility(View.VISIBLE);
        });
        //提交
        btn_confirm.setOnClickListener(v -> {
            //开始上传
            if (bitmap != null) {
                // The progress dialog stays up until the UPLOAD_FACE observer or, after it, the
                // GET_SIGN_H5 observer closes it.
                showProgressDialog(null);
                mViewModel.uploadImage(bitmap);
            } else {
                ToastUtil.toastShortMessage("请拍照后确认");
            }
        });
    }

    /**
     * Closing the face dialog fires its dismiss listener, which moves preview back to the small
     * view.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * 显示群成员列表对话框
     */
    private void showMemberListDialog(Context context) {
        // Lists the room members in a three-column grid and opens a private chat on tap. selfRole
        // is looked up on each opening by matching the member id against user ids, then drives the
        // chat restrictions below.
        Dialog dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_person_manager_layout, null);
        dialog.setContentView(dialogView);
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        dialogView.setLayoutParams(layoutParams);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
        dialog.show();

        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        ManagerPersonAdapter personAdapter = new ManagerPersonAdapter(R.layout.item_person_layout, null);
        recyclerView.setAdapter(personAdapter);
        if (roomInfo != null) {
            personAdapter.setList(roomInfo.getUserList());
        } else {
            personAdapter.setList(null);
        }

        List<MuiltiRoomInfo.DataBean.UserListBean> userListBeans = roomInfo.getUserList();
        for (MuiltiRoomInfo.DataBean.UserListBean userListBean : userListBeans) {
            if (TextUtils.equals(userListBean.getUserId(), String.valueOf(CommonUtil.getMemberId()))) {
                selfRole = userListBean.getRole();
                break;
            }
        }

        personAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            //与点击的成员私聊
            MuiltiRoomInfo.DataBean.UserListBean entity = personAdapter.getItem(position);
            //不能与自己私聊
            if (TextUtils.equals(entity.getUserId(), String.valueOf(CommonUtil.getMemberId()))) {
                ToastUtil.toastLongMessage("无法与自己发起私聊");
                return;
            }
            //角色3、5、7的成员不允许与角色4、6、8的成员私聊
            if (selfRole == 3 || selfRole == 5 || selfRole == 7) {
                if (entity.getRole() == 4 || entity.getRole() == 6 || entity.getRole() == 8) {
                    ToastUtil.toastLongMessage("无法和对方成员发起私聊");
                    return;
                }
            }
            //角色4、6、8的成员不允许与角色3、5、7的成员私聊
            if (selfRole == 4 || selfRole == 6 || selfRole == 8) {
                if (entity.getRole() == 3 || entity.getRole() == 5 || entity.getRole() == 7) {
                    ToastUtil.toastLongMessage("无法和对方成员发起私聊");
                    return;
                }
            }

            // Example: a member with role 5 who taps a role 6 member is stopped above. Tapping a
            // role 1 or role 5 member reaches this point and opens the chat.
            UserModel userModel = new UserModel();
            userModel.userId = entity.getUserId();
            userModel.userName = entity.getUsername();
            startC2CChatActivity(userModel);
        });

    }

    /**
     * 开启聊天界面
     */
    private void startC2CChatActivity(UserModel user) {
        // Opens ChatActivity for a one-to-one conversation with the tapped member, flagged as
        // opened from the multi-room and started with FLAG_ACTIVITY_NEW_TASK.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C.value());
        chatInfo.setId(user.userId);
        chatInfo.setChatName(user.userName);
        chatInfo.setFromMuitiRoom(true);
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Flips mVideoMuted and mutes or resumes the local video sent to others. The small self view
     * is hidden while muted. The label always names the next action, so it offers to open the
     * camera while muted.
     */
    private void controlCamera(ImageView ivCtl, TextView tvCtl) {
        mVideoMuted = !mVideoMuted;
        mTRTCCloud.muteLocalVideo(mVideoMuted);
        if (mVideoMuted) {
            ivCtl.setBackgroundResource(R.mipmap.icon_camera_closing);
            tvCtl.setText("打开摄像头");
            mBinding.smallVideo.setVisibility(View.GONE);

        } else {
            ivCtl.setBackgroundResource(R.mipmap.icon_camera_opening);
            tvCtl.setText("关闭摄像头");
            mBinding.smallVideo.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Keeps mFrontCamera in step with TRTC's camera toggle and saves it through CommonUtil, so
     * later preview restarts in this activity use the current camera.
     */
    private void switchCamera() {
        mFrontCamera = !mFrontCamera;
        CommonUtil.saveFrontCamera(mFrontCamera);
        mTRTCCloud.switchCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Preview stops whenever the activity leaves the foreground. onResume restarts it, asking
        // for permissions again and reapplying the encoder settings.
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalPreview();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        startLocalPreview(mBinding.smallVideo);
    }

    /**
     * 输入信息对话框
     */
    private void showInputDialog(OnCommentCallback onCommentCallback) {
        // Shows a one-line input at the bottom, full width and 48 dp high. Send ignores text that
        // is blank after trimming; otherwise it closes the dialog and passes the trimmed text to
        // the callback. The send button's enabled state follows whether the field is empty. The
        // keyboard opens after 200 ms and is hidden on any dismissal.
        final Dialog dialog = new Dialog(this, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_layout_send_message, null);
        dialog.setContentView(dialogView);
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = QMUIDisplayHelper.dp2px(this, 48);
        dialogView.setLayoutParams(layoutParams);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
        dialog.show();
        EditText editText = dialog.findViewById(R.id.send_edit);
        editText.requestFocus();
        QMUIRoundButton mTvSendComment = dialog.findViewById(R.id.tv_send_comment);
        mTvSendComment.setChangeAlphaWhenPress(true);
        mTvSendComment.setChangeAlphaWhenDisable(true);
        mTvSendComment.setOnClickListener(v -> {
            String content = editText.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            dialog.dismiss();
            onCommentCallback.onComment(content);
        });
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mTvSendComment.setEnabled(!TextUtils.isEmpty(editable));
            }
        });
        QMUIKeyboardHelper.showKeyboard(editText, 200);
        dialog.setOnDismissListener(dialog1 -> {
            QMUIKeyboardHelper.hideKeyboard(editText);
            dialog1.dismiss();
        });
    }


    /**
     * 发送文本消息群消息
     */
    private void sendRoomTextMsg(final MuitiRoomMsg muitiRoomMsg) {

        // Sends the message as UTF-8 JSON in a custom element to the group conversation named by
        // the channel id, the format parseMessage reads back. The local list updates only in
        // onSuccess, so a failed send is just logged. Exceptions while building or sending are
        // printed and dropped.
        try {
            TIMMessage timMessage = new TIMMessage();
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData(gson.toJson(muitiRoomMsg).getBytes(StandardCharsets.UTF_8));
            timMessage.addElement(elem);
            TIMConversation conversation = TIMManager.getInstance().getConversation(
                    TIMConversationType.Group, //会话类型：群组
                    roomInfo.getChannelID()
            );
            conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int i, String s) {
                    Log.e(TAG, "sendGroupMessage发送群消息失败:" + s);
                }

                @Override
                public void onSuccess(TIMMessage timMessage) {
                    Log.e(TAG, "[sendGroupTextMessage] 发送群消息成功");
                    notifyMsg(muitiRoomMsg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shared by sendRoomTextMsg and parseMessage for the MuitiRoomMsg JSON format.
     */
    private final Gson gson = new Gson();

    /**
     * 收到新消息回调
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Walks every element of every message and dispatches by type: group join and quit tips,
        // group system messages, and custom elements.
        for (TIMMessage msg : msgs) {
            for (int i = 0; i < msg.getElementCount(); ++i) {
                TIMElem elem = msg.getElement(i);
                Log.e("onNewMessage type = %s", elem.getType().name());

                switch (elem.getType()) {
                    case GroupTips://群Tips消息
                        TIMGroupTipsElem tipsElem = (TIMGroupTipsElem) elem;
                        // Join tips carry every changed member profile, which is collected into a
                        // list. Quit tips carry only the operating user.
                        if (tipsElem.getTipsType() == TIMGroupTipsType.Join) {
                            Map<String, TIMUserProfile> maps = tipsElem.getChangedUserInfo();
                            if (maps != null && maps.size() > 0) {
                                ArrayList<TIMUserProfile> list = new ArrayList<>();
                                for (Map.Entry<String, TIMUserProfile> entry : maps.entrySet()) {
                                    list.add(entry.getValue());
                                }
                                onGroupMemberEnter(tipsElem.getGroupId(), list);
                            }
                            break;

                        } else if (tipsElem.getTipsType() == TIMGroupTipsType.Quit) {
                            ArrayList<TIMUserProfile> list = new ArrayList<>();
                            list.add(tipsElem.getOpUserInfo());
                            onGroupMemberExit(tipsElem.getGroupId(), list);
                            break;
                        }
                        break;
                    case GroupSystem://群组系统消息
                        TIMGroupSystemElem systemElem = (TIMGroupSystemElem) elem;
                        TIMGroupSystemElemType type = systemElem.getSubtype();
                        switch (type) {
                            case TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE://销毁群
                                onGroupDestory();
                                break;
                            case TIM_GROUP_SYSTEM_CUSTOM_INFO://自定义系统消息
                                // Custom system data is only logged.
                                byte[] temp = systemElem.getUserData();
                                if (temp == null || temp.length == 0) {
                                    Log.e(TAG, "userData == null");
                                } else {
                                    String content = new String(temp);
                                    Log.e("onNewMessage content=", content);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case Custom:
                        TIMCustomElem customElem = (TIMCustomElem) elem;
                        byte[] temp = customElem.getData();
                        if (temp == null || temp.length == 0) {
                            Log.e(TAG, "userData == null");
                        } else {
                            // new String uses the platform default charset, UTF-8 on Android,
                            // which matches how sendRoomTextMsg encodes.
                            String content = new String(temp);
                            Log.e("onNewMessage content=", content);
                            try {
                                TIMConversation conversation = msg.getConversation();
                                TIMConversationType timConversationType = conversation.getType();
                                if (!TextUtils.isEmpty(content)) {
                                    // Only this room's group conversation, whose peer equals the
                                    // channel id, is parsed. Custom elements from other groups or
                                    // private chats are ignored here.
                                    if (timConversationType == TIMConversationType.Group && roomInfo != null
                                            && TextUtils.equals(conversation.getPeer(), roomInfo.getChannelID())) {
                                        parseMessage(content);
                                    }
                                }
                            } catch (JsonSyntaxException jsonException) {
                                jsonException.printStackTrace();
                            }
                        }
                    default:
                        break;

                }
            }
        }

        // Returning false leaves the messages unconsumed, so other listeners registered with
        // TIMManager still receive them.
        return false;
    }

    private void onGroupMemberEnter(String s, ArrayList<TIMUserProfile> list) {
    }

    private void onGroupMemberExit(String s, ArrayList<TIMUserProfile> list) {
    }

    private void onGroupDestory() {

    }

    /**
     * 解析消息
     */
    private void parseMessage(String contetnt) {
        MuitiRoomMsg muitiRoomMsg;
        try {
            // After decoding, the sender name is replaced with the name from the room's user list
            // when formId matches a member's user id.
            muitiRoomMsg = gson.fromJson(contetnt, MuitiRoomMsg.class);
            if (roomInfo != null) {
                List<MuiltiRoomInfo.DataBean.UserListBean> userListBeans = roomInfo.getUserList();
                if (userListBeans != null && userListBeans.size() > 0) {
                    for (int i = 0; i < userListBeans.size(); i++) {
                        MuiltiRoomInfo.DataBean.UserListBean userListBean = userListBeans.get(i);
                        if (TextUtils.equals(muitiRoomMsg.getFormId(), userListBean.getUserId())) {
                            muitiRoomMsg.setFromUserName(userListBean.getUsername());
                            break;
                        }
                    }
                }
            }
            // cmd values: 1 and 6 go to the chat list; 2 and 4 mute and unmute the microphone; 3
            // and 5 block and allow text input, each for the member or "all" named in text; 7
            // makes text the featured user; 9 forces an exit prompt; all others are ignored.
            switch (muitiRoomMsg.getCmd()) {
                case 1:
                case 6:
                    notifyMsg(muitiRoomMsg);
                    break;
                case 2:
                    String singleMic = muitiRoomMsg.getText();
                    muteMic(singleMic, true);
                    break;
                case 3:
                    String singleIM = muitiRoomMsg.getText();
                    muteIM(singleIM, true);
                    break;
                case 4:
                    String singleUnMic = muitiRoomMsg.getText();
                    muteMic(singleUnMic, false);
                    break;

                case 5:
                    String singleUnIM = muitiRoomMsg.getText();
                    muteIM(singleUnIM, false);
                    break;
                case 7:
                    String uid = muitiRoomMsg.getText();
                    String fromId = muitiRoomMsg.getFormId();
                    // Example: if text equals this member's id, the large view shows the sender
                    // instead, since this member's own stream is not a remote view. Otherwise the
                    // named user is shown.
                    if (TextUtils.equals(uid, String.valueOf(CommonUtil.getMemberId()))) {
                        startSomeOneVideo(fromId);
                    } else {
                        startSomeOneVideo(uid);
                    }
                    // The identity label then shows the featured user's role and name.
                    parseRoomRole(uid);
                    break;
                case 9:
                    // This prompt offers only a confirm action, which finishes the activity, and
                    // unlike showFinishDialog it is not auto-dismissed.
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle("退出当前调解室？")
                            .setMessage("")
                            .setCanceledOnTouchOutside(false)
                            .setSkinManager(QMUISkinManager.defaultInstance(this))
                            .addAction("确认", (dialog12, index) -> {
                                dialog12.dismiss();
                                finish();
                            })
                            .create(mCurrentDialogStyle).show();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Malformed JSON, or any failure while handling a command, is printed and the message
            // is dropped.
            e.printStackTrace();
        }
    }

    private boolean isInputEnable = true;//文字是否能输入,默认为可以输入

    /**
     * Acts only when uid is this member's id or "all". Example: cmd 3 with "all" sets
     * isInputEnable to false, and cmd 5 with "all" sets it back to true.
     */
    private void muteIM(String uid, boolean ismute) {
        //当为自己或全体时禁言
        if (TextUtils.equals(uid, String.valueOf(CommonUtil.getMemberId())) || TextUtils.equals("all", uid)) {
            isInputEnable = !ismute;
        }


    }

    /**
     * Uses the same targeting as muteIM. It overwrites mAudioMuted, so the manager sheet shows the
     * remote choice next time it opens, and applies the value to TRTC.
     */
    private void muteMic(String uid, boolean ismute) {
        //当为自己或全体时静音
        if (TextUtils.equals(uid, String.valueOf(CommonUtil.getMemberId())) || TextUtils.equals("all", uid)) {
            Log.e(TAG, "received mute mic:" + uid + ":" + ismute);
            //静音
            mAudioMuted = ismute;
            mTRTCCloud.muteLocalAudio(mAudioMuted);
        }

    }

    /**
     * Set by setFiledData and passed with every signing request.
     */
    private String incidentId;
    private String contractNum;//调解协议号
    private String mType;//1 调解协议，2 调解笔录
    /**
     * The formatted sign_url string built in the UPLOAD_FACE observer and passed to getSignH5.
     */
    private String callBack;//回调

    /**
     * Updates the identity label for the member whose user id equals uid; if several match, the
     * last one wins. It relies on List.forEach, so below API 24, or with no match, the label stays
     * as it was.
     */
    private void parseRoomRole(String uid) {
        if (roomInfo == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            roomInfo.getUserList().forEach(userListBean -> {
                String roomId = userListBean.getUserId();
                if (roomId.equals(uid)) {
                    mBinding.identity.setText(userListBean.getRoleValue() + "：" + userListBean.getUsername());
                }
            });
        }

    }
}
