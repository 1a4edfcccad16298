/*
 * Requests one page of court-session notices and posts the CourtNoticeEntity.DataBean, or null on
 * failure, on GET_COURT_NOTICE. The Disposable is registered under a single key, which onCleared
 * passes to cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.CourtNoticeEntity;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenCourtViewModel extends BaseViewModel {

    private final Object getOpenCourtNoticeObj = new Object();

    public OpenCourtViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getOpenCourtNoticeObj);
    }

    /**
     * 获取开庭公告
     */
    public void getNotice(int currentPage, int pageSize) {

        // Page values are forwarded unchanged. For example, getNotice(2, 20) sends
        // {"currentPage":2,"pageSize":20}. No earlier request is cancelled first, so overlapping
        // calls can both post results.
        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable dis = RxNet.request(ApiManager.getInstance().getOpenCourtNotice(getRequestBody(object)), new RxNetCallBack<CourtNoticeEntity.DataBean>() {
            @Override
            public void onSuccess(CourtNoticeEntity.DataBean dataBean) {
                LiveEventBus.get("GET_COURT_NOTICE", CourtNoticeEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("GET_COURT_NOTICE", CourtNoticeEntity.DataBean.class).post(null);
            }
        });
        addDispose(getOpenCourtNoticeObj, dis);
    }
}
