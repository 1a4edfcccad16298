/*
 * Requests one page of the member's bag for the memberId from CommonUtil and posts the returned
 * DataBean on GET_BAG. A failure shows the server message as a toast and posts nothing, so
 * subscribers only receive successful pages. The request is registered under getMyBagObj, the key
 * that onCleared passes to cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.BagEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class BagViewModel extends BaseViewModel {

    private final Object getMyBagObj = new Object();
    public BagViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getMyBagObj);
    }

    /**
     * currentPage and pageSize are sent as given; nothing here keeps them positive, so the server
     * decides how out-of-range values are handled.
     */
    public void getMyBag(int currentPage, int pageSize){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberId", CommonUtil.getMemberId());
            jsonObject.put("currentPage", currentPage);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().getMyBag(getRequestBody(jsonObject)), new RxNetCallBack<BagEntity.DataBean>() {
            @Override
            public void onSuccess(BagEntity.DataBean bean) {
                LiveEventBus.get("GET_BAG", BagEntity.DataBean.class).post(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });

        this.addDispose(getMyBagObj, disposable);
    }
}
