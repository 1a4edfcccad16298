/*
 * Drives the sign-in screens: password login, SMS-code login, code requests with a 60-second
 * resend countdown, an admin login and a code-based third-party login. Each method builds a
 * request body and runs it through RxNet. It reports the outcome to the UI only by posting on a
 * LiveEventBus channel, and a successful login persists the session through CommonUtil. Each
 * subscription is handed to addDispose under one of the key objects, and onCleared passes every
 * key to cancelDispose when the view model is cleared.
 */
package com.belrerio.gxcourt.viewmodel.account;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.AdminLoginEntity;
import com.belrerio.gxcourt.entity.RegisterEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginViewModel extends BaseViewModel {
    /**
     * These objects are used only as identity keys for addDispose and cancelDispose. Each request
     * kind has its own key, except that thirdPartyLogin reuses loginObj.
     */
    private final Object msgCountObj;
    private final Object loginObj;
    private final Object loginWithVerifiedCodeObj;
    private final Object requestVerifiedCodeObj;
    private final Object adminLoginObj;
    /**
     * This value is posted on LOGIN_CODE for success. A failure posts the server message instead,
     * so observers compare the received string against this one.
     */
    public final String SUCCESS_CODE = "0";

    public LoginViewModel(Application application) {
        super(application);
        msgCountObj = new Object();
        loginObj = new Object();
        loginWithVerifiedCodeObj = new Object();
        requestVerifiedCodeObj = new Object();
        adminLoginObj = new Object();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(msgCountObj);
        cancelDispose(loginObj);
        cancelDispose(loginWithVerifiedCodeObj);
        cancelDispose(requestVerifiedCodeObj);
        cancelDispose(adminLoginObj);
    }

    /**
     * Emits 0 through 59, the first value at once and then one per second, so the channel shows
     * 60s, 59s and so on down to 1s (aLong 59 gives 60 - 59 = 1). The resend label is posted once
     * the range completes. observeOn moves every post to the main thread, and onBackpressureDrop
     * discards ticks that a slow consumer cannot take instead of failing the stream.
     */
    public void startCountDown() {
        Disposable subscribe = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    LiveEventBus.get("COUNT_DOWN_LOGIN_KEY", String.class).post((60 - aLong) + "s");
                })
                .doOnComplete(() -> {
                    LiveEventBus.get("COUNT_DOWN_LOGIN_KEY", String.class).post(getApplication().getString(R.string.account_re_send_code_request));
                }).subscribe();
        addDispose(msgCountObj, subscribe);
    }


    /**
     * Sends the credentials as a plain map rather than a JSON body. On success LOGIN gets 0, and
     * the session and the phone number are stored. On failure the server message is toasted and
     * LOGIN gets -1, so observers must handle both values.
     */
    public void login(String telephone, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("telephone", telephone);
        map.put("password", password);

        Disposable subscribe = RxNet.request(ApiManager.getInstance().login(map), new RxNetCallBack<RegisterEntity.DataBean>() {
            @Override
            public void onSuccess(RegisterEntity.DataBean data) {
                LiveEventBus.get("LOGIN", Integer.class).post(0);
                saveData(data);
                CommonUtil.savePhone(telephone);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("LOGIN", Integer.class).post(-1);
            }
        });
        addDispose(loginObj, subscribe);
    }

    /**
     * Handles the result the same way as login, but calls the code endpoint and sends the SMS code
     * under the key code instead of a password.
     */
    public void loginWithVerifiedCode(String telephone , String verifiedCode){
        Map<String, String> map = new HashMap<>();
        map.put("telephone", telephone);
        map.put("code", verifiedCode);

        Disposable subscribe = RxNet.request(ApiManager.getInstance().loginWithCode(map), new RxNetCallBack<RegisterEntity.DataBean>() {
            @Override
            public void onSuccess(RegisterEntity.DataBean data) {
                LiveEventBus.get("LOGIN", Integer.class).post(0);
                saveData(data);
                CommonUtil.savePhone(telephone);
            }

            @Override
            public void onFailure(int code, String msg) {
                    ToastUtil.toastShortMessage(msg);
                    LiveEventBus.get("LOGIN", Integer.class).post(-1);
            }
        });
        addDispose(loginWithVerifiedCodeObj, subscribe);
    }

    /**
     * Writes the full regular-user session. saveLogin(1) marks the session as coming from this
     * path; saveAdminData writes 2 instead.
     */
    private void saveData(RegisterEntity.DataBean data) {
        CommonUtil.saveMemberId(data.getUserId());
        CommonUtil.saveToken(data.getToken());
        CommonUtil.saveIsCertification(data.isCertification());
        CommonUtil.saveUserName(data.getUsername());
        CommonUtil.saveLogin(1);
        CommonUtil.saveIdCard(data.getIdCard());
        CommonUtil.saveUserType(data.getType());
        CommonUtil.saveWeixin(data.isWeixin());
    }

    /**
     * Only LOGIN_CODE is posted here; the countdown is the separate startCountDown call. Android's
     * JSONObject.put removes the key when the value is null, so a null telephone sends an empty
     * object.
     */
    public void requestVerifiedCode(String telephone){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("telephone", telephone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable subscribe = RxNet.request(ApiManager.getInstance().requestLoginCode(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LiveEventBus.get("LOGIN_CODE", String.class).post(SUCCESS_CODE);
            }

            @Override
            public void onFailure(int code, String msg) {
                    LiveEventBus.get("LOGIN_CODE", String.class).post(msg);
            }
        });
        addDispose(requestVerifiedCodeObj, subscribe);

    }

    /**
     * Admin results go to ADMIN_LOGIN rather than LOGIN, with the same 0 / -1 convention. The
     * stored session comes from saveAdminData.
     */
    public void adminLogin(String phoneNumber, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("telephone", phoneNumber);
        map.put("password", password);

        Disposable subscribe = RxNet.request(ApiManager.getInstance().adminLogin(map), new RxNetCallBack<AdminLoginEntity.DataBean>() {
            @Override
            public void onSuccess(AdminLoginEntity.DataBean data) {
                LiveEventBus.get("ADMIN_LOGIN", Integer.class).post(0);
                saveAdminData(data);
                CommonUtil.savePhone(phoneNumber);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("ADMIN_LOGIN", Integer.class).post(-1);
            }
        });
        addDispose(adminLoginObj, subscribe);
    }

    /**
     * Saves the id with saveAdminUserId instead of saveMemberId. It writes no member id, user type
     * or weixin flag, so whatever CommonUtil held for those is not touched here.
     */
    private void saveAdminData(AdminLoginEntity.DataBean data) {
        CommonUtil.saveIdCard(data.getIdCard());
        CommonUtil.saveIsCertification(data.isCertification());
        CommonUtil.saveLogin(2);
        CommonUtil.saveToken(data.getToken());
        CommonUtil.saveUserName(data.getUsername());
        CommonUtil.saveAdminUserId(data.getUserId());
    }


    /**
     * Sends the given code together with type "1" and, on success, stores a regular session with
     * saveData. Unlike the other logins, it stores no phone number. The subscription is registered
     * under loginObj, the same key login uses.
     */
    public void thirdPartyLogin(String codeMessage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", codeMessage);
            jsonObject.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable subscribe = RxNet.request(ApiManager.getInstance().wxlogin(getRequestBody(jsonObject)), new RxNetCallBack<RegisterEntity.DataBean>() {
            @Override
            public void onSuccess(RegisterEntity.DataBean data) {
                LiveEventBus.get("LOGIN", Integer.class).post(0);
                saveData(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("LOGIN", Integer.class).post(-1);
            }
        });
        addDispose(loginObj, subscribe);
    }
}
