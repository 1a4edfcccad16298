/*
 * Sends a report about a live room on behalf of the current user and shows a toast once the server
 * accepts it. The request is registered under a single key, which onCleared cancels.
 */
package com.belrerio.gxcourt.viewmodel.classes;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class AudienceViewModel extends BaseViewModel {

    private final Object submitReportObj = new Object();

    public AudienceViewModel(Application application) {
        super(application);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(submitReportObj);
    }

    /**
     * 提交直播间举报
     */
    public void submitRoomReport(int liveId, String type, String title, String content) {
        JSONObject json = new JSONObject();
        try {
            // The live room id goes out as moduleId and the caller's type string as releaseId. The
            // request's own type field is fixed at "1".
            json.put("moduleId", liveId);
            json.put("releaseId", type);
            json.put("type", "1");
            json.put("title", title);
            // The member id is converted to a string here, while the other view models put it as
            // it comes.
            json.put("userId", String.valueOf(CommonUtil.getMemberId()));
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().submitReport(getRequestBody(json)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.toastShortMessage("举报已提交到后台");
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        addDispose(submitReportObj,disposable);
    }
}
