/*
 * Requests one page of card purchase records for the given salesId, page, page size and cardType,
 * and publishes the result on the GET_SERVICE_CARD channel, with null standing for failure. One
 * key object is used both to register the request with addDispose and to pass to cancelDispose,
 * which runs before every new request and again in onCleared.
 */
package com.belrerio.gxcourt.viewmodel.message;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.memberCard.ServiceCardEntity;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class MyServiceCardViewModel extends BaseViewModel {

    /**
     * Key for the single record request, shared by getBuyCardRecord and onCleared.
     */
    private final Object getBuyCardRecordObj = new Object();

    public MyServiceCardViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getBuyCardRecordObj);
    }

    public void getBuyCardRecord(Integer salesId, Integer currentPage, Integer pageSize, String cardType) {
        JSONObject jsonObject = new JSONObject();

        try {
            // Android's JSONObject.put removes the key when the value is null, so a null salesId,
            // currentPage, pageSize or cardType is left out of the body rather than sent as null.
            jsonObject.put("salesId", salesId);
            jsonObject.put("currentPage", currentPage);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("cardType", cardType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        cancelDispose(getBuyCardRecordObj);
        Disposable disposable = RxNet.request(ApiManager.getInstance().buyCardRecord(getRequestBody(jsonObject)), new RxNetCallBack<ServiceCardEntity.DataBean>() {
            @Override
            public void onSuccess(ServiceCardEntity.DataBean bean) {
                LiveEventBus.get("GET_SERVICE_CARD", ServiceCardEntity.DataBean.class).post(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_SERVICE_CARD", ServiceCardEntity.DataBean.class).post(null);
            }
        });
        this.addDispose(getBuyCardRecordObj, disposable);
    }
}
