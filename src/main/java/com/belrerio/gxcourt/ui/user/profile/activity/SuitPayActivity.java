/*
 * Pays a case's litigation fee through the WeChat app. The case arrives as the serializable "item"
 * extra and fills the screen. Tapping pay checks the fee, shows progress and asks
 * LawerFreeViewModel for a prepaid order. The order comes back on GET_ORDER_INFO_1, is kept in
 * dataBean and is sent to WeChat as a PayReq. The result comes on PAY_FILED: 0 shows a success
 * toast and leaves the screen, and any other value shows a failure toast and asks the view model
 * to cancel the order by its trade number.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityLawFreeLayoutBinding;
import com.belrerio.gxcourt.entity.PayEntity;
import com.belrerio.gxcourt.entity.SuitEntity;
import com.belrerio.gxcourt.viewmodel.law.LawerFreeViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Description:  诉讼费用支付
 */
@Route(path = "/user/profile/suitpay/activity")
public class SuitPayActivity extends BaseActivity<ProfileActivityLawFreeLayoutBinding,LawerFreeViewModel> {

    /**
     * The case being paid for. It is null when the intent lacks the extra, and then the fields
     * stay as laid out and the pay click is refused.
     */
    private SuitEntity.DataBean.ContentBean item;
    /**
     * Latest order reply. The PAY_FILED failure branch reads its trade number, so it is stored
     * before the request goes to WeChat.
     */
    private PayEntity.DataBean dataBean;

    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        if (null != intent) {
            item = (SuitEntity.DataBean.ContentBean) intent.getSerializableExtra("item");
        }
        setViewData();

        LiveEventBus.get("GET_ORDER_INFO_1", PayEntity.DataBean.class).observe(this,dataBean-> {
            // The progress shown at the pay tap is closed whether or not an order came back. A
            // null reply simply stops here.
            dismissProgressDialog();
            if (null != dataBean) {
                this.dataBean = dataBean;
                payWX(dataBean);
            }
        });

        LiveEventBus.get("PAY_FILED",Integer.class).observe(this,integer-> {
            // 0 表示支付成功
           if (integer == 0) {
               ToastUtil.toastLongMessage("支付成功");
               // After success, the screen closes the same way the back button does.
               onBackPressedSupport();
           } else {
                ToastUtil.toastLongMessage("支付失败");
               mViewModel.cancelPay(dataBean.getOut_trade_no());
           }
        });

    }

    private void payWX(PayEntity.DataBean dataBean) {
        //消息验证
        IWXAPI api = WXAPIFactory.createWXAPI(this, dataBean.getAppid());
        api.registerApp(dataBean.getAppid());
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastLongMessage("您的设备未安装微信客户端");
        } else {
            PayReq req = new PayReq();
            req.appId = dataBean.getAppid();
            req.partnerId = dataBean.getPartnerid();
            req.prepayId = dataBean.getPrepayid();
            // The remaining fields are copied unchanged from the server-signed order, because the
            // sign covers them.
            req.packageValue = "Sign=WXPay";
            req.sign = dataBean.getSign();
            //微信签名方式：
            req.signType = "MD5";
            req.nonceStr= dataBean.getNoncestr();
            req.timeStamp= dataBean.getTimestamp();
            // sendReq only hands the request to WeChat. The outcome is handled by the PAY_FILED
            // observer.
            api.sendReq(req);
        }
    }

    /**
     * Each empty value keeps the text from the layout. The fee gets a yuan suffix, so "200" shows
     * as 200元.
     */
    private void setViewData() {
        if (null == item) return;
        String caseName = item.getCaseName();
        if (!TextUtils.isEmpty(caseName)) {
            mBinding.tvCaseName.setText(caseName);
        }
        String caseCode = item.getCaseCode();
        if (!TextUtils.isEmpty(caseCode)) {
            mBinding.tvCaseCode.setText(caseCode);
        }
        String plaintiff = item.getPlaintiff();
        if (!TextUtils.isEmpty(plaintiff)) {
            mBinding.tvYg.setText(plaintiff);
        }
        String defendant = item.getDefendant();
        if (!TextUtils.isEmpty(defendant)) {
            mBinding.tvBg.setText(defendant);
        }
        String suitCost = item.getSuitCost();
        if (!TextUtils.isEmpty(suitCost)) {
            mBinding.tvPrice.setText(suitCost + "元");
        }
    }

    @Override
    protected void initView() {
          initTopbar();
          setViewRadius();

          // WeChat is preselected, and the pay click always passes weixinPayPlugin whatever the
          // radio state.
          mBinding.rbWechatPay.setChecked(true);
    }

    private void setViewRadius() {
        // Each card gets a 2 dp radius, a 3 dp shadow elevation and 0.9 shadow alpha.
        mBinding.llTopView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(2), QMUIDisplayHelper.dpToPx(3), 0.9f);
        mBinding.rlMid.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(2), QMUIDisplayHelper.dpToPx(3), 0.9f);
        mBinding.llMidView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(2), QMUIDisplayHelper.dpToPx(3), 0.9f);
    }

    private void initTopbar() {
            mBinding.topbar.setTitle("收银台");
            mBinding.topbar.addLeftBackImageButton().setOnClickListener(view-> onBackPressedSupport());
    }

    @Override
    protected void initListener() {
        mBinding.btnPay.setOnClickListener(view-> {
             if (DoubleUtils.isFastDoubleClick()) return;
             // A null item counts as an empty fee.
             String payPrice = null == item ? null : item.getSuitCost();
             if (TextUtils.isEmpty(payPrice)) {
                 ToastUtil.toastShortMessage("支付金额不能为空");
                 return;
             }
             // For example, "0" or "-5" stops at the next check, while "120.5" becomes 120.5 and
             // goes on to the order request.
             double price = Double.parseDouble(payPrice);
             if (price <= 0) {
                 ToastUtil.toastShortMessage("支付金额不能小于0元");
                 return;
             }
            showProgressDialog(null);
            generatePrepaidOrder(price,"weixinPayPlugin");
        });
    }

    private void generatePrepaidOrder(double price, String weixinPayPlugin) {
        // item is non-null here because the pay click returns early when it is null.
        mViewModel.generatePrepaidOrder(price,item.getIncidentId(),weixinPayPlugin,"2");
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_law_free_layout;
    }

    @Override
    protected LawerFreeViewModel getViewModel() {
        return ViewModelProviders.of(this).get(LawerFreeViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initData() {

    }
}
