/*
 * Lets the user pick how to consult the member passed in the "lawEntity" extra: picture-and-text
 * chat, voice call or video call. The selection dialog opens from initView, and a button press
 * goes through a permission request to launchCollectHandler. Picture mode opens the C2C chat at
 * once. Voice and video wait for the remaining-time result on GET_CHAT_TIME_1, then either start
 * the call or go through the fee list, discount, prepaid order and WeChat payment. Each step
 * answers through a LiveEventBus event. The fields mCurrentType, item, cost, payType and
 * mChatEntity carry the state between these asynchronous steps.
 */
package com.belrerio.gxcourt.ui.user.law.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.LawActivitySelectChatLayoutBinding;
import com.belrerio.gxcourt.entity.ChatFreeEntity;
import com.belrerio.gxcourt.entity.ChatTimeEntity;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.entity.PayEntity;
import com.belrerio.gxcourt.entity.memberCard.BuyDiscountMoneyMoneyEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.ChatActivity;
import com.belrerio.gxcourt.ui.user.law.adapter.ChatFreeAdapter;
import com.belrerio.gxcourt.viewmodel.law.SelectChatViewModel;
import com.luck.picture.lib.permissions.RxPermissions;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 选择咨询
 */
public class SelectChatActivity extends BaseActivity<LawActivitySelectChatLayoutBinding, SelectChatViewModel> {

    /**
     * Holds the mode-selection dialog. dissmissDialog sets it to null after dismissing it, so
     * showSelctDialog must build a new one to show it again. routeToPay uses its own local Dialog,
     * not this field.
     */
    private Dialog mDialog;

    //用户信息
    private LawEntity.DataBean.ContentBean contentBean;

    //图片
    private static final int TYPE_PIC = 2;

    //语音
    private static final int TYPE_VOICE = 5;

    //视频
    private static final int TYPE_VIDEO = 6;

    //当前的咨询方式
    private int mCurrentType = TYPE_PIC;

    //时间
    private ChatTimeEntity.DataBean mChatEntity;

    //计费方式
    private ChatFreeAdapter chatFreeAdapter;

    //支付方式
    private String payType;

    //费用
    private double cost;

    //选择的计费标准
    private ChatFreeEntity.DataBean item;

    /**
     * The screen cannot work without a member. A missing intent or a missing "lawEntity" extra
     * leaves the screen through onBackPressedSupport.
     */
    @Override
    protected void onSubscribeUi() {
        //设置状态栏颜色
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(getResources().getColor(R.color.color_backgroud_thin));
        }
        Intent intent = getIntent();
        if (intent == null) {
            onBackPressedSupport();
            return;
        }
        Serializable serializable = intent.getSerializableExtra("lawEntity");
        if (serializable == null) {
            onBackPressedSupport();
            return;
        }
        // An extra of any other Serializable type leaves contentBean null. startPicAct, addRecord,
        // the call routes and order generation then return without doing anything.
        if (serializable instanceof LawEntity.DataBean.ContentBean) {
            contentBean = (LawEntity.DataBean.ContentBean) serializable;
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        // The selection dialog is the screen's only entry point; the activity layout itself has no
        // controls wired in this class.
        showSelctDialog(this);
    }


    /**
     * Picture mode has no remaining-time or payment check. It always opens the chat, using the
     * member id as the peer's user id.
     */
    private void startPicAct() {
        if (contentBean == null) {
            return;
        }
        UserModel userModel = new UserModel();
        userModel.userId = String.valueOf(contentBean.getMemberId());
        userModel.userName = contentBean.getUsername();
        startC2CChatActivity(userModel, contentBean.getPlatform());
    }


