/*
 * Backs registration: it requests an SMS code, runs a 60-second resend countdown and submits the
 * phone number, code and password. Outcomes reach the UI only through LiveEventBus channels, where
 * the string "0" means success and any other string is the server's message. A successful
 * registration stores the member id and token. onCleared passes each subscription key to
 * cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.account;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.RegisterEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 注册
 */
public class RegisterViewModel extends BaseViewModel {
    /**
     * Keys passed to addDispose and cancelDispose; only their identity matters.
     */
    private Object requestVerifiedCodeObj;
    private Object msgCountObj;
    private final Object registerObj = new Object();
    public final String SUCCESS_CODE = "0";


    public RegisterViewModel(Application application) {
        super(application);
        requestVerifiedCodeObj = new Object();
        msgCountObj = new Object();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(requestVerifiedCodeObj);
        cancelDispose(msgCountObj);
        cancelDispose(registerObj);
    }

    public void requestVerifiedCode(String phoneNumber) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("telephone", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable subscribe = RxNet.request(ApiManager.getInstance().requestVerifiedCode(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Hard-codes the same "0" that SUCCESS_CODE holds, so REGISTER_CODE and
                // REGISTER_RESULT share one success value.
                LiveEventBus.get("REGISTER_CODE", String.class).post("0");
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("REGISTER_CODE", String.class).post(msg);
            }
        });
        addDispose(requestVerifiedCodeObj, subscribe);
    }

    /**
     * Runs on the same schedule as the login countdown (60s down to 1s, then the resend label) but
     * posts on COUNT_DOWN_REGISTER_KEY. That keeps the two screens from driving each other's
     * timers.
     */
    public void startCountDown() {
        Disposable subscribe = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    LiveEventBus.get("COUNT_DOWN_REGISTER_KEY", String.class).post((60 - aLong) + "s");
                })
                .doOnComplete(() -> {
                    LiveEventBus.get("COUNT_DOWN_REGISTER_KEY", String.class).post(getApplication().getString(R.string.account_re_send_code_request));
                }).subscribe();
        addDispose(msgCountObj, subscribe);
    }

    /**
     * The request body is one JSON object holding telephone, code and password. A null argument
     * leaves its key out, because Android's JSONObject.put removes null values.
     */
    public void userRegister(String phoneNumber, String verifiedCode, String password) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("telephone", phoneNumber);
            jsonObject.put("code", verifiedCode);
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable subscribe = RxNet.request(ApiManager.getInstance().register(getRequestBody(jsonObject)), new RxNetCallBack<RegisterEntity.DataBean>() {
            @Override
            public void onSuccess(RegisterEntity.DataBean data) {
                // Only the member id and token are saved here, not the fuller session that
                // LoginViewModel.saveData writes.
                LiveEventBus.get("REGISTER_RESULT", String.class).post(SUCCESS_CODE);
                CommonUtil.saveMemberId(data.getUserId());
                CommonUtil.saveToken(data.getToken());
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure posts the raw server message with no toast, so the observer decides
                // how to show it.
                LiveEventBus.get("REGISTER_RESULT", String.class).post(msg);
            }
        });
        addDispose(registerObj, subscribe);
    }
}
