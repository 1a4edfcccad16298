/*
 * Receives WeChat payment results and broadcasts them over LiveEventBus to the payment screens.
 * The SDK delivers each intent, from onCreate or onNewIntent, to onResp, which reacts only to pay
 * responses and then finishes the activity. Success posts on PAY_SUCCESS_1, failure and
 * cancellation share PAY_FILED_2, and every pay result then also posts its raw code on PAY_FILED.
 */
package com.belrerio.gxcourt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent being handled when the activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

        // Responses of any other type are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            // 0 means paid, -1 failed and -2 cancelled. Other codes post only PAY_FILED and finish.
            if (resp.errCode == 0) {

                LiveEventBus.get("PAY_SUCCESS_1", Integer.class).post(0);

            } else if (resp.errCode == -1) {

                ToastUtil.toastShortMessage("支付失败，请重试");
                // Failure and cancellation both post 0L here, so only the toast and the raw code
                // posted later tell them apart.
                LiveEventBus.get("PAY_FILED_2", Long.class).post(0L);

            } else if (resp.errCode == -2) {

                ToastUtil.toastShortMessage("取消支付");

                LiveEventBus.get("PAY_FILED_2", Long.class).post(0L);
            }
            // The payment screens (LawerFree, SuitPay, DocumentDownload, ChatFragment) read the code here.
            LiveEventBus.get("PAY_FILED", Integer.class).post(resp.errCode);

            finish();
        }
    }
}
