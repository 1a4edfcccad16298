/*
 * Sends case-filing requests: submitting a filing from a prepared JSON string, loading a stored
 * case by incidentId, and submitting that incident. Each result goes out on its own LiveEventBus
 * channel, and each Disposable is registered under a key object that onCleared passes to
 * cancelDispose. getCase and submit both send the incidentId with the stored member id.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.SubmitCaseEntity;
import com.belrerio.gxcourt.entity.SueEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class ProsecuteViewModel extends BaseViewModel {

    private Object submitCaseObj = new Object();
    private Object getCaseObj = new Object();
    private Object submitObj = new Object();
    public ProsecuteViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(submitCaseObj);
        cancelDispose(getCaseObj);
        cancelDispose(submitObj);
    }

    /**
     * 提交立案
     * @param json
     */
    public void submitCase(String json){
        try {
            // The caller's string is parsed as is. If it is not valid JSON, the JSONException is
            // only logged: no request is sent and no SUBMIT_CASE event is posted, so observers get
            // no reply at all.
            JSONObject jsonData = new JSONObject(json);
            Disposable dis = RxNet.request(ApiManager.getInstance().submitCase(getRequestBody(jsonData)), new RxNetCallBack<SubmitCaseEntity.DataBean>() {
                @Override
                public void onSuccess(SubmitCaseEntity.DataBean dataBean) {
                    LiveEventBus.get("SUBMIT_CASE", SubmitCaseEntity.DataBean.class).post(dataBean);
                }

                @Override
                public void onFailure(int errorCode, String error) {
                    ToastUtil.toastShortMessage(error);
                    LiveEventBus.get("SUBMIT_CASE", SubmitCaseEntity.DataBean.class).post(null);
                }
            });
            addDispose(submitCaseObj,dis);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 未提交案件获取
     */
    public void getCase(String incidentId){
        JSONObject object = new JSONObject();
        try {
            object.put("incidentId", incidentId);
            object.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the other methods here, the whole SueEntity is posted rather than a DataBean, and
        // failure shows a toast before posting null.
        Disposable dis = RxNet.request(ApiManager.getInstance().getCase(getRequestBody(object)), new RxNetCallBack<SueEntity>() {
            @Override
            public void onSuccess(SueEntity entity) {
                LiveEventBus.get("GET_CASE", SueEntity.class).post(entity);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                ToastUtil.toastShortMessage(error);
                LiveEventBus.get("GET_CASE", SueEntity.class).post(null);
            }
        });
        addDispose(getCaseObj,dis);
    }

    /**
     * 提交案件
     */
    public void submit(String incidentId){
        JSONObject object = new JSONObject();
        try {
            object.put("incidentId", incidentId);
            object.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable dis = RxNet.request(ApiManager.getInstance().submitIncident(getRequestBody(object)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The response string is ignored. Success always posts "0" on SUBMIT, and failure
                // posts the server's error text on the same channel, so observers tell the two
                // apart by comparing the value with "0".
                LiveEventBus.get("SUBMIT", String.class).post("0");
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("SUBMIT", String.class).post(error);
            }
        });
        addDispose(submitObj,dis);
    }
}
