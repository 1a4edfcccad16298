/*
 * Sends a paged request for the member's adjustments, filtered by status, with memberId from
 * CommonUtil added to the body. The request is registered under getMyAdjustObj, the same key that
 * onCleared passes to cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.AdjustEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class AdjustViewModel extends BaseViewModel {

    private final Object getMyAdjustObj = new Object();

    public AdjustViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getMyAdjustObj);
    }

    /**
     * currentPage, pageSize and status go into the body unchanged. A null status is dropped from
     * the body, because Android's JSONObject.put removes the key when given a null value.
     */
    public void getMyAdjusting(int currentPage, int pageSize, String status) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("currentPage", currentPage);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("status", status);
            jsonObject.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().getMyAdjust(getRequestBody(jsonObject)), new RxNetCallBack<AdjustEntity.DataBean>() {
            @Override
            public void onSuccess(AdjustEntity.DataBean bean) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

        this.addDispose(getMyAdjustObj, disposable);
    }
}
