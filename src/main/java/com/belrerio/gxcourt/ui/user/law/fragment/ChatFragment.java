/*
 * Runs the consultation chat screen on top of the TIM chat layout. It styles the message list and
 * input bar, then lets messages, photos, files and calls through only for lawyers, for paid (free)
 * chats, or before the chat's graphics time runs out. onResume reads the ChatInfo and platform
 * arguments and builds the views; the view model answers through LiveEventBus keys, whose
 * observers update the shared fields free, duration, chatTimeEntity, item and cost. A purchase
 * runs in order: routeToPay lists packages, a package click stores item and cost and asks for
 * discount data, the BUY_DISCOUNT observer prices the order, GET_ORDER_INFO_2 starts WeChat Pay,
 * and PAY_FILED records the bought time or cancels the order. Calls and report submission need
 * chatTimeEntity, so they do nothing until GET_CHAT_TIME has arrived.
 */
package com.belrerio.gxcourt.ui.user.law.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.PictureFileUtil;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.FragmentChatLayoutBinding;
import com.belrerio.gxcourt.entity.ChatFreeEntity;
import com.belrerio.gxcourt.entity.ChatTimeEntity;
import com.belrerio.gxcourt.entity.PayEntity;
import com.belrerio.gxcourt.entity.ReportEntity;
import com.belrerio.gxcourt.entity.memberCard.BuyDiscountMoneyMoneyEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.classes.adapter.ReportAdapter;
import com.belrerio.gxcourt.ui.user.law.adapter.ChatFreeAdapter;
import com.belrerio.gxcourt.viewmodel.law.ChatViewModel;
import com.belrerio.gxcourt.weiget.CustomMessageDraw;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registered with ARouter under this path. Most state lives in fields that several LiveEventBus
 * observers read and write, so the order in which events arrive decides what the buttons and
 * prices do.
 */
@Route(path = "/user/chat/fragment")
public class ChatFragment extends BaseFragment<FragmentChatLayoutBinding, ChatViewModel> {

    private static final String TAG = "ChatFragment";

    /**
     * Read from the fragment arguments on every onResume and never assigned anywhere else. While
     * it is null, addRecord, updateChatTime and generatePrepaidOrder return without doing
     * anything, and initView is never reached.
     */
    private ChatInfo mChatInfo;
    /**
     * The package-selection sheet opened by routeToPay. It is kept in a field so that a second
     * routeToPay call while it is showing does nothing, and so that a successful payment can close
     * it.
     */
    private Dialog dialog;
    /**
     * Price of the package last clicked in the package sheet, in the same unit the server returns.
     * The BUY_DISCOUNT observer uses it as the base for every price it computes.
     */
    private double cost;
    private String payType;
    /**
     * Seconds of paid time left, with -1 meaning not known yet. It is changed by countdown ticks
     * and by GET_CHAT_TIME. It is then passed to addRecord, and to the call screens only when it
     * is positive.
     */
    private long duration = -1;
    /**
     * Order returned by GET_ORDER_INFO_2. PAY_FILED ignores its result until this is set, because
     * a failure cancels the order by its out_trade_no.
     */
    private PayEntity.DataBean dataBean;
    /**
     * Rebuilt on every routeToPay call. CHAT_FREE results that arrive before the first sheet opens
     * are dropped.
     */
    private ChatFreeAdapter chatFreeAdapter;
    private int useTime;
    private int freeTime;
    /**
     * Paid/free flag taken from the last GET_CHAT_TIME event. Lawyers are treated as free
     * separately through CommonUtil.isLawer, not through this field.
     */
    private boolean free;
    /**
     * Last chat-time record from the server. A null value blocks calls and report submission, and
     * makes FINISH_CHAT close the screen without reporting the remaining time.
     */
    private ChatTimeEntity.DataBean chatTimeEntity;
    /**
     * Package picked in the sheet. The BUY_DISCOUNT observer reads its id and duration, and
     * PAY_FILED converts its duration from minutes to seconds.
     */
    private ChatFreeEntity.DataBean item;
    private InputLayout inputLayout;
    /**
     * Chat-type codes sent to the view model with records, package queries, discount queries and
     * orders. showTipsDialog also uses them to pick the service name in its prompt.
     */
    private static final int TYPE_PIC = 2;
    private static final int TYPE_VOICE = 5;
    private static final int TYPE_VIDEO = 6;
    /**
     * Starts as TYPE_PIC and switches when a call or file action is started, even if permission is
     * later refused. Later payment prompts and package lists therefore follow the last action
     * tried.
     */
    private int mCurrentType;
    private Boolean fromMuitiRoom;
    /**
     * Peer platform from the arguments. The value "Web" makes both call routes stop with a toast.
     */
    private String platform;
    /**
     * Remembers which InputLayout already has the report action. onResume runs initView again on
     * every resume, and without this check a new report button would be added each time.
     */
    private InputLayout reportUnitLayout;

