/*
 * Saves bank account details for the member from CommonUtil and loads the saved bank info,
 * publishing results on LiveEventBus. addBankAccount shows the server message as a toast on
 * failure, then posts it on ADD_BANK; on success it posts "0" instead. getBankInfo posts the
 * returned DataBean on GET_BANK_INFO and posts nothing on failure. Each request has its own key,
 * and onCleared passes both keys to cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.BankInfoEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSettingViewModel extends BaseViewModel {

    private final Object addBankAccountObj = new Object();
    private final Object getBankInfobj = new Object();

    public AccountSettingViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(addBankAccountObj);
        cancelDispose(getBankInfobj);
    }

    /**
     * The body keys are memberId, username, account and address; the lowercase username key
     * differs from the parameter name.
     */
    public void addBankAccount(String userName, String account, String address) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberId", CommonUtil.getMemberId());
            jsonObject.put("username", userName);
            jsonObject.put("account", account);
            jsonObject.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().addBankAccount(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Subscribers must compare the posted string with "0" to tell success from a
                // failure message.
                LiveEventBus.get("ADD_BANK", String.class).post("0");
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("ADD_BANK", String.class).post(msg);
            }
        });

        this.addDispose(addBankAccountObj, disposable);
    }

    public void getBankInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().getBankInfo(getRequestBody(jsonObject)), new RxNetCallBack<BankInfoEntity.DataBean>() {
            @Override
            public void onSuccess(BankInfoEntity.DataBean bean) {
                LiveEventBus.get("GET_BANK_INFO", BankInfoEntity.DataBean.class).post(bean);
            }

            // A failure leaves GET_BANK_INFO silent, so a screen waiting on it gets no event.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
        this.addDispose(getBankInfobj, disposable);
    }
}
