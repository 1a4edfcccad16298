/*
 * Loads case lists and links a case to the current user, posting each result to a LiveEventBus key
 * instead of returning it. getCases pages through the member's cases with an optional search term,
 * getAdminCases pages through cases by status for the admin user id, and relationCaseWithCode
 * links a case by an association code. The two list calls cancel their previous request before
 * sending, so an older page cannot reach observers after a newer one. onCleared cancels all three
 * keys.
 */
package com.belrerio.gxcourt.viewmodel.cases;

import android.app.Application;
import android.text.TextUtils;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.belrerio.gxcourt.entity.RelationCaseEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseViewModel extends BaseViewModel {

    /**
     * Bare objects used only as keys for addDispose and cancelDispose, one per request kind.
     */
    private Object getCasesObj = new Object();
    private Object relationCaseWithCodeObj = new Object();
    private Object getAdminCasesObj = new Object();

    public CaseViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getCasesObj);
        cancelDispose(relationCaseWithCodeObj);
        cancelDispose(getAdminCasesObj);
    }

    public void getCases(int currentPage, int pageSize, String search) {

        JSONObject json = new JSONObject();
        try {
            json.put("currentPage", currentPage);
            json.put("pageSize", pageSize);
            json.put("memberId", CommonUtil.getMemberId());
            // TextUtils.isEmpty treats null and "" alike, so both leave out the search field and
            // ask for the unfiltered list.
            if (!TextUtils.isEmpty(search)){
                json.put("search", search);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Drops any list request still running, so a slow reply for an earlier page or search
        // cannot arrive after this one.
        cancelDispose(getCasesObj);
        Disposable disposable = RxNet.request(ApiManager.getInstance().getAllCase(getRequestBody(json)), new RxNetCallBack<CaseEntity.DataBean>() {
            @Override
            public void onSuccess(CaseEntity.DataBean dataBean) {
                LiveEventBus.get("GET_ALL_CASE", CaseEntity.DataBean.class).post(dataBean);
            }
            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_ALL_CASE", CaseEntity.DataBean.class).post(null);
            }
        });
        addDispose(getCasesObj,disposable);
    }

    /**
     * Links a case to the current user by an association code and sends the phone, ID card number
     * and user name from CommonUtil with it. Nothing earlier is cancelled here, so two quick calls
     * each post their own reply on RELATION_CASE_2. A failure shows the message and posts null.
     */
    public void relationCaseWithCode(String code) {

        JSONObject json = new JSONObject();
        try {
            json.put("memberId", CommonUtil.getMemberId());
            json.put("telephone", CommonUtil.getPhone());
            json.put("cardId", CommonUtil.getIdCard());
            json.put("username", CommonUtil.getUserName());
            json.put("association", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().relationCase(getRequestBody(json)), new RxNetCallBack<RelationCaseEntity.DataBean>() {
            @Override
            public void onSuccess(RelationCaseEntity.DataBean dataBean) {
                LiveEventBus.get("RELATION_CASE_2", RelationCaseEntity.DataBean.class).post(dataBean);
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("RELATION_CASE_2", RelationCaseEntity.DataBean.class).post(null);
            }
        });
        addDispose(relationCaseWithCodeObj,disposable);

    }

    public void getAdminCases(int currentPage, int pageSize, int status) {

        JSONObject json = new JSONObject();
        try {
            json.put("currentPage", currentPage);
            json.put("pageSize", pageSize);
            // The admin user id, not the member id that getCases uses, selects whose cases are
            // listed.
            json.put("memberId", CommonUtil.getAdminUserId());
            json.put("status", status);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same reason as in getCases: the reply for an older status or page must not arrive after
        // this one.
        cancelDispose(getAdminCasesObj);
        Disposable disposable = RxNet.request(ApiManager.getInstance().getCaseWithStatus(getRequestBody(json)), new RxNetCallBack<CaseEntity.DataBean>() {
            @Override
            public void onSuccess(CaseEntity.DataBean dataBean) {
                LiveEventBus.get("GET_ADMIN_CASES", CaseEntity.DataBean.class).post(dataBean);
            }
            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_ADMIN_CASES", CaseEntity.DataBean.class).post(null);
            }
        });
        addDispose(getAdminCasesObj,disposable);

    }
}
