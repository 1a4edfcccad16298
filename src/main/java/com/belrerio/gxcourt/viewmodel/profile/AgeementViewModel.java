/*
 * Loads the member's agreements page by page and changes the status of one agreement, publishing
 * results on LiveEventBus. getAgreement posts the page's DataBean on GET_AGEEMENT, or null when
 * the request fails. modStatus posts on MOD_AGEEMENT_STATUS only on success and only shows a toast
 * on failure. Each request type has its own key, and onCleared passes both keys to cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.AgeementEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class AgeementViewModel extends BaseViewModel {

    private final Object getAgeementObj = new Object();
    private final Object modAgeementStatusObj = new Object();

    public AgeementViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getAgeementObj);
        cancelDispose(modAgeementStatusObj);
    }

    /**
     * memberId comes from CommonUtil, not from the caller; only the page position and size are
     * passed in.
     */
    public void getAgreement(int cuerrentPage, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberId", CommonUtil.getMemberId());
            jsonObject.put("currentPage", cuerrentPage);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().getAgeement(getRequestBody(jsonObject)), new RxNetCallBack<AgeementEntity.DataBean>() {
            @Override
            public void onSuccess(AgeementEntity.DataBean bean) {
                LiveEventBus.get("GET_AGEEMENT", AgeementEntity.DataBean.class).post(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_AGEEMENT", AgeementEntity.DataBean.class).post(null);

            }
        });

        this.addDispose(getAgeementObj, disposable);
    }

    public void modStatus(String id, String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().modAgeementStatus(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Posts the status the caller asked for, not anything read from the reply. For
                // example, modStatus("7", "1") posts "1" once the server accepts the request.
                LiveEventBus.get("MOD_AGEEMENT_STATUS", String.class).post(status);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Nothing is posted on failure, so subscribers to MOD_AGEEMENT_STATUS receive no
                // event.
                ToastUtil.toastShortMessage(msg);
            }
        });

        this.addDispose(modAgeementStatusObj, disposable);
    }
}