    /**
     * addRecord returns at once while mChatInfo is still null. mChatInfo is set only in onResume,
     * so this record is sent only if onResume has already run.
     */
    @Override
    protected void initData() {
        mCurrentType = TYPE_PIC;
        addRecord(-1, mCurrentType);
    }

    /**
     * Callers pass -1 when no time is known, the current countdown value, or a bought package's
     * minutes times 60.
     */
    private void addRecord(long duration,int chatType) {
        if (mChatInfo == null) return;
        mViewModel.addRecordUser(mChatInfo.getId(), duration,chatType);
    }


    /**
     * Hands the remaining seconds to the view model's countdown. The COUNT_DOWN_CHAT_KEY1 observer
     * copies each tick it receives back into duration.
     */
    private void startTimedown(long l) {
        mViewModel.startCountDown(l);
    }



    @Override
    protected void initEvent() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the arguments on every resume rather than once, so initView runs again each time
        // the fragment comes back to the foreground.
        Bundle args = getArguments();
        if (args != null) {
            mChatInfo = (ChatInfo) args.getSerializable("chatInfo");
            platform = args.getString("platform");
        }
        if (mChatInfo == null) return;
        initView();

    }

    private void initView() {
        //使用默认UI
        mBinding.chatLayout.initDefault();
        // Sets the chat background. modifyMessageLayoutViews later paints the message list itself
        // with a different colour.
        mBinding.chatLayout.setBackgroundColor(Color.parseColor("#FFF4F7FA"));
        //传入会话信息
        mBinding.chatLayout.setChatInfo(mChatInfo);
        mBinding.chatLayout.getTitleBar().setBackgroundColor(Color.WHITE);
        TitleBarLayout titleBarLayout = mBinding.chatLayout.getTitleBar();
        titleBarLayout.getRightGroup().setVisibility(View.VISIBLE);
        titleBarLayout.setLeftIcon(R.mipmap.icon_topbar_back);
        titleBarLayout.setOnLeftClickListener(view -> _mActivity.onBackPressedSupport());
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        titleBarLayout.setTitle("咨询室", ITitleBarLayout.POSITION.MIDDLE);
        // The title bar is configured above but then hidden entirely.
        titleBarLayout.setVisibility(View.GONE);
        MessageLayout messageLayout = mBinding.chatLayout.getMessageLayout();
        CustomMessageDraw customMessageDraw = new CustomMessageDraw();
        //开放自定义消息
        messageLayout.setOnCustomMessageDrawListener(customMessageDraw);
        modifyMessageLayoutViews(messageLayout);

        inputLayout = mBinding.chatLayout.getInputLayout();
        // The false arguments keep capture and photo sending on. Video recording is turned off.
        inputLayout.disableCaptureAction(false);
        inputLayout.disableSendPhotoAction(false);
        inputLayout.disableVideoRecordAction(true);
        // Uses the current free flag, which is false until GET_CHAT_TIME arrives. That observer
        // then calls refreshChatUi to apply the real value.
        modifyInputLayoutViews(inputLayout, free);
        if (reportUnitLayout != inputLayout) {
            addReportUnit();
            reportUnitLayout = inputLayout;
        }
    }

    /**
     * Only the local parameter is forced to true for lawyers, so the free field keeps the server
     * value. Calls are offered only outside multi-person rooms and only when free. The listeners
     * are set again on every call, so each refresh replaces the previous handlers.
     */
    private void modifyInputLayoutViews(InputLayout inputLayout, boolean free) {

        boolean isLawer = CommonUtil.isLawer();
        if (isLawer) {
            free = true;
        }

        if (!mChatInfo.getIsFromMuitiRoom()) {
            if (free) {
                inputLayout.disableSendFileAction(false);
                inputLayout.enableVideoCall(true);
                inputLayout.enableAudioCall(true);
            } else {
                inputLayout.enableVideoCall(false);
                inputLayout.enableAudioCall(false);
            }
        } else {
            inputLayout.enableVideoCall(false);
            inputLayout.enableAudioCall(false);
        }

        //开放视频通话监听
        inputLayout.setOnVideoCallListener(() -> {
            startVideoCall();
        });
        //开放语音通话监听
        inputLayout.setOnAudioCallListener(() -> {
            startAudioCall();
        });
        // Text sends and photo/camera actions go through inputBarClick and openMedia, which check
        // for a lawyer or paid chat before acting.
        inputLayout.setOnInputListener(this::inputBarClick);
        inputLayout.setOnMediaListener(this::openMedia);
        inputLayout.setOnFileListener(() -> {
            startOpenFile();
        });
    }

    private void addPayUnit() {
        InputMoreActionUnit pay = new InputMoreActionUnit();
        pay.setIconResId(R.mipmap.ic_more_charge);
        pay.setTitleId(R.string.pay_title);
        pay.setOnClickListener(v -> {
            mBinding.chatLayout.getInputLayout().hideInputMoreLayout();
            routeToPay(true);
        });
        mBinding.chatLayout.getInputLayout().addAction(pay);
    }

    /**
     * Adds a report entry to the input bar's "more" panel. The panel is hidden before the
     * bottom-sheet dialog opens so the two do not overlap.
     */
    private void addReportUnit() {
        InputMoreActionUnit pay = new InputMoreActionUnit();
        pay.setIconResId(R.mipmap.icon_chat_report);
        pay.setTitleId(R.string.report_title);
        pay.setOnClickListener(v -> {
            mBinding.chatLayout.getInputLayout().hideInputMoreLayout();
            showReportDialog();
        });
        mBinding.chatLayout.getInputLayout().addAction(pay);
    }

    //消息列表配置
    private void modifyMessageLayoutViews(MessageLayout messageLayout) {


        // Avatar corner radius, converted from 49dp to pixels for the current screen density.
        messageLayout.setAvatarRadius(QMUIDisplayHelper.dpToPx(49));

        //修改背景
        messageLayout.setBackground(new ColorDrawable(Color.parseColor("#f5f5f5")));

        //修改气泡背景（左右）
        messageLayout.setRightBubble(getResources().getDrawable(R.drawable.chat_bubble_right, null));
        messageLayout.setLeftBubble(getResources().getDrawable(R.drawable.chat_bubble_left, null));

        //修改聊天时间字体颜色和大小
        messageLayout.setChatTimeFontColor(Color.parseColor("#FF828A8D"));
        messageLayout.setChatTimeFontSize(12);

        //修改聊天内容字体颜色和大小（左右）
        messageLayout.setRightChatContentFontColor(Color.WHITE);
        messageLayout.setLeftChatContentFontColor(Color.parseColor("#FF23272A"));
        messageLayout.setChatContextFontSize(14);

        //是否展示名称
        messageLayout.setLeftNameVisibility(View.GONE);
        messageLayout.setRightNameVisibility(View.GONE);

        //点击监听
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                messageLayout.showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Tapping an avatar only logs the sender id, and does nothing at all when the
                // message or sender id is missing.
                if (messageInfo == null) return;
                String id = messageInfo.getFromUser();
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                Log.d("fromUser:", id);
            }

        });
    }

    @Override
    protected void onSubscribeUi() {
        // Each observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // is added again when a new view is created.
        LiveEventBus.get("PAY_SUCCESS_1", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            ToastUtil.toastShortMessage("支付成功");
            // On a success signal, records the current remaining duration for the active chat
            // type.
            addRecord(duration, mCurrentType);
        });
        LiveEventBus.get("COUNT_DOWN_CHAT_KEY1", Long.class).observe(getViewLifecycleOwner(), aLong -> {
            // Keeps duration in step with the view model's countdown, so later records and call
            // screens receive the time left.
            duration = aLong.intValue();
        });
        //点击举报
        LiveEventBus.get("REPORT_DIALOG", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            showReportDialog();
        });
        LiveEventBus.get("GET_CHAT_TIME", ChatTimeEntity.DataBean.class).observe(getViewLifecycleOwner(), chatTime -> {
            if (chatTime == null) return;
            free = chatTime.isFree();
            chatTimeEntity = chatTime;
            // graphicsTime is compared against epoch seconds, so secondsLeft is the number of
            // seconds left. For example, a graphicsTime 600 seconds ahead of now gives
            // secondsLeft = 600. A past time leaves duration at its previous value.
            long secondsLeft = chatTime.getGraphicsTime() - System.currentTimeMillis() / 1000;
            if (secondsLeft > 0) {
                duration = secondsLeft;
            }
            // Refreshes the input bar with the new free value before any countdown starts.
            refreshChatUi(free);

            //开始倒计时
            if (!free && chatTime.getLawyerId() != CommonUtil.getMemberId() && !mChatInfo.getIsFromMuitiRoom()) {
                if (duration > 0) {
                    startTimedown(duration);
                }
            }


        });

        //获取套餐的
        LiveEventBus.get("CHAT_FREE", List.class).observe(getViewLifecycleOwner(), packages -> {
            // The list type is raw, so the items are handed to the adapter without any check. They
            // arrive after routeToPay calls getChatFree.
            if (chatFreeAdapter != null) {
                chatFreeAdapter.setList(packages);
            }
        });

        //折扣
        LiveEventBus.get("BUY_DISCOUNT", BuyDiscountMoneyMoneyEntity.DataBean.class).observe(getViewLifecycleOwner(),
                buyDiscountMoneyMoneyEntity -> {
                    String cardType;
                    // Without discount data or a card type, both prices are the full package cost;
                    // for example a cost of 100 orders at 100/100. This path dereferences item,
                    // which the package click sets before it requests the discount.
                    if (buyDiscountMoneyMoneyEntity == null || buyDiscountMoneyMoneyEntity.getCardType() == null) {

                        double realPrice = cost;
                        double orderPrice = cost;
                        generatePrepaidOrder(realPrice, orderPrice, payType, "3",
                                item.getId(), item.getDuration());
                        return;
                    }
                    double discount = buyDiscountMoneyMoneyEntity.getDiscount();
                    // Shadows the free field. This flag only means the card makes this order cost
                    // nothing, giving prices 0/0.
                    boolean free = buyDiscountMoneyMoneyEntity.isFree();
                    double balance = buyDiscountMoneyMoneyEntity.getBalance();
                    cardType = buyDiscountMoneyMoneyEntity.getCardType();
                    double realPrice = 0.0;
                    double orderPrice = 0.0;
                    if (free) {
                        realPrice = 0.0;
                        orderPrice = 0.0;
                    } else {
                        if (cardType.equals("1") || cardType.equals("2")) {

                            // With a positive balance the real price is cost × discount.
                            // orderPrice becomes that price only when it exceeds the balance and
                            // otherwise stays 0.0. Example: cost 100 and discount 0.8 give 80;
                            // with a balance of 50 the order is 80/80, and with a balance of 100
                            // it is 80/0.
                            if (balance > 0) {
                                realPrice = cost * discount;
                                orderPrice = realPrice > balance ? realPrice : orderPrice;
                            } else {
                                orderPrice = cost * discount;
                                realPrice = discount * orderPrice;
                            }
                        } else if (cardType.equals("0")) {
                            // Card type "0": with cost 100, discount 0.9 and balance 200,
                            // realPrice is 90 and orderPrice stays 0. With a balance of 50 the
                            // discounted 90 is more than the balance, so both prices fall back to
                            // the full 100.
                            realPrice = cost * discount;
                            if (realPrice > balance) {
                                realPrice = cost;
                                orderPrice = cost;
                            }
                        } else {
                            // Any other card type pays the full cost for both prices.
                            realPrice = cost;
                            orderPrice = cost;
                        }
                    }

                    // Service type "3" is the same value the package click sent to
                    // getBuyDiscountMoney.
                    generatePrepaidOrder(realPrice, orderPrice, payType, "3",
                            item.getId(), item.getDuration());
                });

        LiveEventBus.get("SHOW_CHAT_FREE", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            // Posted by the pay button in showTipsDialog. It reopens the package sheet for the
            // current chat type.
            routeToPay(false);
        });

        LiveEventBus.get("GET_ORDER_INFO_2", PayEntity.DataBean.class).observe(getViewLifecycleOwner(),
                data -> {
                    // A returned order is kept for PAY_FILED and sent to WeChat Pay. A null result
                    // is treated as already paid, so the current duration is recorded at once.
                    if (data != null) {
                        dataBean = data;
                        //获取订单成功
                        payWX(data);
                    } else {
                        //支付成功
                        addRecord(duration, mCurrentType);
                        ToastUtil.toastShortMessage("支付成功");
                    }

                });
        // Unlike the other observers, this one is bound to the fragment's own lifecycle, not the
        // view's. It ignores results until both an order and a package exist.
        LiveEventBus.get("PAY_FILED", Integer.class).observe(this, failed -> {
            if (dataBean == null) return;
            if (item == null) return;

            // A payload of 0 counts as success. It closes the package sheet, stops the old
            // countdown and records the package time in seconds, so a 30-minute package records
            // 1800.
            if (failed == 0) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ((ChatViewModel) mViewModel).cancelCountDown();
                int temp = item.getDuration() * 60;
                mBinding.getRoot().postDelayed(() -> {
                    addRecord(temp, mCurrentType);
                    ToastUtil.toastLongMessage("支付成功");
                }, 100);

            } else {
                // Any other value cancels the pending order on the server by its trade number.
                ToastUtil.toastLongMessage("支付失败");
                //取消订单
                ((ChatViewModel) mViewModel).cancelPay(dataBean.getOut_trade_no());
            }
        });

        // The payload is the remaining time. It is reported only when the current member is not
        // the lawyer on the record, and the activity finishes in every case.
        LiveEventBus.get("FINISH_CHAT", Integer.class).observe(getViewLifecycleOwner(), lastTime -> {
            if (chatTimeEntity == null) {
                requireActivity().finish();
                return;
            }
            if (chatTimeEntity.getLawyerId() != CommonUtil.getMemberId()){
                updateChatTime(lastTime);
            }
            requireActivity().finish();
        });
    }

    /**
     * 修改免费之后的页面
     *
     * @param free
     */
    private void refreshChatUi(boolean free) {
        if (inputLayout == null) return;
        modifyInputLayoutViews(inputLayout, free);
    }

    private void updateChatTime(int lastTime) {
        if (mChatInfo == null) return;
        mViewModel.updateChatTime(mChatInfo.getId(), lastTime);
    }


    @Override
    protected ChatViewModel getViewModel() {
        // The view model is scoped to this fragment, so it lives as long as the fragment and not
        // as long as its activity.
        return ViewModelProviders.of(this).get(ChatViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止语音播放
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //退出聊天界面，释放资源
        mBinding.chatLayout.exitChat();
    }


    /**
     * onActivityResult does not tell these two codes apart, so camera and gallery results follow
     * the same path.
     */
    private final int reqTakeCode = 1;
    private final int reqPickCode = 2;

    private void startVideoCall() {
        // The type is set before the permission prompt, so it changes even when the user refuses
        // permission.
        mCurrentType = TYPE_VIDEO;
        new RxPermissions(this).request(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (granted) {
                routeToVideo();
            } else {
                ToastUtil.toastShortMessage("没有授权无法打开");
            }
        });
    }

    private void startAudioCall() {
        mCurrentType = TYPE_VOICE;
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (granted) {
                routeToAudio();
            } else {
                ToastUtil.toastShortMessage("没有授权无法打开");
            }
        });
    }

    private void startOpenFile() {
        mCurrentType = TYPE_PIC;
        // Files need storage permission first. After that, only lawyers and paid chats can send a
        // file; anyone else sees the payment prompt.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                if (CommonUtil.isLawer() || isPicFree()) {
                    inputLayout.sendFile();
                } else {
                    showTipsDialog(mCurrentType);
                }
            } else {
                ToastUtil.toastShortMessage("没有授权无法打开");
            }
        });

    }

    /**
     * Fills the same format string with the service name three times, choosing video, voice, or
     * image-and-text by chatType. The dialog can only be closed with one of its two buttons. The
     * pay button goes through SHOW_CHAT_FREE, not by calling routeToPay directly.
     */
    private void showTipsDialog(int chatType) {
        if (getContext() == null) return;


        String desc;
        if (chatType == TYPE_VIDEO) {
            desc = String.format(getString(R.string.chat_pay_tips), "视频咨询", "视频咨询", "视频咨询");
        } else if (chatType == TYPE_VOICE) {
            desc = String.format(getString(R.string.chat_pay_tips), "语音咨询", "语音咨询", "语音咨询");
        } else {
            desc = String.format(getString(R.string.chat_pay_tips), "图文咨询", "图文咨询", "图文咨询");
        }
        QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage(desc)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .addAction(0, getString(android.R.string.cancel), QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        (dialog, index) -> {
                            dialog.dismiss();
                        })
                .addAction("立即支付", (dialog, index) -> {
                    dialog.dismiss();
                    LiveEventBus.get("SHOW_CHAT_FREE", Integer.class).post(0);
                });
        QMUIDialog qmuiDialog = dialogBuilder.create(mCurrentDialogStyle);
        qmuiDialog.show();
    }


    /**
     * Returns the last chat-time record, or null if GET_CHAT_TIME has not arrived.
     */
    public ChatTimeEntity.DataBean getChatTime() {
        return chatTimeEntity;
    }

    private void routeToVideo() {

        // Calls need the chat-time record, a peer that is not on "Web", and either a lawyer or a
        // paid chat. Each refusal after the first check shows a toast.
        if (chatTimeEntity == null) return;
        if (!TextUtils.isEmpty(platform) && TextUtils.equals("Web", platform)) {
            ToastUtil.toastLongMessage("对方设备不支持此功能");
            return;
        }

        if (!CommonUtil.isLawer() && !free) {
            ToastUtil.toastLongMessage("请支付以解锁此功能");
            return;
        }
        // The call is placed to one user, the chat partner, signed with the current user's
        // signature.
        List<UserModel> models = new ArrayList<>();
        UserModel model1 = new UserModel();
        model1.userId = mChatInfo.getId();
        model1.userName = mChatInfo.getChatName();
        model1.userSig = CommonUtil.getUserSig();
        models.add(model1);
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(requireContext())).setWaitingLastActivityFinished(false);
        Intent floatWindow = new Intent(requireContext(), TRTCVideoCallActivity.class);
        floatWindow.putExtra("type", 2);
        floatWindow.putExtra("user_model", new IntentParams(models));
        floatWindow.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        floatWindow.putExtra("IS_LAWYER", CommonUtil.isLawer());
        floatWindow.putExtra("IS_CALL", true);
        // The remaining seconds are passed on only when known; otherwise the extra is left out.
        if (duration > 0) {
            floatWindow.putExtra("duration", duration);
        }
        startActivity(floatWindow);
    }


    /**
     * Follows the same checks and intent as routeToVideo but opens the audio call screen.
     */
    private void routeToAudio() {
        if (chatTimeEntity == null) return;
        if (!TextUtils.isEmpty(platform) && TextUtils.equals("Web", platform)) {
            ToastUtil.toastLongMessage("对方设备不支持此功能");
            return;
        }
        if (!CommonUtil.isLawer() && !free) {
            ToastUtil.toastLongMessage("请支付以解锁此功能");
            return;
        }
        List<UserModel> models = new ArrayList<>();
        UserModel model1 = new UserModel();
        model1.userId = mChatInfo.getId();
        model1.userName = mChatInfo.getChatName();
        model1.userSig = CommonUtil.getUserSig();
        models.add(model1);


        TUIKitLog.i(TAG, "startCallSomeone");
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(requireContext())).setWaitingLastActivityFinished(false);
        Intent floatWindow = new Intent(requireContext(), TRTCAudioCallActivity.class);
        floatWindow.putExtra("type", 2);
        floatWindow.putExtra("user_model", new IntentParams(models));
        floatWindow.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        floatWindow.putExtra("IS_LAWYER", CommonUtil.isLawer());
        floatWindow.putExtra("IS_CALL", true);
        if (duration > 0) {
            floatWindow.putExtra("duration", duration);
        }
        startActivity(floatWindow);
    }

    private void routeToPay(boolean isFree) {
        //显示选择付款方式弹窗
        if (dialog != null && dialog.isShowing()) return;
        dialog = new Dialog(requireContext(), R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_chat_free_layout, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Stretches the sheet to the full screen width and pins it to the bottom.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.show();
        // The package query is sent before the adapter exists. Its results are filled in later by
        // the CHAT_FREE observer.
        mViewModel.getChatFree(mCurrentType);
        QMUIButton qmuiRoundButton = dialog.findViewById(R.id.btn_cancel);
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_users);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        chatFreeAdapter = new ChatFreeAdapter(R.layout.item_chat_free_layout, null);
        recyclerView.setAdapter(chatFreeAdapter);
        //设置空视图
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_msg);
        textView.setText("暂无数据");
        chatFreeAdapter.setEmptyView(emptyView);

        qmuiRoundButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // A guard against double taps stops two purchase flows starting from one touch. The click
        // stores the package, a fixed pay type and its cost, then asks for discount data. The flow
        // continues in the BUY_DISCOUNT observer.
        chatFreeAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (DoubleUtils.isFastDoubleClick()) return;

            item = chatFreeAdapter.getItem(position);
            if (item == null) return;
            payType = "weixinPayPlugin";

            cost = item.getCost();
            ((ChatViewModel) mViewModel).getBuyDiscountMoney("3", mCurrentType);
            dialog.dismiss();

        });
    }

    /**
     * Paid chats count at once. Otherwise image-and-text is open only while the graphics time is
     * still in the future: 100 seconds ahead gives true, and exactly now gives false because 0 is
     * not greater than 0.
     */
    private boolean isPicFree() {
        if (free) return true;

        if (chatTimeEntity != null) {
            long l = chatTimeEntity.getGraphicsTime() - System.currentTimeMillis() / 1000;
            return l > 0;
        }
        return false;
    }

    private void showReportDialog() {
        // This dialog is a local variable, not the dialog field, so routeToPay's guard does not
        // see it and it can be opened more than once.
        Dialog dialog = new Dialog(requireContext(), R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_report_layout, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.show();
        QMUIAlphaImageButton qmuiRoundButton = dialog.findViewById(R.id.btn_close);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        EditText editText = dialog.findViewById(R.id.et_input);
        QMUIRoundButton qmuiRoundButton1 = dialog.findViewById(R.id.btn_submit);
        qmuiRoundButton.setOnClickListener(v -> {
            dialog.dismiss();

        });
        // Lays out the report reasons in three columns with 12dp spacing.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dpToPx(12), false));
        recyclerView.setLayoutManager(layoutManager);
        ReportAdapter reportAdapter = new ReportAdapter(R.layout.item_report_layout, ReportEntity.getData());
        recyclerView.setAdapter(reportAdapter);


        // Each tap toggles one reason and redraws only that row.
        reportAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ReportEntity item = reportAdapter.getItem(position);
            item.setChecked(!item.isChecked());
            reportAdapter.notifyItemChanged(position);
        });

        qmuiRoundButton1.setOnClickListener(v -> {
            String s = editText.getText().toString().trim();
            List<ReportEntity> chosenData = reportAdapter.getData();
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the checked reasons with ";" and then adds the typed text. Checked reasons "A"
            // and "B" plus text "x" give "A;B;x;".
            for (int i = 0; i < chosenData.size(); i++) {
                ReportEntity entity = chosenData.get(i);
                if (entity.isChecked()) {
                    stringBuilder.append(entity.getDesc()).append(";");
                }
            }

            // Submitting is refused only when no reason is checked and the text box is empty.
            if (TextUtils.isEmpty(stringBuilder.toString()) && TextUtils.isEmpty(s)) {
                ToastUtil.toastShortMessage("请选择举报原因");
                return;
            }

            if (!TextUtils.isEmpty(s)) {
                stringBuilder.append(s).append(";");
            }
            dialog.dismiss();
            // The dialog closes either way, but the report is sent only when a chat-time record
            // exists. The lawyer id from that record is the party reported.
            if (chatTimeEntity != null) {
                ((ChatViewModel) mViewModel).submitRoomReport(chatTimeEntity.getId(),
                        String.valueOf(chatTimeEntity.getLawyerId()), "咨询举报", stringBuilder.toString());
            }

        });

    }

    /**
     * Adds the chat partner's id and the current chat type to the order. Nothing is sent when
     * mChatInfo is null.
     */
    private void generatePrepaidOrder(double realPrice, double orderPrice, String payType,
                                      String servicetype, Integer consultationId, int duration) {
        if (mChatInfo == null) return;
        ((ChatViewModel) mViewModel).generatePrepaidOrder(realPrice, orderPrice, payType, servicetype,
                mChatInfo.getId(), consultationId, duration, mCurrentType);

    }

    /**
     * Builds a WeChat Pay request from the server's order fields and registers the app id before
     * checking for the client. The package value and MD5 sign type are fixed. In this fragment the
     * payment outcome is handled only by the PAY_FILED observer.
     */
    private void payWX(PayEntity.DataBean data) {
        if (data == null) {
            ToastUtil.toastShortMessage("服务器错误");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), data.getAppid());
        api.registerApp(data.getAppid());
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastLongMessage("您的设备未安装微信客户端");
        } else {
            PayReq req = new PayReq();
            req.appId = data.getAppid();
            req.partnerId = data.getPartnerid();
            req.prepayId = data.getPrepayid();
            req.packageValue = "Sign=WXPay";
            req.sign = data.getSign();
            req.signType = "MD5";
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp();
            api.sendReq(req);
        }

    }


    /**
     * 输入栏点击监听
     */
    public Void inputBarClick(int type) {
        // Lawyers and paid chats send the input at once. Others get the prompt for mCurrentType,
        // which may still be a call type if a call was tried earlier. The method always returns
        // null.
        if (CommonUtil.isLawer() || isPicFree()) {
            inputLayout.sendMessageInfo(type);
        } else {
            //调起弹窗
            showTipsDialog(mCurrentType);
        }
        return null;
    }

    /**
     * 打开相机点击监听
     * type属性介绍:
     * 1 打开相册,
     * 其他 打开照相机
     */
    public void openMedia(int type) {
        // Uses the same check as inputBarClick before opening the gallery or the camera.
        if (CommonUtil.isLawer() || isPicFree()) {
            if (type == 1) {
                //打开相册
                pickPhoto();
            } else {
                //打开照相机
                takePhoto();
            }
        } else {
            //调起弹窗
            showTipsDialog(mCurrentType);
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Single-picture camera capture, with its result delivered to onActivityResult.
        PictureFileUtil.openSingleCameraPicOfFragment(this, reqTakeCode);
    }

    /**
     * 选取图片
     */
    private void pickPhoto() {
        // Single-picture gallery pick, with its result delivered to the same onActivityResult path
        // as the camera.
        PictureFileUtil.openSingleGalleryPicOfFragment(this, reqPickCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored. Any successful result sends the compressed path
        // of the first selected picture.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        String imagePath = selectList.get(0).getCompressPath();
        inputLayout.sendPhoto(imagePath);
    }
}
