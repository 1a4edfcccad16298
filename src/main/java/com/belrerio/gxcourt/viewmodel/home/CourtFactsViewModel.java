/*
 * Fetches one page of court-scene items for a search term and posts the result, or null on
 * failure, to GET_COURT_FACTS. Every request goes under the single getCourtFactsObj key, which
 * onCleared also passes to cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.CourtFactEntity;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class CourtFactsViewModel extends BaseViewModel {
    private final Object getCourtFactsObj = new Object();

    public CourtFactsViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getCourtFactsObj);
    }

    /**
     * 获取法庭现场列表
     */
    public void getCourtFacts(int currentPage, int pageSize, String search) {
        JSONObject calJson = new JSONObject();
        try {
            calJson.put("currentPage",currentPage);
            calJson.put("pageSize",pageSize);
            // A null search is dropped from the body by org.json's put rather than sent as null.
            calJson.put("search",search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // cancelDispose runs before each new request as well as in onCleared. Anything held under
        // the key from an earlier page request is handed to it before the new Disposable is added.
        cancelDispose(getCourtFactsObj);
        Disposable dis = RxNet.request(ApiManager.getInstance().getCourtFacts(getRequestBody(calJson)), new RxNetCallBack<CourtFactEntity.DataBean>() {
            @Override
            public void onSuccess(CourtFactEntity.DataBean response) {
                LiveEventBus.get("GET_COURT_FACTS",CourtFactEntity.DataBean.class).post(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_COURT_FACTS",CourtFactEntity.DataBean.class).post(null);
            }
        });
        addDispose(getCourtFactsObj,dis);
    }
}
