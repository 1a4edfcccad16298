/*
 * Hosts a chat fragment for one conversation and shows a paid-time countdown in the top bar. The
 * conversation's ChatInfo comes from an offline push message in the launch intent or from the
 * "chatInfo" extra. Event-bus observers drive the countdown: each tick is formatted into the top
 * bar button, and reaching zero resets the chat time and cancels the view model's countdown.
 * Several pay events open one shared pay dialog. With no extras, no ChatInfo or no IM login, the
 * activity clears the stack and restarts MainActivity. Back press ends the chat by posting
 * FINISH_CHAT with the remaining duration.
 */
package com.belrerio.gxcourt.ui.user;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.AppManager;
import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CommonActivityChatLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.im.thirdpush.OfflineMessageDispatcher;
import com.belrerio.gxcourt.ui.user.law.fragment.ChatFragment;
import com.belrerio.gxcourt.viewmodel.law.ChatViewModel;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

import java.io.IOException;

public class ChatActivity extends BaseActivity<CommonActivityChatLayoutBinding, ChatViewModel> {

    private static final String TAG = ChatActivity.class.getSimpleName();

    //Fragment
    private ChatFragment mChatFragment;

    //启动ChatActivity的会话信息
    private ChatInfo mChatInfo;

    /**
     * The top bar's right text button, reused as the countdown label; initTopbar creates it and
     * the countdown observer writes into it.
     */
    private Button tvCountDown;
    /**
     * Last countdown value received, in seconds, posted with FINISH_CHAT on exit and checked by
     * the PAY_FILED_2 observer.
     */
    private long duration;
    /**
     * Non-null while the pay dialog is showing; showPayDialog checks it so repeated pay events
     * never stack dialogs, and it is cleared by the cancel action and by PAY_SUCCESS_1.
     */
    private QMUIDialog mQmuiDialog;
    /**
     * onResume runs on every resume, so this flag keeps the PAY_FAIL observer from being
     * registered more than once.
     */
    private boolean mPayFailObserved;

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_chat_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onSubscribeUi() {
        // Each tick carries remaining seconds. For example, 125 shows "02:05". At 0 or below, the
        // chat time is set to 0 and the countdown stops. At exactly 60, a tip sound plays only
        // when the call instance reports a non-zero call type.
        LiveEventBus.get("COUNT_DOWN_CHAT_KEY", Long.class).observe(this, aLong -> {
            tvCountDown.setText(getShowTime(aLong));
            duration = aLong;
            if (aLong <= 0) {
                updateChatTime(0);
                mViewModel.cancelCountDown();
            } else if (aLong == 60
                    && ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(ChatActivity.this)).getmCurCallType() != 0) {
                playTipPaySounds();
            }
        });
        // The posted value is ignored; any post opens the pay dialog.
        LiveEventBus.get("SHOW_COUNT_DOWN_CHAT_KEY", Long.class).observe(this, aLong -> {
            showPayDialog();
        });

        // A non-zero value stops the chat the same way reaching zero does, then asks for payment.
        LiveEventBus.get("PAY_FILED", Integer.class).observe(this, integer -> {
            if (integer != 0) {
                updateChatTime(0);
                mViewModel.cancelCountDown();
                showPayDialog();
            }
        });

        LiveEventBus.get("PAY_SUCCESS_1", Integer.class).observe(this, integer -> {
            if (mQmuiDialog != null) {
                mQmuiDialog.dismiss();
                mQmuiDialog = null;
            }
        });

