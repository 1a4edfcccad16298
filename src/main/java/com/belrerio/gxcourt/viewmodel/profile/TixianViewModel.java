/*
 * Submits a tixian request for an amount and reports the result on the TIXIAN event. The
 * Disposable is kept under applyTixianObj so that onCleared can cancel a request still running.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class TixianViewModel extends BaseViewModel {
    private final Object applyTixianObj = new Object();

    public TixianViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(applyTixianObj);
    }

    /**
     * The amount goes into the body as a JSON number next to the member id, with no rounding or
     * range check in this method.
     */
    public void applyTixian(double amount) {
        JSONObject params = new JSONObject();
        try {
            params.put("amount", amount);
            params.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().applyTixian(getRequestBody(params)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Observers read "0" as success and any other string as the server's failure
                // message; no toast is shown either way.
                LiveEventBus.get("TIXIAN", String.class).post("0");
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("TIXIAN", String.class).post(msg);
            }
        });

        addDispose(applyTixianObj,disposable);
    }
}
