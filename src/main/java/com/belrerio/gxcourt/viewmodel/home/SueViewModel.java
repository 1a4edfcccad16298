/*
 * Loads litigation reasons for a parent id and hands the list to the UI over LiveEventBus.
 * getReason posts to GET_REASON when parentId is "0" and to GET_CHILD_REASON otherwise, so one
 * screen can fill a top-level list and a child list from the same call. The request's Disposable
 * is kept under one key, which onCleared cancels.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;
import android.text.TextUtils;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.ReasonEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SueViewModel extends BaseViewModel {

    private Object getReasonObj = new Object();

    public SueViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getReasonObj);
    }

    /**
     * @param parentId 父ID
     */
    public void getReason(String parentId) {
        JSONObject params = new JSONObject();

        try {
            params.put("parentId", parentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable d = RxNet.request(ApiManager.getInstance().getLitigation(getRequestBody(params)), new RxNetCallBack<List<ReasonEntity.DataBean>>() {
            @Override
            public void onSuccess(List<ReasonEntity.DataBean> data) {
                // TextUtils.equals accepts null, so a null parentId goes to GET_CHILD_REASON like
                // any id other than "0".
                if (TextUtils.equals("0", parentId)) {
                    LiveEventBus.get("GET_REASON", List.class).post(data);
                } else {
                    LiveEventBus.get("GET_CHILD_REASON", List.class).post(data);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
                // Failure posts null on the same key after the toast, so observers of either key
                // must treat null as a failed load.
                if (TextUtils.equals("0", parentId)) {
                    LiveEventBus.get("GET_REASON", List.class).post(null);
                } else {
                    LiveEventBus.get("GET_CHILD_REASON", List.class).post(null);
                }
            }
        });

        addDispose(getReasonObj, d);
    }
}
