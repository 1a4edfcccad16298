/*
 * Plays a live stream to one viewer and joins that stream's IM group, so the viewer can chat,
 * like, report and share while watching. initView reads the room from the Intent, then builds the
 * chat list, starts the IM login (which joins the group, announces the viewer and loads the avatar
 * row), starts the player and fills the header. Group traffic comes back through the
 * IMMessageListener callbacks, where custom JSON messages are routed by their numeric cmd to
 * handlers. Those handlers change the shared state: audience count, avatar adapter, chat list and
 * the isInputEnable flag. onDestroy stops the player and sends a quit notice before leaving the
 * group.
 */
package com.belrerio.gxcourt.ui.user.classes.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.callback.OnCommentCallback;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.MultiThreadExecutor;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.weiget.SimpleWatcher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ClassesActivityAudiencePlayLayoutBinding;
import com.belrerio.gxcourt.entity.CommonJson;
import com.belrerio.gxcourt.entity.CustomMessage;
import com.belrerio.gxcourt.entity.LiveEntity;
import com.belrerio.gxcourt.entity.ReportEntity;
import com.belrerio.gxcourt.entity.TCChatEntity;
import com.belrerio.gxcourt.entity.TCSimpleUserInfo;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.im.IMMessageMgr;
import com.belrerio.gxcourt.ui.user.classes.adapter.ReportAdapter;
import com.belrerio.gxcourt.ui.user.classes.adapter.TCChatMsgListAdapter;
import com.belrerio.gxcourt.ui.user.classes.adapter.TCUserAvatarListAdapter;
import com.belrerio.gxcourt.viewmodel.classes.AudienceViewModel;
import com.belrerio.gxcourt.wxapi.WechatShareManager;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

/**
 * Other screens open this activity through this ARouter path, and they must put a
 * LiveEntity.DataBean.ContentBean under the "RoomInfo" extra, or initView closes the screen at
 * once.
 */
@Route(path = "/user/classes/audience/activity")
public class AudienceActivity extends BaseActivity<ClassesActivityAudiencePlayLayoutBinding, AudienceViewModel> implements IMMessageMgr.IMMessageListener {

    private static final String TAG = AudienceActivity.class.getSimpleName();
    private TXLivePlayer livePlayer;
    /**
     * Room being watched, read from the Intent. Its userId is also the IM group ID for joining,
     * quitting, the member list and the avatar adapter, and its pullUrl is the stream address.
     */
    LiveEntity.DataBean.ContentBean roomInfo;
    /**
     * Starts true and is checked only when the message button is tapped. Two listed send error
     * codes and the "全体禁言"/own-name mute notices clear it; the matching unmute notices set it
     * again.
     */
    private boolean isInputEnable = true;
    private IMMessageMgr mIMMessageMgr;
    private TCChatMsgListAdapter mChatMsgListAdapter;
    /**
     * Backing list shared with mChatMsgListAdapter; notifyMsg is the only code that adds to it or
     * trims it, and it does so on the UI thread.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity;
    /**
     * Once set, further heart taps do nothing, so one activity instance sends at most one like.
     */
    private boolean isLike;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    private WechatShareManager mShareManager;
    /**
     * Seeded from roomInfo.getOnlineUsers() in initTopView, then raised or lowered only by join
     * and quit messages; it is never re-read from the server.
     */
    private long mCurrentAudienceCount;