        // This only prompts when the countdown has already run out.
        LiveEventBus.get("PAY_FILED_2", Long.class).observe(this, aLong -> {
            if (duration <= 0) {
                showPayDialog();
            }
        });
    }

    @Override
    protected void initView() {
        initTopbar();
        chat(getIntent());
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("咨询室");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());

        tvCountDown = mBinding.topbar.addRightTextButton("", R.id.topbar_right_more_button);
        tvCountDown.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        tvCountDown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        chat(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPayFailObserved) {
            return;
        }
        mPayFailObserved = true;
        LiveEventBus.get("PAY_FAIL", Integer.class).observe(this, integer -> {
            if (integer != 0) {
                updateChatTime(0);
                mViewModel.cancelCountDown();
                showPayDialog();
            }
        });
    }

    @Override
    protected ChatViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ChatViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /***
     * 进入聊天界面（单聊或群聊）
     */
    private void chat(Intent intent) {
        // Without extras there is nothing to open, so the activity falls back to MainActivity.
        Bundle bundle = intent.getExtras();
        Log.i(TAG, "bundle: " + bundle + " intent: " + intent);
        if (null == bundle) {
            startSplashActivity(null);
            return;
        }
        OfflineMessageBean bean = null;
        // An offline push message takes precedence over the extras; its ChatInfo is written back
        // under "chatInfo" so the fragment receives it in its arguments.
        bean = OfflineMessageDispatcher.parseOfflineMessage(intent);
        if (null != bean) {
            mChatInfo = new ChatInfo();
            mChatInfo.setType(bean.chatType);
            mChatInfo.setId(bean.sender);
            bundle.putSerializable("chatInfo", mChatInfo);
            Log.i(TAG, "offline mChatInfo: " + mChatInfo);
        } else {
            //mChatInfo 是启动 ChatActivity 时的页面配置，如果为null表示该页面未经过正常的初始化流程，
            //关闭该页面，直接返回到 MainActivity 进行登录处理
            mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
            if (null == mChatInfo) {
                startSplashActivity(null);
                return;
            }
        }

        // When logged in and a ChatFragment is already attached, as on onNewIntent, nothing is
        // replaced and the existing fragment keeps its arguments.
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            if (findFragment(ChatFragment.class) == null) {
                mChatFragment = (ChatFragment) ARouterHelper.getFragment("/user/chat/fragment");
                mChatFragment.setArguments(bundle);
                loadRootFragment(R.id.empty_view, mChatFragment);
                return;
            }
        } else {
            // When not logged in, the bundle is forwarded so MainActivity can reopen this chat
            // after login.
            startSplashActivity(bundle);
            return;
        }
    }

    private void startSplashActivity(Bundle bundle) {
        // Every open activity is finished first, so MainActivity starts as the only screen, and
        // then this activity finishes too.
        AppManager.getInstance().finishAllActivity();
        Intent intent = new Intent(ChatActivity.this, MainActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        finish();
    }

    private String getShowTime(long aLong) {
        // Minutes are not wrapped into hours; for example, 3725 seconds shows "62:05".
        long minutes = aLong / 60;
        long seconds = aLong % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    private void showPayDialog() {
        // The dialog cannot be dismissed by touch or back, so it closes only through its own
        // actions or PAY_SUCCESS_1.
        if (mQmuiDialog == null) {
            mQmuiDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("")
                    .setMessage(getString(R.string.chat_pay_tips))
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setSkinManager(QMUISkinManager.defaultInstance(this))
                    .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        dialog.dismiss();
                        mQmuiDialog = null;
                    })
                    .addAction("立即支付", (dialog, index) -> {
                        // Paying posts SHOW_CHAT_FREE with 0 and leaves the dialog open until a
                        // PAY_SUCCESS_1 event dismisses it.
                        LiveEventBus.get("SHOW_CHAT_FREE", Integer.class).post(0);
                    })
                    .create(mCurrentDialogStyle);
            mQmuiDialog.show();
        }
    }

    private void playTipPaySounds() {
        // A new player is created on each call and releases itself when playback completes.
        final MediaPlayer mediaPlayer = new MediaPlayer();
        AssetFileDescriptor assetFileDescriptor = this.getResources().openRawResourceFd(R.raw.countdownaudio);
        try {
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The descriptor is closed right after setDataSource, whether or not that call
                // succeeded.
                assetFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // This uses the captured player, which is the same object as mp.
                mediaPlayer.start();
            }
        });
        mediaPlayer.prepareAsync();
    }

    private void updateChatTime(int chatTime) {
        // The ChatInfo supplies the conversation id, so updates are dropped until chat() has set
        // it.
        if (mChatInfo == null) {
            return;
        }
        mViewModel.updateChatTime(mChatInfo.getId(), chatTime);
    }

    /**
     * Multi-room chats exit at once; other chats first ask for confirmation through
     * showCloseDialog.
     */
    @Override
    public void onBackPressedSupport() {
        /**
         * 如果是多人会诊，直接退出
         */
        if (mChatInfo.getIsFromMuitiRoom()) {
            // The duration is narrowed to int before posting, because the FINISH_CHAT channel
            // carries Integer.
            LiveEventBus.get("FINISH_CHAT", Integer.class).post((int) duration);
        } else {
            showCloseDialog();
        }
    }

    private void showCloseDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("退出当前咨询？")
                .setMessage("")
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction("确认", (dialog, index) -> {
                    // Confirming posts the same FINISH_CHAT event as the multi-room path.
                    dialog.dismiss();
                    /**
                     * 退出chat
                     */
                    LiveEventBus.get("FINISH_CHAT", Integer.class).post((int) duration);
                })
                .create(mCurrentDialogStyle)
                .show();
    }
}