    /**
     * The conversation is a one-to-one (C2C) chat keyed by the member id. The peer's platform is
     * forwarded as an extra unchanged.
     */
    private void startC2CChatActivity(UserModel userModel, String platform) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C.value());
        chatInfo.setId(userModel.userId);
        chatInfo.setChatName(userModel.userName);
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("platform", platform);
        startActivity(intent);
    }

    /**
     * Every observer is bound to this activity's lifecycle. The string keys must match the ones
     * the view model posts to, or the result is never delivered.
     */
    @Override
    protected void initData() {
        /**
         * 获取咨询的时长
         */
        LiveEventBus.get("GET_CHAT_TIME_1", ChatTimeEntity.DataBean.class).observe(this, mChatEntity -> {
            // Only this observer dismisses the progress dialog opened in launchCollectHandler. A
            // null time result closes the screen instead of continuing.
            dismissProgressDialog();
            if (mChatEntity != null) {
                this.mChatEntity = mChatEntity;
                processSelct();
            } else {
                finishCurrentAct();
            }
        });

        /**
         * 获取当前的计费标准
         */
        LiveEventBus.get("CHAT_FREE_1", List.class).observe(this, datas -> {
            // The adapter is created only in routeToPay. A list that arrives while it is still
            // null is dropped.
            if (chatFreeAdapter != null) {
                chatFreeAdapter.setList(datas);
            }
        });

        //获取优惠以后的价格
        LiveEventBus.get("BUY_DISCOUNT_1", BuyDiscountMoneyMoneyEntity.DataBean.class).observe(this, this::queryIsCollectFeesHandler);

        /**
         * 获取支付请求的订单成功
         */
        LiveEventBus.get("GET_ORDER_INFO_3", PayEntity.DataBean.class).observe(this, entity -> {
            // A null order means the price came to nothing. The consultation record is added
            // directly without calling WeChat.
            if (entity == null) {//完全免费
                addRecord(-1, mCurrentType);
                return;
            }
            payWX(entity);
        });

        /**
         * 支付成功
         **/
        LiveEventBus.get("PAY_SUCCESS_1", Integer.class).observe(this, (type) -> {
            // After a successful payment, the record is added again for the mode chosen in
            // launchCollectHandler.
            addRecord(-1, mCurrentType);
            ToastUtil.toastShortMessage("支付成功");
        });

        //支付失败
        LiveEventBus.get("PAY_FILED_2", Long.class).observe(this, (o) -> {
            // A failed payment ends the flow: the selection dialog is dismissed and the screen is
            // left.
            finishCurrentAct();
        });
    }


    /**
     * 微信支付
     *
     * @param dataBean
     */
    private void payWX(PayEntity.DataBean dataBean) {
        // The order comes from GET_ORDER_INFO_3, which handles null on its own. This branch is
        // only reached if this method is called from somewhere else with null.
        if (dataBean == null) {
            ToastUtil.toastShortMessage("服务器错误");
            return;
        }

        // The WeChat API is created and registered with the appid the server put in the order, not
        // with a value fixed in the app.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(SelectChatActivity.this, dataBean.getAppid());
        wxapi.registerApp(dataBean.getAppid());
        // Without the WeChat client, no payment request is sent and no pay event follows, so the
        // flow stops at this toast.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtil.toastLongMessage("您的设备未安装微信客户端");
            return;
        }
        PayReq req = new PayReq();
        req.appId = dataBean.getAppid();
        req.partnerId = dataBean.getPartnerid();
        req.prepayId = dataBean.getPrepayid();
        // The package value and sign type are fixed strings. The server's sign must have been
        // computed over these same values for WeChat to accept the request.
        req.packageValue = "Sign=WXPay";
        req.sign = dataBean.getSign();
        req.signType = "MD5";
        req.nonceStr = dataBean.getNoncestr();
        req.timeStamp = dataBean.getTimestamp();
        wxapi.sendReq(req);
    }

    /**
     * 前往流程
     */
    private void processSelct() {
        // canVoice returns seconds left. For example, a voice expiry 600 seconds after now gives
        // 600, so the call starts with a 600-second duration. A result of zero or less shows the
        // payment tip instead.
        if (mCurrentType == TYPE_VOICE) {//语音咨询
            if (canVoice() > 0) {//跳转
                startVoiceAct(canVoice());
                finishCurrentAct();
            } else {
                showTipsDialog(mCurrentType);
            }
        } else if (mCurrentType == TYPE_VIDEO) {//视频咨询
            if (canVideo() > 0) {
                startVideoAct(canVideo());
                finishCurrentAct();
            } else {
                showTipsDialog(mCurrentType);
            }
        } else {//图文咨询
            startPicAct();
            finishCurrentAct();
        }
    }


    private void startVideoAct(long maxMicute) {
        routeToVideo(maxMicute);
    }

    private void startVoiceAct(long maxMicute) {
        routeToAudio(maxMicute);
    }

    /**
     * The selection dialog is dismissed before leaving so it is not left attached to a finishing
     * window.
     */
    private void finishCurrentAct() {
        dissmissDialog();
        onBackPressedSupport();
    }

    /**
     * 增加咨询记录
     */
    private void addRecord(long duration, int type) {
        if (contentBean == null) {
            return;
        }
        mViewModel.addRecordUser(String.valueOf(contentBean.getMemberId()), duration, type);
    }

    //语音剩余时间，单位：秒
    private long canVoice() {
        // Returns the expiry time from the server (epoch seconds) minus the current epoch second.
        // It returns -1 when no time data has arrived yet.
        if (mChatEntity == null) {
            return -1;
        }
        return mChatEntity.getVoiceTime() - System.currentTimeMillis() / 1000;
    }

    //视频剩余时间，单位：秒
    private long canVideo() {
        // Same calculation as canVoice, but using the video expiry.
        if (mChatEntity == null) {
            return -1;
        }
        return mChatEntity.getVideoTime() - System.currentTimeMillis() / 1000;
    }

    //图文剩余时间，单位：秒
    private long canPic() {
        // Same calculation, using the picture-and-text expiry.
        if (mChatEntity == null) {
            return -1;
        }
        return mChatEntity.getGraphicsTime() - System.currentTimeMillis() / 1000;
    }

    /**
     * 获取支付的订单
     *
     * @param cost    优惠后的价格
     * @param realPay 实际支付的价格
     */
    private void generatePrepaidOrder(double cost, double realPay, String payType, String body, Integer id, int duration) {
        // Adds the member id and the current mode to the order request. The body code passed in by
        // queryIsCollectFeesHandler is "3".
        if (contentBean == null) {
            return;
        }
        mViewModel.generatePrepaidOrder(cost, realPay, payType, body, String.valueOf(contentBean.getMemberId()), id, duration, mCurrentType);
    }


    /**
     * 发起语音通话
     *
     * @param time
     */
    private void routeToAudio(long time) {
        // Both the time data and the member are required, so this can only run after
        // GET_CHAT_TIME_1 has delivered.
        if (mChatEntity == null || contentBean == null) {
            return;
        }
        // A peer whose platform is exactly "Web" gets a toast and no call.
        if (!TextUtils.isEmpty(contentBean.getPlatform()) && TextUtils.equals("Web", contentBean.getPlatform())) {
            ToastUtil.toastLongMessage("对方设备不支持此功能");
            return;
        }
        List<UserModel> userModels = new ArrayList<>();
        UserModel userModel = new UserModel();
        userModel.userId = String.valueOf(contentBean.getMemberId());
        userModel.userName = contentBean.getUsername();
        userModel.userSig = CommonUtil.getUserSig();
        userModels.add(userModel);
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).setWaitingLastActivityFinished(false);
        Intent intent = new Intent(this, TRTCAudioCallActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("user_model", new IntentParams(userModels));
        intent.putExtra("IS_LAWYER", CommonUtil.isLawer());
        intent.putExtra("IS_CALL", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//声明一个新的任务
        // The duration extra is attached only when positive. When it is zero or negative, the call
        // screen receives no "duration" extra at all.
        if (time > 0) {
            intent.putExtra("duration", time);
        }
        startActivity(intent);
    }


    /**
     * 发起视频通话
     */
    private void routeToVideo(long time) {
        // Mirrors routeToAudio step for step, but launches the video call activity.
        if (mChatEntity == null || contentBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(contentBean.getPlatform()) && TextUtils.equals("Web", contentBean.getPlatform())) {
            ToastUtil.toastLongMessage("对方设备不支持此功能");
            return;
        }
        List<UserModel> userModels = new ArrayList<>();
        UserModel userModel = new UserModel();
        userModel.userId = String.valueOf(contentBean.getMemberId());
        userModel.userName = contentBean.getUsername();
        userModel.userSig = CommonUtil.getUserSig();
        userModels.add(userModel);
        ((TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(this)).setWaitingLastActivityFinished(false);
        Intent intent = new Intent(this, TRTCVideoCallActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("user_model", new IntentParams(userModels));
        intent.putExtra("IS_LAWYER", CommonUtil.isLawer());
        intent.putExtra("IS_CALL", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//声明一个新的任务
        if (time > 0) {
            intent.putExtra("duration", time);
        }
        startActivity(intent);
    }

    /**
     * 弹窗提示
     *
     * @param currentPosition
     */
    private void showTipsDialog(int currentPosition) {
        // The chat_pay_tips string is formatted with three copies of the mode name, so the
        // resource must contain three format placeholders.
        String msg = "";
        if (currentPosition == TYPE_VIDEO) {
            msg = String.format(getString(R.string.chat_pay_tips), "视频咨询", "视频咨询", "视频咨询");
        } else {
            if (currentPosition == TYPE_VOICE) {
                msg = String.format(getString(R.string.chat_pay_tips), "语音咨询", "语音咨询", "语音咨询");
            } else {
                msg = String.format(getString(R.string.chat_pay_tips), "图文咨询", "图文咨询", "图文咨询");
            }
        }
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(msg)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction(0, getString(android.R.string.cancel), 2, (dialog, index) -> {
                    // Cancel closes only the tip. The selection dialog underneath stays open so
                    // another mode can be chosen.
                    dialog.dismiss();
                })
                .addAction("立即支付", (dialog, index) -> {
                    // The tip and the selection dialog are both closed before the fee list opens.
                    // The fee list's cancel button rebuilds the selection dialog.
                    dialog.dismiss();
                    dissmissDialog();
                    routeToPay();
                })
                .create(mCurrentDialogStyle).show();
    }


    /**
     * 选择框
     */
    private void showSelctDialog(Context context) {
        // Each call builds a new dialog and overwrites mDialog. It cannot be cancelled by touch or
        // back, so every exit goes through its buttons or onKeyDown.
        if (context == null) {
            return;
        }
        mDialog = new Dialog(this, R.style.QMUI_Dialog);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_chat_layout, null);
        mDialog.setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The inflated view is stretched to the full screen width, and the window is pinned to the
        // bottom, giving a bottom-sheet look.
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        Objects.requireNonNull(mDialog.getWindow()).setGravity(Gravity.BOTTOM);
        mDialog.show();
        QMUIAlphaButton btn_pic = view.findViewById(R.id.btn_pic);
        QMUIAlphaButton btn_voice = view.findViewById(R.id.btn_voice);
        QMUIAlphaButton btn_video = view.findViewById(R.id.btn_video);
        QMUIAlphaButton btn_cancel = view.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(v -> {
            finishCurrentAct();
        });

        // The values 2, 5 and 6 are the same as TYPE_PIC, TYPE_VOICE and TYPE_VIDEO, which
        // launchCollectHandler stores as mCurrentType.
        btn_pic.setOnClickListener(v -> {
            requestPermissions(2);
        });

        btn_voice.setOnClickListener(v -> {
            requestPermissions(5);
        });

        btn_video.setOnClickListener(v -> {
            requestPermissions(6);
        });
    }

    /**
     * The same four permissions are requested for every mode, including picture chat.
     * RxPermissions emits true only when all of them are granted; otherwise a toast asks the user
     * to grant them.
     */
    private void requestPermissions(int type) {
        new RxPermissions(this)
                .request(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .subscribe(granted -> {
                    if (granted) {
                        launchCollectHandler(type);
                    } else {
                        ToastUtil.toastShortMessage("请授权后进行咨询");
                    }
                });
    }

    /**
     * 发起收集费用
     */
    private void launchCollectHandler(int type) {
        // Repeated presses within the fast-click window are ignored, so only one progress dialog
        // and one record request start.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        // mCurrentType is set only here. The tip text, fee list, discount query, order and record
        // all read it later.
        mCurrentType = type;
        //如果是图文直接打开
        if (mCurrentType == TYPE_PIC) {
            startPicAct();
            finishCurrentAct();
            return;
        }
        //查询付费标准
        showProgressDialog("请稍后");
        // For voice and video, the rest of the flow continues in the GET_CHAT_TIME_1 observer,
        // which calls processSelct.
        addRecord(-1, mCurrentType);

    }


    /**
     * 查询打折以后的金额
     *
     * @param entity
     */
    private void queryIsCollectFeesHandler(BuyDiscountMoneyMoneyEntity.DataBean entity) {
        // The fee (this.cost) is priced against the member card. For card types "1" and "2" with
        // fee 100 and discount 0.8: a balance of 100 gives cost 80 and realPay 0; a balance of 50
        // gives cost 80 and realPay 80; a balance of 0 gives realPay 80 and cost 64. For card type
        // "0": a balance of 50 fails the check 80 ≤ 50, so cost and realPay are both 100.
        if (entity != null && entity.getCardType() != null) {
            double cost = 0;
            double realPay = 0;
            double discount = entity.getDiscount();
            boolean free = entity.isFree();
            String cardType = entity.getCardType();
            double balance = entity.getBalance();
            // A free entity skips every card rule, and both amounts become zero.
            if (free) {// 0元
                cost = 0;
                realPay = 0;
            } else {
                if (cardType.equals("1")) {//流量卡
                    if (balance > 0) {//大于0获取优惠价格
                        cost = this.cost * discount;
                        if (cost <= balance) {
                            realPay = 0;
                        } else {
                            realPay = cost;
                        }
                    } else {//原价--优惠卡优惠金额
                        realPay = this.cost * discount;
                        cost = discount * realPay;
                    }
                } else if (cardType.equals("2")) {//包月卡
                    if (balance > 0) {//大于0获取优惠价格
                        cost = this.cost * discount;
                        if (cost <= balance) {
                            realPay = 0;
                        } else {
                            realPay = cost;
                        }

                    } else {
                        realPay = this.cost * discount;
                        cost = discount * realPay;
                    }
                } else if (cardType.equals("0")) {//代金卡
                    double diff = this.cost * discount;
                    if (diff <= balance) {
                        cost = diff;
                        realPay = 0;
                    } else {
                        cost = this.cost;
                        realPay = cost;
                    }
                } else {
                    cost = this.cost;
                    realPay = cost;
                }
            }
            // item is the fee entry picked in routeToPay. Without one, no order is generated.
            if (item != null) {
                // 1 商品，2 订单（或组合商品）,3 企业案，4 咨询计费
                generatePrepaidOrder(cost, realPay, payType, "3", item.getId(), item.getDuration());
            }
        } else {
            // With no entity or no card type, the undiscounted fee is used for both the discounted
            // and the real amount.
            if (item != null) {
                generatePrepaidOrder(cost, cost, payType, "3", item.getId(), item.getDuration());
            }
        }
    }

    /**
     * 取消弹窗
     */
    private void dissmissDialog() {
        // The field is nulled after dismissing, so repeated calls do nothing and the next
        // showSelctDialog starts fresh.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }


    /**
     * 跳转到支付界面
     */
    private void routeToPay() {
        // This local dialog shadows the field, so dissmissDialog never closes it. Only its cancel
        // button or an item pick dismisses it.
        Dialog mDialog = new Dialog(this, R.style.QMUI_Dialog);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_chat_free_layout, null);
        mDialog.setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        Objects.requireNonNull(mDialog.getWindow()).setGravity(Gravity.BOTTOM);
        mDialog.show();
        /**
         * 获取计费标准
         */
        mViewModel.getChatFree(mCurrentType);
        QMUIButton btn_cancel = mDialog.findViewById(R.id.btn_cancel);
        //计费标准列表
        RecyclerView recyclerView = mDialog.findViewById(R.id.rv_users);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatFreeAdapter = new ChatFreeAdapter(R.layout.item_chat_free_layout, null);
        recyclerView.setAdapter(chatFreeAdapter);
        // When no fee entries arrive, the list shows the "暂无数据" empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView emptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
        emptyMsg.setText("暂无数据");
        chatFreeAdapter.setEmptyView(emptyView);
        btn_cancel.setOnClickListener(v -> {
            mDialog.dismiss();
            showSelctDialog(SelectChatActivity.this);
        });
        // Selecting an item stores it, fixes payment to the WeChat plugin and keeps its cost. It
        // then asks for the discount, whose answer arrives on BUY_DISCOUNT_1 and reaches
        // queryIsCollectFeesHandler.
        chatFreeAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            ChatFreeEntity.DataBean item = chatFreeAdapter.getItem(position);
            // The item is stored before the null check, so a null pick also clears any earlier
            // choice.
            this.item = item;
            if (item == null) {
                return;
            }
            //支付方式:微信
            payType = "weixinPayPlugin";
            cost = item.getCost();
            //去调用优惠价格
            mViewModel.getBuyDiscountMoney("3", mCurrentType);
            mDialog.dismiss();
        });
    }

    @Override
    protected SelectChatViewModel getViewModel() {
        return ViewModelProviders.of(this).get(SelectChatViewModel.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed through finishCurrentAct, so the selection dialog is
        // dismissed before the screen closes. Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishCurrentAct();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.law_activity_select_chat_layout;
    }


}