    @Override
    protected void onSubscribeUi() {
        // Helper reused by showShareDialog for both share targets.
        mShareManager = WechatShareManager.getInstance(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Every later init step reads roomInfo, so without an Intent or a room the screen is
        // closed before any of them run.
        if (intent == null) {
            onBackPressedSupport();
            return;
        }
        roomInfo = (LiveEntity.DataBean.ContentBean) intent.getSerializableExtra("RoomInfo");
        if (roomInfo == null) {
            onBackPressedSupport();
            return;
        }
        // The chat list is built first so that notifyMsg has an adapter to notify. initIM only
        // starts an asynchronous login, and its callbacks run after initTopView has created the
        // avatar adapter they use.
        initBottomView();
        initIM();
        initPlayer();
        initTopView();
    }

    /**
     * Logs in as the current member with the stored user signature. On success it sets this
     * viewer's nickname and avatar, then joins the room's group. A failure toasts, and
     * onBackPressedSupport leaves the screen. The manager is created once and reused on later
     * calls.
     */
    private void initIM() {
        if (roomInfo == null) {
            return;
        }
        if (mIMMessageMgr == null) {
            mIMMessageMgr = new IMMessageMgr(this);
            mIMMessageMgr.setIMMessageListener(this);
        }
        //初始化 SDK 基本配置
        mIMMessageMgr.initialize(String.valueOf(CommonUtil.getMemberId()), CommonUtil.getUserSig(), 1400547087, new IMMessageMgr.Callback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // Login failure is fatal for this screen, because chat, likes and moderation all
                // need the group.
                String message = "[IM] 初始化失败[" + errInfo + ":" + errCode + "]";
                Log.e(TAG, message);
                ToastUtil.toastLongMessage("加载失败，请重试");
                onBackPressedSupport();
            }

            @Override
            public void onSuccess(Object... args) {
                String message = String.format("[TX-IM] 登录成功, userID {%s}, userName {%s} sdkAppID {%s}", roomInfo.getUserId(), roomInfo.getPresenter(), 1400547087);
                Log.e(TAG, message);
                if (mIMMessageMgr != null) {
                    mIMMessageMgr.setSelfProfile(CommonUtil.getUserName(), CommonUtil.getMyFace());
                    //加入群聊
                    joinIMGroup();
                }
            }
        });
    }

    private void joinIMGroup() {
        if (mIMMessageMgr == null || roomInfo == null) {
            return;
        }
        // Joins the group named by the room's userId. On success it broadcasts custom cmd "2" with
        // empty text, and the same broadcast's success callback shows this viewer's own join line.
        // It then loads the current members into the avatar row.
        mIMMessageMgr.jionGroup(roomInfo.getUserId(), new IMMessageMgr.Callback() {
            @Override
            public void onError(int errCode, String errInfo) {
                String message = "[IM] 进群失败[" + errInfo + ":" + errCode + "]";
                TXCLog.e(TAG, message);
                ToastUtil.toastLongMessage("加载失败，请重试");
                onBackPressedSupport();
            }

            @Override
            public void onSuccess(Object... args) {
                String message = "[IM] 进群成功[0:0]";
                TXCLog.e(TAG, message);
                // Receivers route cmd 2 to handleAudienceJoinMsg; here the join is shown locally
                // from sendRoomCustomMsg's success branch.
                sendRoomCustomMsg(String.valueOf(2), "");
                updateAvatarList();
            }
        });
    }

    /**
     * Starts the stream from roomInfo.getPullUrl(), with the play type taken from the URL scheme.
     */
    private void initPlayer() {
        livePlayer = new TXLivePlayer(this);
        livePlayer.setPlayerView(mBinding.videoPlayer);
        TXLivePlayConfig config = new TXLivePlayConfig();
        // Setting both the minimum and the maximum auto-adjust cache time to 1.0 pins the adjusted
        // buffer at that single value.
        config.setAutoAdjustCacheTime(true);
        config.setMinAutoAdjustCacheTime(1.0f);
        config.setMaxAutoAdjustCacheTime(1.0f);
        livePlayer.setConfig(config);
        if (roomInfo != null) {
            String liveType = roomInfo.getLiveType();
            if (!TextUtils.isEmpty(liveType)) {
                // Only liveType "web" keeps the picture's aspect ratio
                // (RENDER_MODE_ADJUST_RESOLUTION). Any other type, an empty type or a missing room
                // fills the screen.
                if (TextUtils.equals(liveType, "web")) {
                    livePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                } else {
                    livePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                }
            } else {
                livePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            }
        } else {
            livePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        }
        livePlayer.startPlay(roomInfo.getPullUrl(), getPlayType(roomInfo.getPullUrl()));
        // The listener is attached after startPlay. On play end or a network disconnect it starts
        // the same URL again, with no retry limit and no delay.
        livePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                if (i == TXLiveConstants.PLAY_EVT_PLAY_END || i == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    livePlayer.startPlay(roomInfo.getPullUrl(), getPlayType(roomInfo.getPullUrl()));
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
    }

    /**
     * 获取视频播放类型
     *
     * @param videoURL 视频地址
     * @return 播放类型
     */
    protected int getPlayType(String videoURL) {
        int playType;
        if (videoURL.startsWith("rtmp://")) {
            playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        } else if ((videoURL.startsWith("http://") || videoURL.startsWith("https://")) && videoURL.contains(".flv")) {
            playType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        } else {
            playType = TXLivePlayer.PLAY_TYPE_VOD_MP4;
        }
        return playType;
    }

    private void initTopView() {
        if (roomInfo == null) {
            return;
        }
        //当前观众数量
        mCurrentAudienceCount = roomInfo.getOnlineUsers();
        // Locale.CHINA fixes the digit format, so a count of 12 shows as "12人".
        mBinding.tvPersons.setText(String.format(Locale.CHINA, "%d人", mCurrentAudienceCount));
        //主播昵称
        String presenter = roomInfo.getPresenter();
        if (!TextUtils.isEmpty(presenter)) {
            mBinding.tvAnchorName.setText(presenter);
        }
        //主播职称
        String title = roomInfo.getProfessionalTitle();
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvProfessional.setText(title);
        }
        //主播头像
        String headImage = roomInfo.getFace();
        if (!TextUtils.isEmpty(headImage)) {
            // The avatar is loaded only for a non-empty face URL; otherwise the layout's own image
            // stays.
            GlideEngine.loadImageWithPlaceholder(mBinding.ivAnchorAvatar, Uri.parse(headImage));
        }
        //观众头像框
        mAvatarListAdapter = new TCUserAvatarListAdapter(this, roomInfo.getUserId());
        mBinding.userRvAvatar.setAdapter(mAvatarListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.userRvAvatar.setLayoutManager(layoutManager);
    }

    private void updateAvatarList() {
        // Requests the common-member list of the room's group starting at offset 0, and handles
        // only the page returned by this one call. Each member is added to the avatar adapter, but
        // mCurrentAudienceCount and its label are not changed here.
        V2TIMManager.getGroupManager().getGroupMemberList(roomInfo.getUserId(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, "onError:" + desc);
                    }

                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                        if (v2TIMGroupMemberInfoResult != null) {
                            List<V2TIMGroupMemberFullInfo> list = v2TIMGroupMemberInfoResult.getMemberInfoList();
                            // A null result or an empty list leaves the avatar row as it is;
                            // errors are only logged.
                            if (list != null && list.size() > 0) {
                                for (V2TIMGroupMemberFullInfo memberFullInfo : list) {
                                    TCSimpleUserInfo tcSimpleUserInfo = new TCSimpleUserInfo(memberFullInfo.getUserID(), memberFullInfo.getNickName(), memberFullInfo.getFaceUrl());
                                    mAvatarListAdapter.addItem(tcSimpleUserInfo);
                                }
                            }
                        }
                    }
                });
    }

    private void initBottomView() {
        mArrayListChatEntity = new ArrayList<>();
        // The adapter gets the RecyclerView and the shared list; notifyMsg later changes the list
        // and calls notifyDataSetChanged.
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, mBinding.rvBarrage, mArrayListChatEntity);
        mBinding.rvBarrage.setAdapter(mChatMsgListAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        mBinding.btnMessageInput.setOnClickListener(v -> {
            // Muting is checked before the dialog opens, so a mute that arrives while the dialog
            // is open does not block that send.
            if (!isInputEnable) {
                ToastUtil.toastShortMessage("主播开启了禁言，无法发送消息");
                return;
            }
            //显示输入对话框
            showInputDialog(content -> {
                if (content.length() == 0) {
                    return;
                }
                // Own messages are shown at once as "我:" with type 0, and then sent. The local
                // line stays even if the send fails.
                TCChatEntity entity = new TCChatEntity();
                entity.setSenderName("我:");
                entity.setContent(content);
                entity.setType(0);
                //显示自己发送的消息

                notifyMsg(entity);
                //发送弹幕
                sendRoomTextMsg(content);
            });
        });

        mBinding.ivBack.setOnClickListener(v -> {
            onBackPressedSupport();
        });

        mBinding.ivHeart.setOnClickListener(v -> {
            // The heart image changes and the like is sent only on the first tap.
            if (!isLike) {
                mBinding.ivHeart.setImageResource(R.mipmap.icon_live_heart);
                isLike = true;
                //通知 IM 房间中 点赞消息通知
                sendRoomCustomMsg(String.valueOf(4), null);
                //在自己的界面上做一个显示
                handlePraiseMsg(new TCSimpleUserInfo(String.valueOf(CommonUtil.getMemberId()), CommonUtil.getUserName(), CommonUtil.getMyFace()));
            }
        });

        mBinding.btnReport.setOnClickListener(v -> {
            showReportDialog();
        });

        mBinding.btnShare.setOnClickListener(v -> {
            if (roomInfo == null) {
                return;
            }
            // The cover bitmap is loaded off the main thread through GlideEngine.loadBitmap(cover,
            // 120). If the load is interrupted or fails, the bitmap stays null and the share sheet
            // still opens with a null thumbnail.
            MultiThreadExecutor.getInstance(this).execute(new MultiThreadExecutor.NimTask<Bitmap>() {
                @Override
                public Bitmap runInBackground() {
                    String cover = roomInfo.getCoverPath();
                    Bitmap bitmap = null;
                    try {
                        bitmap = GlideEngine.loadBitmap(cover, 120);
                    } catch (InterruptedException | ExecutionException e) {
                        e.printStackTrace();
                    }
                    return bitmap;
                }

                @Override
                public void onCompleted(Bitmap bitmap) {
                    // The share link is the share_url string resource formatted with the live ID
                    // and the literal "live".
                    String shareUrl = String.format(getString(R.string.share_url), String.valueOf(roomInfo.getLiveId()), "live");
                    showShareDialog(AudienceActivity.this, roomInfo.getTitle(), shareUrl, bitmap);
                }
            });
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.classes_activity_audience_play_layout;
    }

    @Override
    protected AudienceViewModel getViewModel() {
        return ViewModelProviders.of(this).get(AudienceViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        // Makes the status bar translucent with dark-mode icons, so the video can run under it.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (livePlayer != null) {
            // Playback is paused while the screen is hidden and resumed in onResume; the IM group
            // membership is kept meanwhile.
            livePlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (livePlayer != null) {
            livePlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (livePlayer != null) {
            // stopPlay(true) also clears the last frame, and then the video view is destroyed.
            // quitIMGroup runs even if the player was never created.
            livePlayer.stopPlay(true);
            mBinding.videoPlayer.onDestroy();
        }
        //退群
        quitIMGroup();
    }

    private void quitIMGroup() {
        // The quit notice (cmd "3") is sent first, while the viewer is still a member. Both calls
        // are asynchronous, and their results are only logged.
        if (mIMMessageMgr == null || roomInfo == null) {
            return;
        }
        //通知退出群聊
        sendRoomCustomMsg(String.valueOf(3), "");
        mIMMessageMgr.quitGroup(roomInfo.getUserId(), new IMMessageMgr.Callback() {
            @Override
            public void onError(int errCode, String errInfo) {
                String msg = "[IM] 退群失败:" + errCode + ":" + errInfo;
                TXCLog.e(TAG, msg);
            }

            @Override
            public void onSuccess(Object... params) {
                TXCLog.e(TAG, "[IM] 退群成功");
            }
        });
    }


    private void showInputDialog(OnCommentCallback callback) {
        // Bottom dialog the width of the screen and 48dp tall, with a text field and a send
        // button. The keyboard is shown after a 200 ms delay and hidden when the dialog is
        // dismissed.
        final Dialog dialog = new Dialog(this, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout_send_message, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = QMUIDisplayHelper.dp2px(this, 48);
        view.setLayoutParams(params);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.show();

        final EditText mEtInput = dialog.findViewById(R.id.send_edit);
        mEtInput.requestFocus();
        final QMUIRoundButton mTvSendComment = dialog.findViewById(R.id.tv_send_comment);
        mTvSendComment.setChangeAlphaWhenPress(true);
        mTvSendComment.setChangeAlphaWhenDisable(true);
        if (!TextUtils.isEmpty(null)) {
            mEtInput.setText(null + " ");
            mEtInput.setSelection(mEtInput.getText().length());
        }

        mTvSendComment.setOnClickListener(v -> {
            // Trimmed text decides the send, but the button's enabled state follows the raw text.
            // So "   " enables the button, and tapping it keeps the dialog open and sends nothing.
            String content = mEtInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // The dialog is dismissed before the callback, so the keyboard hides before the
            // message is shown and sent.
            dialog.dismiss();
            callback.onComment(content);
        });

        mEtInput.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mTvSendComment.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        QMUIKeyboardHelper.showKeyboard(mEtInput, 200);
        dialog.setOnDismissListener(dialog1 -> {
            QMUIKeyboardHelper.hideKeyboard(mEtInput);
            dialog1.dismiss();
        });

    }

    private void showReportDialog() {
        // Bottom sheet with a 3-column grid of report reasons, each toggled by a tap, plus an
        // optional free-text field.
        final Dialog dialog = new Dialog(this, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_report_layout, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        Window window = Objects.requireNonNull(dialog.getWindow());
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

        final QMUIAlphaImageButton btnClose = dialog.findViewById(R.id.btn_close);
        final RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        final EditText etInput = dialog.findViewById(R.id.et_input);
        final QMUIRoundButton btnSubmit = dialog.findViewById(R.id.btn_submit);

        btnClose.setOnClickListener(v -> dialog.dismiss());
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        //添加分割线
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dpToPx(12), false));
        recyclerView.setLayoutManager(layoutManager);
        ReportAdapter reportAdapter = new ReportAdapter(R.layout.item_report_layout, ReportEntity.getData());
        recyclerView.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ReportEntity reportEntity = reportAdapter.getItem(position);
            reportEntity.setChecked(!reportEntity.isChecked());
            reportAdapter.notifyItemChanged(position);
        });


        btnSubmit.setOnClickListener(v -> {
            String content = etInput.getText().toString().trim();
            List<ReportEntity> data = reportAdapter.getData();
            // Each checked reason is appended as "desc;", and then non-empty free text as "text;".
            // For example, checked "A" and "B" with text "x" give "A;B;x;". Only when there are no
            // checked reasons and no text is the user asked to pick a reason.
            StringBuilder reportCategory = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                ReportEntity reportEntity = data.get(i);
                if (reportEntity.isChecked()) {
                    reportCategory.append(reportEntity.getDesc());
                    reportCategory.append(";");
                }
            }
            if (TextUtils.isEmpty(reportCategory.toString()) && TextUtils.isEmpty(content)) {
                ToastUtil.toastShortMessage("请选择举报原因");
                return;
            }
            if (!TextUtils.isEmpty(content)) {
                reportCategory.append(content);
                reportCategory.append(";");
            }
            dialog.dismiss();
            // Sends the room's live ID, userId, title and the joined reason string to the view
            // model, which does the submission.
            mViewModel.submitRoomReport(roomInfo.getLiveId(), roomInfo.getUserId(), roomInfo.getTitle(), reportCategory.toString());
        });

    }

    //提示语
    private void notifyMsg(final TCChatEntity entity) {
        // Posts to the UI thread because IM callbacks can call this. When the list holds more than
        // 1000 entries, the oldest are removed down to 900 before adding. For example, with 1001
        // entries it drops 101, then adds one, giving 901.
        runOnUiThread(() -> {
            if (mArrayListChatEntity.size() > 1000) {
                while (mArrayListChatEntity.size() > 900)
                    mArrayListChatEntity.remove(0);
            }
            mArrayListChatEntity.add(entity);
            mChatMsgListAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 发送文本消息
     */
    public void sendRoomTextMsg(String content) {
        // Sends the text as a group text message with this user's name and avatar. Without a
        // manager it does nothing.
        if (mIMMessageMgr == null) {
            return;
        }
        mIMMessageMgr.sendGroupTextMessage(CommonUtil.getUserName(), CommonUtil.getMyFace(), content, new IMMessageMgr.Callback() {
            @Override
            public void onError(int errCode, String errInfo) {
                String err = "[IM] 消息发送失败[" + errInfo + ":" + errCode + "]";
                TXCLog.e(TAG, err);
                // Either of these two send error codes turns chat input off for the rest of this
                // screen, unless an unmute notice turns it on again.
                if (errCode == 10017 || errCode == 20012) {
                    isInputEnable = false;
                }
            }

            @Override
            public void onSuccess(Object... args) {
                String msg = "[IM] 消息发送成功[0:0]";
                TXCLog.e(TAG, msg);
            }
        });
    }

    /**
     * @param cmd        指令
     * @param customText 自定义消息内容
     */
    public void sendRoomCustomMsg(String cmd, String customText) {
        // Wraps the command in a CommonJson whose outer cmd is "CustomCmdMsg", with the user's
        // name, avatar, the cmd string and the text inside. Gson gets an explicit TypeToken so the
        // generic payload type is known when serializing.
        CommonJson<CustomMessage> data = new CommonJson<>();
        data.cmd = "CustomCmdMsg";
        data.data = new CustomMessage();
        data.data.userName = CommonUtil.getUserName();
        data.data.userAvatar = CommonUtil.getMyFace();
        data.data.cmd = cmd;
        data.data.msg = customText;
        final Gson gson = new Gson();
        String message = gson.toJson(data, new TypeToken<CommonJson<CustomMessage>>() {
        }.getType());
        if (mIMMessageMgr == null) {
            return;
        }
        mIMMessageMgr.sendGroupCustomMessage(message, new IMMessageMgr.Callback() {
            @Override
            public void onError(int errCode, String errInfo) {
                String err = "[IM] 自定义消息发送失败[" + errInfo + ":" + errCode + "]";
                TXCLog.e(TAG, err);
                if (errCode == 10017 || errCode == 20012) {
                    isInputEnable = false;
                }
            }

            @Override
            public void onSuccess(Object... args) {
                String msg = "[IM] 自定义消息发送成功[0:0]";
                TXCLog.e(TAG, msg);
                //在自己的界面上显示加入消息
                if (TextUtils.equals(cmd, String.valueOf(2))) {
                    handleAudienceJoinMsg(new TCSimpleUserInfo(String.valueOf(CommonUtil.getMemberId()), CommonUtil.getUserName(), CommonUtil.getMyFace()));
                }
            }
        });
    }


    /**
     * Grid bottom sheet with two items tagged 0 and 1. The tapped tag is passed as the scene to
     * shareByWebchat, with a single-space description. Each item first checks that the WeChat app
     * is installed and toasts if it is not.
     */
    final void showShareDialog(Context context, String title, String url, Bitmap thumb) {

        QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(context);
        builder
                .addItem(R.mipmap.icon_more_operation_share_friend, "微信好友", 0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.mipmap.icon_more_operation_share_moment, "朋友圈", 1, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE);
        builder.setAddCancelBtn(true)
                .setTitle("分享")
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .setOnSheetItemClickListener((dialog, itemView) -> {
                    dialog.dismiss();
                    // The tag is the int given as the third argument of addItem, 0 or 1; any other
                    // value falls to default and does nothing.
                    int id = (int) itemView.getTag();
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

                    switch (id) {
                        case 0:
                            if (!api.isWXAppInstalled()) {
                                ToastUtil.toastLongMessage("您还没有安装微信，请先安装微信客户端");
                                return;
                            }
                            WechatShareManager.ShareContentWebpage content = (WechatShareManager.ShareContentWebpage) mShareManager.getShareContentWebpag(title, " ", url, thumb);
                            mShareManager.shareByWebchat(content, 0);
                            break;
                        case 1:
                            if (!api.isWXAppInstalled()) {
                                ToastUtil.toastLongMessage("您还没有安装微信，请先安装微信客户端");
                                return;
                            }
                            WechatShareManager.ShareContentWebpage content1 = (WechatShareManager.ShareContentWebpage) mShareManager.getShareContentWebpag(title, " ", url, thumb);
                            mShareManager.shareByWebchat(content1, 1);
                            break;
                        default:
                            break;
                    }

                })
                .build().show();
    }

    @Override
    public void onGroupTextMessage(String groupId, String userId, String userName, String headPic, String content) {
        TCChatEntity entity = new TCChatEntity();
        entity.setContent(content);
        entity.setSenderName(userName);
        entity.setType(0);
        //显示消息
        notifyMsg(entity);
    }

    @Override
    public void onGroupCustomMessage(String groupId, String userId, String data) {
        final Gson gson = new Gson();
        CustomMessage customMessage = gson.fromJson(data, CustomMessage.class);
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, customMessage.userName, customMessage.userAvatar);
        int type = Integer.parseInt(customMessage.cmd);
        Log.e("收到自定义消息", customMessage.toString());
        switch (type) {
            case 1:
                handleTextMsg(userInfo, customMessage.msg);
                break;
            case 2:
                handleAudienceJoinMsg(userInfo);
                break;
            case 3:
                handleAudienceQuitMsg(userInfo);
                break;
            case 4:
                handlePraiseMsg(userInfo);
                break;
            case 6:
                // For mute notices, the message's userName field carries the notice text that
                // handleMuteMsg compares.
                handleMuteMsg(userInfo, customMessage.userName);
                break;
            case 7:
                handleKitoutMsg(customMessage.msg);
                break;
            case 8:
                bannedLive();
                break;
            default:
                break;
        }
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }


    private void handleKitoutMsg(final String userid) {
        // The msg field holds the kicked member's ID. The screen closes only when that ID equals
        // this member's ID as a string.
        int myMemberId = CommonUtil.getMemberId();
        if (!TextUtils.isEmpty(userid) && TextUtils.equals(userid, String.valueOf(myMemberId))) {
            ToastUtil.toastShortMessage("你被踢出了直播间");
            onBackPressedSupport();
        }
    }

    public void handleMuteMsg(TCSimpleUserInfo userInfo, String name) {
        // Adds a type-3 notice line showing the nickname field, or "<userid>被禁言了" when it is
        // empty. The input flag then changes only on an exact match of one of the four texts; for
        // example, own name "Tom" and text "Tom被禁言了" turn input off, and any other text leaves the
        // flag as it was.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "被禁言了");
        } else {
            entity.setContent(userInfo.nickname);
        }
        entity.setType(3);
        notifyMsg(entity);

        if (TextUtils.equals(name, "主播关闭了全体禁言")) {
            isInputEnable = true;
        } else if (TextUtils.equals(name, "主播开启了全体禁言")) {
            isInputEnable = false;
        } else if (TextUtils.equals(name, CommonUtil.getUserName() + "被撤销禁言")) {
            isInputEnable = true;
        } else if (TextUtils.equals(name, CommonUtil.getUserName() + "被禁言了")) {
            isInputEnable = false;
        }

        Log.e(TAG, "handleMuteMsg:" + isInputEnable);
    }


    public void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {
        // When the avatar adapter's addItem returns false, the count, label and join notice are
        // all skipped.
        boolean result = mAvatarListAdapter.addItem(userInfo);
        if (!result)
            return;
        // The count rises only for an accepted avatar, and the label is rewritten in the same
        // "%d人" form.
        mCurrentAudienceCount++;
        //设置当前观众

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

    public void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {
        // The count is kept at zero or above. A quit at zero is logged, and the label is still
        // rewritten and the avatar removed.
        if (mCurrentAudienceCount > 0) {
            mCurrentAudienceCount--;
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
     * 点赞消息
     */
    public void handlePraiseMsg(TCSimpleUserInfo user) {
        // Like notices use type 3, the same type as mute notices, and fall back to the user ID
        // when there is no nickname.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(user.nickname)) {
            entity.setContent(user.userid + "点了个赞");
        } else {
            entity.setContent(user.nickname + "点了个赞");
        }
        entity.setType(3);
        notifyMsg(entity);
    }

    public void handleTextMsg(TCSimpleUserInfo userInfo, String msg) {
        // Custom-command text (cmd 1) is shown as an ordinary type-0 chat line under the sender's
        // nickname.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent(msg);
        entity.setType(0);
        notifyMsg(entity);
    }


    /**
     * The listener callbacks from here to onC2CCustomMessage do nothing, except onGroupDestroyed.
     * Member joins and leaves shown on screen come from custom commands 2 and 3.
     */
    @Override
    public void onDebugLog(String line) {

    }

    @Override
    public void onForceOffline() {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onGroupDestroyed(String groupId) {
        ToastUtil.toastLongMessage("直播已关闭");
        onBackPressedSupport();
    }

    @Override
    public void onGroupMemberEnter(String groupId, ArrayList<TIMUserProfile> users) {

    }

    @Override
    public void onGroupMemberExit(String groupId, ArrayList<TIMUserProfile> users) {

    }

    @Override
    public void onPusherChanged() {

    }

    @Override
    public void onC2CCustomMessage(String userId, String profile, String data) {

    }

    /**
     * 房间被封禁
     */
    private void bannedLive() {
        // Switches to the UI thread, then waits 200 ms through a post on btnShare before showing a
        // modal dialog. Its only action, "退出", dismisses it and leaves the screen.
        runOnUiThread(() -> {
            mBinding.btnShare.postDelayed(() -> {
                new QMUIDialog.MessageDialogBuilder(AudienceActivity.this)
                        .setTitle("主播已被禁播，是否退出直播？")
                        .setSkinManager(QMUISkinManager.defaultInstance(AudienceActivity.this))
                        .addAction(0, "退出", 0, (dialog, index) -> {
                            dialog.dismiss();
                            onBackPressedSupport();
                        })
                        .create(mCurrentDialogStyle).show();
            }, 200);
        });
    }

}
