/*
 * Requests the signed-in member's invite code and a page of invite records, each with a JSON body
 * carrying memberId. Each Disposable is filed under its own tag, and onCleared passes both tags to
 * cancelDispose. Only the record request posts a result: the page goes to GET_INVITE_RECORD, or
 * null on failure.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.InviteRecordEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteCodeViewModel extends BaseViewModel {

    private final Object getInviteCodeObj = new Object();
    private final Object getInviteRecordObj = new Object();

    public InviteCodeViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getInviteCodeObj);
        cancelDispose(getInviteRecordObj);
    }

    public void getInviteCode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Goes through RxNet.requestWithoutBody, while getInviteRecord uses RxNet.request. The
        // memberId JSON is still built and passed to the API method.
        Disposable disposable = RxNet.requestWithoutBody(ApiManager.getInstance().getInviteCode(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String strings) {

            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        });
        addDispose(getInviteCodeObj, disposable);
    }

    /**
     * Pages are chosen by currentPage and pageSize. No cancelDispose runs before sending, so
     * overlapping page requests are both added to getInviteRecordObj and each posts its own
     * result.
     */
    public void getInviteRecord(int currentPage, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberId", CommonUtil.getMemberId());
            jsonObject.put("currentPage", currentPage);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getInviteRecord(getRequestBody(jsonObject)), new RxNetCallBack<InviteRecordEntity.DataBean>() {
            @Override
            public void onSuccess(InviteRecordEntity.DataBean dataBean) {
                LiveEventBus.get("GET_INVITE_RECORD", InviteRecordEntity.DataBean.class)
                        .post(dataBean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // Null is posted on failure, so observers must check for null before reading the
                // page.
                LiveEventBus.get("GET_INVITE_RECORD", InviteRecordEntity.DataBean.class)
                        .post(null);
            }
        });
        addDispose(getInviteRecordObj, disposable);
    }
}
