/*
 * Payment screen that pays a fee through WeChat Pay in one of two modes, chosen by whether the
 * intent carries a "law" extra. Without it (free mode), the fee is fetched from the view model,
 * and the "item" extra is submitted either after a successful payment or directly when the fee is
 * zero or less. With it (agreement mode), the agreement's lawyer fee is shown and paid, and
 * success is broadcast on PAY_SUCCESS. View-model results come back on LiveEventBus channels
 * observed in onSubscribeUi: GET_ORDER_INFO_1 delivers the order to hand to the WeChat client,
 * PAY_FILED the payment result, and VERIFIED_1 the submit result. initData and the pay button both
 * branch on lawEntity, which onSubscribeUi reads from the intent.
 */
package com.belrerio.gxcourt.ui.user.law.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.LawActivityLawFreeLayoutBinding;
import com.belrerio.gxcourt.entity.AgeementEntity;
import com.belrerio.gxcourt.entity.LawFreeEntity;
import com.belrerio.gxcourt.entity.PayEntity;
import com.belrerio.gxcourt.entity.PostLawEntity;
import com.belrerio.gxcourt.viewmodel.law.LawerFreeViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Route(path = "/user/law/free/activity")
public class LawerFreeActivity extends BaseActivity<LawActivityLawFreeLayoutBinding, LawerFreeViewModel> {

    /**
     * Payload from the "item" extra, submitted in free mode; it stays null if the extra is absent.
     */
    private PostLawEntity item;
    private AgeementEntity.DataBean.ContentBean lawEntity;
    /**
     * Last prepaid order received; PAY_FILED results are ignored until one arrives, and its
     * out_trade_no is used to cancel the order when payment fails.
     */
    private PayEntity.DataBean dataBean;
    /**
     * Fee fetched in free mode; while it is null, the pay button fetches it again instead of
     * paying.
     */
    private LawFreeEntity.DataBean lawFreeEntity;

    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        if (intent != null) {
            item = (PostLawEntity) intent.getSerializableExtra("item");
            lawEntity = (AgeementEntity.DataBean.ContentBean) intent.getSerializableExtra("law");
        }

