/*
 * Runs the forgot-password flow: requesting a reset code by phone, a 60-second resend countdown,
 * and setting a new password with that code. Both requests post on a single key each
 * ("FORGET_CODE", "MODIFY_PASS"). The value is SUCCESS_CODE on success or the server's error
 * message on failure. The countdown posts its labels on "COUNT_DOWN_FORGET_KEY". Each disposable
 * has its own key and all three are cancelled in onCleared.
 */
package com.belrerio.gxcourt.viewmodel.account;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.api.ApiManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordViewModel extends BaseViewModel {
    /**
     * Success and failure share one key, so observers compare the posted value with "0"; an error
     * message equal to "0" would look like success.
     */
    public final String SUCCESS_CODE = "0";
    private Object requestVerifiedCodeObj = new Object();
    private Object msgCountObj = new Object();
    private Object modifyPasswordObj = new Object();

    public ForgetPasswordViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(requestVerifiedCodeObj);
        cancelDispose(msgCountObj);
        cancelDispose(modifyPasswordObj);
    }

    public void requestVerifiedCode(String phone) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("telephone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable verifiedCodeObj = RxNet.request(ApiManager.getInstance().requestForgetCode(getRequestBody(obj)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LiveEventBus
                        .get("FORGET_CODE", String.class)
                        .post(SUCCESS_CODE);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                LiveEventBus
                        .get("FORGET_CODE", String.class)
                        .post(errorMessage);
            }
        });
        addDispose(requestVerifiedCodeObj, verifiedCodeObj);
    }

    public void startCountDown() {
        // intervalRange emits 0 to 59, the first at once and then one per second, and each value n
        // is posted as (60 - n) + "s". The first tick shows "60s" and the tick about 59 seconds
        // later shows "1s". Completion then posts the resend-code label. onBackpressureDrop drops
        // ticks the main thread cannot take in time.
        Disposable dis = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> LiveEventBus
                        .get("COUNT_DOWN_FORGET_KEY", String.class)
                        .post((60 - aLong) + "s"))
                .doOnComplete(() -> LiveEventBus
                        .get("COUNT_DOWN_FORGET_KEY", String.class)
                        .post(getApplication().getString(R.string.account_re_send_code_request)))
                .subscribe();
        // Registered under msgCountObj so onCleared stops a running countdown.
        addDispose(msgCountObj, dis);
    }

    public void modifyPassword(String phone, String code, String password) {
        JSONObject obj = new JSONObject();
        try {
            // The body is {"telephone", "code", "password"}, with the code coming from
            // requestVerifiedCode's SMS.
            obj.put("telephone", phone);
            obj.put("code", code);
            obj.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable updatePasswordObj = RxNet.request(ApiManager.getInstance().modifyPassword(getRequestBody(obj)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LiveEventBus
                        .get("MODIFY_PASS", String.class)
                        .post(SUCCESS_CODE);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                LiveEventBus
                        .get("MODIFY_PASS", String.class)
                        .post(errorMessage);
            }
        });
        // Registered under modifyPasswordObj so onCleared cancels a pending password change.
        addDispose(modifyPasswordObj, updatePasswordObj);
    }
}
