/*
 * Requests one page of the current member's feedback entries and posts the page on
 * "GET_FEEDBACK_SUCCESS", or null on that same key if the request fails.
 */
package com.belrerio.gxcourt.viewmodel.account;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.FeedbackEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackViewModel extends BaseViewModel {

    private Object getFeedback = new Object();

    public FeedbackViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getFeedback);
    }

    /**
     * currentPage and pageSize are sent unchanged, so the numbering base is whatever the server
     * uses.
     */
    public void getFeedback(int currentPage, int pageSize) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("currentPage", currentPage);
            obj.put("pageSize", pageSize);
            // The member id comes from CommonUtil, so the list always belongs to the logged-in
            // member.
            obj.put("userId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable feedbackObj = RxNet.request(ApiManager.getInstance().getFeedback(getRequestBody(obj)), new RxNetCallBack<FeedbackEntity.DataBean>() {
            @Override
            public void onSuccess(FeedbackEntity.DataBean dataBean) {
                LiveEventBus
                        .get("GET_FEEDBACK_SUCCESS", FeedbackEntity.DataBean.class)
                        .post(dataBean);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // Failure posts null on the list's key, so the list stops loading; the server's
                // error message is dropped.
                LiveEventBus
                        .get("GET_FEEDBACK_SUCCESS", FeedbackEntity.DataBean.class)
                        .post(null);
            }
        });

        // Registered under getFeedback so onCleared cancels a pending page request.
        addDispose(getFeedback, feedbackObj);
    }
}