        LiveEventBus.get("GET_ORDER_INFO_1", PayEntity.DataBean.class).observe(this, dataBean -> {
            dismissProgressDialog();
            if (dataBean != null) {
                this.dataBean = dataBean;
                payWX(dataBean);
            }
        });
        // A result of 0 means paid. Free mode then submits item, and any other value shows a
        // failure toast and cancels the order. Agreement mode posts "0" on PAY_SUCCESS and closes
        // on success, or cancels the order on failure.
        LiveEventBus.get("PAY_FILED", Integer.class).observe(this, integer -> {
            if (dataBean != null) {
                if (lawEntity == null) {
                    if (integer == 0) {
                        if (item != null) {
                            showProgressDialog("正在提交");
                            mViewModel.submit(item);
                        }
                    }else {
                        ToastUtil.toastLongMessage("提交失败");
                        mViewModel.cancelPay(dataBean.getOut_trade_no());
                    }
                } else {
                    if (integer == 0) {
                        ToastUtil.toastLongMessage("支付成功");
                        LiveEventBus.get("PAY_SUCCESS", String.class).post("0");
                        onBackPressedSupport();
                    } else {
                        ToastUtil.toastLongMessage("支付失败");
                        mViewModel.cancelPay(dataBean.getOut_trade_no());
                    }
                }
            }
        });
        // Submit result: 0 closes this screen and forwards 0 on GO_STEP_DONE, while other values
        // only hide the progress dialog.
        LiveEventBus.get("VERIFIED_1", Integer.class).observe(this, integer -> {
            dismissProgressDialog();
            Log.e("TAG", "onSubscribeUi: "+ integer);
            if (integer == 0) {
                onBackPressedSupport();
                LiveEventBus.get("GO_STEP_DONE", Integer.class).post(integer);
            }
        });
        // The same cost drives both the price labels and the button text. For example, cost 0.0
        // shows "￥0.0" with "立即提交", and cost 200 shows "￥200.0" with "去支付".
        LiveEventBus.get("GET_LAW_FREE", LawFreeEntity.DataBean.class).observe(this, lawFreeEntity -> {
            if (lawFreeEntity != null) {
                this.lawFreeEntity = lawFreeEntity;

                double money = lawFreeEntity.getCost();
                mBinding.tvPrice.setText("￥" + money);
                mBinding.tvAllPrice.setText("￥" + money);
                String name = lawFreeEntity.getName();
                if (!TextUtils.isEmpty(name)) {
                    mBinding.tvName.setText(name);
                }

                if (money <= 0) {
                    mBinding.btnPay.setText("立即提交");
                }else {
                    mBinding.btnPay.setText("去支付");
                }

            }
        });
    }

    @Override
    protected void initView() {
        initTopbar();
        setViewRadius();

        // WeChat is preselected; the click handler always sends pay class "weixinPayPlugin"
        // whatever is checked.
        mBinding.rbWechatPay.setChecked(true);
    }

    private void setViewRadius() {
        mBinding.llTopView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(2), QMUIDisplayHelper.dpToPx(3), 0.9f);
        mBinding.llMidView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(2), QMUIDisplayHelper.dpToPx(3), 0.9f);
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("支付");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
        });
    }

    @Override
    protected void initData() {
        // Free mode loads the fee asynchronously through GET_LAW_FREE, while agreement mode shows
        // the fee from the extra at once with a fixed label.
        if (lawEntity == null) {

            mViewModel.getLawFree();
        } else {
            double money = lawEntity.getLawyerFee();
            mBinding.tvPrice.setText("￥" + money);
            mBinding.tvAllPrice.setText("￥" + money);
            mBinding.tvName.setText("律师费");
        }
    }

    @Override
    protected void initListener() {
        mBinding.btnPay.setOnClickListener(v -> {
            // Rapid repeat taps are dropped so that only one order or submit is started.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (lawEntity == null) {
                // The fee has not arrived yet, so it is fetched again, and the user must tap once
                // more after GET_LAW_FREE delivers it.
                if (lawFreeEntity == null) {
                    mViewModel.getLawFree();
                    return;
                }

                double money = lawFreeEntity.getCost();
                if (money <= 0) {
                    showProgressDialog("正在提交");

                    mViewModel.submit(item);
                } else {
                    // Free-mode orders carry no entrust id and pay type "4", whereas agreement
                    // mode sends its entrust id with pay type "6".
                    generatePrepaidOrder(money, null, "weixinPayPlugin", "4");
                }
            } else {
                generatePrepaidOrder(lawEntity.getLawyerFee(), lawEntity.getEntrustId(), "weixinPayPlugin", "6");
            }
        });
    }

    private void generatePrepaidOrder(double money, String entrustId, String payClass, String payType) {
        mViewModel.generatePrepaidOrder(money, entrustId, payClass, payType);
    }

    @Override
    protected LawerFreeViewModel getViewModel() {
        return ViewModelProviders.of(this).get(LawerFreeViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        // Makes the status bar translucent with dark icons for the light page.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    private void payWX(PayEntity.DataBean data) {
        // The app id comes from the order itself and is registered before use. If the WeChat
        // client is missing, the method toasts and stops without cancelling the order.
        IWXAPI api = WXAPIFactory.createWXAPI(LawerFreeActivity.this, data.getAppid());
        api.registerApp(data.getAppid());

        //判断是否安装微信客户端
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastLongMessage("您的设备未安装微信客户端");
            return;
        }
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app payments; the
        // other fields are copied from the server-signed order.
        request.packageValue = "Sign=WXPay";
        request.sign = data.getSign();
        request.signType = "MD5";
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        api.sendReq(request);
    }

    @Override
    public int getLayoutId() {
        return R.layout.law_activity_law_free_layout;
    }

}
