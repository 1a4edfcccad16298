/*
 * Sends the settings-screen account requests and reports each result through toasts, LiveEventBus
 * events or both. Each public method builds a JSON body from the stored member data, wraps it with
 * getRequestBody and starts it with RxNet.request. It then files the returned Disposable under
 * that request's own key object. onCleared cancels all four keys, so requests still running when
 * the ViewModel is cleared are disposed.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingViewModel extends BaseViewModel {
    /**
     * Each key object groups one request type's Disposable, so addDispose and cancelDispose in
     * onCleared refer to the same entry.
     */
    private final Object bindWechatObj = new Object();

    private final Object submitInviteCodeObj = new Object();

    private final Object unBingWeChatObj = new Object();

    private final Object destroyAccountObj = new Object();

    public SettingViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(bindWechatObj);
        cancelDispose(submitInviteCodeObj);
        cancelDispose(unBingWeChatObj);
        cancelDispose(destroyAccountObj);
    }

    /**
     * Sends the given code with the member id and a fixed type of "1"; the result arrives on the
     * BIND_WECHAT event rather than as a return value.
     */
    public void bindWechat(String code) {
        JSONObject params = new JSONObject();
        try {
            params.put("memberId", CommonUtil.getMemberId());
            params.put("code", code);
            params.put("type", "1");
        } catch (JSONException e) {
            // A failed put is only printed; the request below still goes out with whichever fields
            // were already set.
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().bindWechat(getRequestBody(params)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Success posts "0" and failure posts the server message, so BIND_WECHAT observers
                // tell them apart by checking for "0".
                LiveEventBus.get("BIND_WECHAT", String.class).post("0");
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("BIND_WECHAT", String.class).post(msg);
            }
        });

        addDispose(bindWechatObj,disposable);
    }

    /**
     * The outcome is shown only as a toast, the fixed success text or the server message, and no
     * event is posted.
     */
    public void submitInviteCode(String code) {
        JSONObject params = new JSONObject();
        try {
            params.put("memberId", CommonUtil.getMemberId());
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().submitInviteCode(getRequestBody(params)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.toastLongMessage("提交成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });

        addDispose(submitInviteCodeObj,disposable);
    }

    public void unBingWeChat() {
        JSONObject params = new JSONObject();
        try {
            params.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Disposable disposable = RxNet.request(ApiManager.getInstance().getUnBingWeChat(getRequestBody(params)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // UNBIND_WECHAT fires only on success and carries the server's response data; a
                // failure only shows a toast.
                LiveEventBus.get("UNBIND_WECHAT", String.class).post(data);
                ToastUtil.toastLongMessage("解除绑定成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });

        addDispose(unBingWeChatObj,disposable);
    }

    public void destroyAccount() {
        JSONObject params = new JSONObject();
        try {
            // The account is identified by the stored phone number, not by the member id the other
            // requests send.
            params.put("telephone", CommonUtil.getPhone());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().destroyAccount(getRequestBody(params)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Uses the same "0"-or-message convention as BIND_WECHAT, but shows no toast, so
                // DESTROY_ACCOUNT observers must surface failures themselves.
                LiveEventBus.get("DESTROY_ACCOUNT", String.class).post("0");
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("DESTROY_ACCOUNT", String.class).post(msg);
            }
        });

        addDispose(destroyAccountObj,disposable);
    }
}
