/*
 * Receives WeChat SDK callbacks for login, sharing and mini-program launch, and turns each result
 * into a toast or a LiveEventBus post. onCreate and onNewIntent both hand the incoming intent to
 * the IWXAPI, which calls back onResp with this activity as handler. Login outcomes all go out on
 * the WECHAT_LOGIN_ERR channel as strings, so subscribers tell them apart by value. The activity
 * closes itself after each response.
 */
package com.belrerio.gxcourt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entry);
        // onNewIntent reuses this api, so it is created once per activity instance, before the
        // first handleIntent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
        Log.e("WX===", "resp type:onCreate");
        // Closes the screen 200 ms after creation even if no response has been delivered by then.
        new Handler().postDelayed(this::finish, 200);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the already running activity is relaunched.
        setIntent(intent);
        api.handleIntent(intent, this);
        Log.e("WX===", "resp type:onNewIntent");
    }

    @Override
    public void onReq(BaseReq req) {
        req.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("WX===", "resp type:" + resp.getType() + " resp code:" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权微信登陆

                // Type 1 is the login response, as the cast in the success branch shows; a refused
                // login posts the code as text, here "-4".
                if (resp.getType() == 1) {
                    LiveEventBus.get("WECHAT_LOGIN_ERR", String.class).post(String.valueOf(-4));
                } else if (resp.getType() == 2) {
                    ToastUtil.toastShortMessage("取消分享");
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消操作
                if (resp.getType() == 1) {
                    LiveEventBus.get("WECHAT_LOGIN_ERR", String.class).post(String.valueOf(-2));
                } else if (resp.getType() == 2) {
                    ToastUtil.toastShortMessage("取消分享");
                }
                finish();
                break;

            case BaseResp.ErrCode.ERR_OK: //请求成功
                if (resp.getType() == 1) {
                    String code = ((SendAuth.Resp) resp).code;
                    // On success the same channel carries the authorization code instead, so a
                    // listener reads "-4" and "-2" as failures and any other string as a code.
                    LiveEventBus.get("WECHAT_LOGIN_ERR", String.class).post(code);
                } else if (resp.getType() == 2) {
                    ToastUtil.toastShortMessage("分享成功");
                } else if (resp.getType() == 19) {
                    String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
                }
                finish();
                break;
            default:
                finish();
                break;
        }
        finish();
    }

    /**
     * Builds a PayReq with the fixed package value Sign=WXPay and sends it through a separately
     * registered api instance.
     */
    private void weChatPay() {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "";
        request.partnerId = "";
        request.prepayId = "";
        request.packageValue = "Sign=WXPay";
        request.nonceStr = "";
        request.timeStamp = "";
        request.sign = "";
        msgApi.sendReq(request);
    }
}
