/*
 * Sends the case-detail requests for the current member: fetch a case, cancel it with a reason,
 * page through its progress, enter a meeting room and fetch signature info. Each request is a JSON
 * body sent through RxNet. Results are not returned to the caller. The callbacks post them to
 * LiveEventBus keys, and most of them post null on failure, so screens observe those keys to get
 * replies. Each request kind has its own key object for addDispose, and onCleared calls
 * cancelDispose on all five keys.
 */
package com.belrerio.gxcourt.viewmodel.cases;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.CaseProgressEntity;
import com.belrerio.gxcourt.entity.MuiltiRoomInfo;
import com.belrerio.gxcourt.entity.SueEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseDetailViewModel extends BaseViewModel {

    /**
     * Bare objects used only as keys for addDispose and cancelDispose. Each request kind has its
     * own key, so one kind can be cancelled without touching the others.
     */
    private Object getCaseObj = new Object();
    private Object cancelCaseWithReasonObj = new Object();
    private Object getCaseProgressObj = new Object();
    private Object joinRoomObj = new Object();
    private Object getSignObj = new Object();


    public CaseDetailViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getCaseObj);
        cancelDispose(cancelCaseWithReasonObj);
        cancelDispose(getCaseProgressObj);
        cancelDispose(joinRoomObj);
        cancelDispose(getSignObj);
    }

    /**
     * Loads one case for the current member and routes the reply by from: 1 posts to GET_CASE and
     * 2 posts to GET_CASE_2, so observers of different keys each get only their own reply. Any
     * other value, say 0, posts nothing on either path, though a failure still shows the server
     * message as a toast.
     */
    public void getCase(String caseId,int from) {
        JSONObject json=new JSONObject();
        // put can throw only for a bad key or number. If it does, the exception is printed and the
        // request is still sent with whatever fields were already set.
        try {
            json.put("incidentId",caseId);
            json.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getCase(getRequestBody(json)), new RxNetCallBack<SueEntity>() {
            @Override
            public void onSuccess(SueEntity sueEntity) {
                if (from==1){
                    LiveEventBus.get("GET_CASE", SueEntity.class).post(sueEntity);
                }else if (from==2){
                    LiveEventBus.get("GET_CASE_2", SueEntity.class).post(sueEntity);
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                // Null is posted so observers waiting on this key learn that the load ended
                // without a case.
                if (from==1){
                    LiveEventBus.get("GET_CASE", SueEntity.class).post(null);
                }else if (from==2){
                    LiveEventBus.get("GET_CASE_2", SueEntity.class).post(null);
                }

            }
        });
        addDispose(getCaseObj,disposable);
    }

    /**
     * Cancels a case for the current member, sending the member id, the user name and the chosen
     * reason code. Success posts the string "0" to CANCEL_CASE and failure posts the server
     * message on the same key, so observers tell the outcome apart by comparing the value with
     * "0".
     */
    public void cancelCaseWithReason(String reasonCode,String incidentId) {
        JSONObject json=new JSONObject();
        try {
            json.put("incidentId",incidentId);
            json.put("memberId", CommonUtil.getMemberId());
            json.put("username", CommonUtil.getUserName());
            json.put("reason", reasonCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().cancelCase(getRequestBody(json)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LiveEventBus.get("CANCEL_CASE", String.class).post("0");
            }
            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("CANCEL_CASE", String.class).post(msg);
            }
        });
        addDispose(cancelCaseWithReasonObj,disposable);
    }

    /**
     * Requests one page of a case's progress. currentPage and pageSize go to the server unchanged,
     * and the page arrives on GET_CASE_PROGRESS, or null if the request fails.
     */
    public void getCaseProgress(int currentPage, int pageSize, String incidentId) {
        JSONObject json=new JSONObject();
        try {
            json.put("incidentId",incidentId);
            json.put("memberId", CommonUtil.getMemberId());
            json.put("pageSize", pageSize);
            json.put("currentPage", currentPage);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A reply still due for an earlier page would be taken as this one.
        cancelDispose(getCaseProgressObj);
        Disposable disposable = RxNet.request(ApiManager.getInstance().getCaseProgress(getRequestBody(json)), new RxNetCallBack<CaseProgressEntity.DataBean>() {
            @Override
            public void onSuccess(CaseProgressEntity.DataBean dataBean) {
                LiveEventBus.get("GET_CASE_PROGRESS", CaseProgressEntity.DataBean.class).post(dataBean);
            }
            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_CASE_PROGRESS", CaseProgressEntity.DataBean.class).post(null);
            }
        });
        addDispose(getCaseProgressObj,disposable);
    }

    /**
     * Asks the server to enter a meeting room, sending the meeting id as channel and the member id
     * as userId. Observers of JOIN_ROOM get the room data, or null followed by a toast of the
     * failure message.
     */
    public void joinRoom(String meetingId) {
        JSONObject json=new JSONObject();
        try {
            json.put("channel",meetingId);
            json.put("userId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().enterRoom(getRequestBody(json)), new RxNetCallBack<MuiltiRoomInfo.DataBean>() {
            @Override
            public void onSuccess(MuiltiRoomInfo.DataBean dataBean) {
                LiveEventBus.get("JOIN_ROOM", MuiltiRoomInfo.DataBean.class).post(dataBean);
            }
            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("JOIN_ROOM", MuiltiRoomInfo.DataBean.class).post(null);
                ToastUtil.toastShortMessage(msg);
            }
        });
        addDispose(joinRoomObj,disposable);
    }

    /**
     * 获取案件签章信息
     */
    public void getCaseSign(String caseId) {
        JSONObject json = new JSONObject();
        try {
            json.put("incidentId", caseId);
            json.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getSign(getRequestBody(json)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {

            }
            @Override
            public void onFailure(int code, String msg) {

            }
        });
        addDispose(getSignObj,disposable);
    }


}
