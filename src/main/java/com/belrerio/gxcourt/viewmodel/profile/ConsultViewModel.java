/*
 * Fetches a page of consultation notices for the signed-in member, joins a consultation room and
 * ends one. Each request sends a JSON body and reports its outcome on a LiveEventBus key. Each
 * request is filed under its own tag, and onCleared passes all three tags to cancelDispose. None
 * of the methods calls cancelDispose before sending, so repeated calls add more requests under the
 * same tag.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.ConsultEntity;
import com.belrerio.gxcourt.entity.RoomEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultViewModel extends BaseViewModel {

    private Object getConsultNoticeObj = new Object();
    private Object joinRoomObj = new Object();
    private Object finishRoomObj = new Object();

    public ConsultViewModel(Application app) {
        super(app);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getConsultNoticeObj);
        cancelDispose(joinRoomObj);
        cancelDispose(finishRoomObj);
    }

    /**
     * The member id is sent under the key solicitorId, not userId as in joinRoom. The page is
     * posted to GET_CONSULT, or null on failure, so observers must check for null before reading
     * it.
     */
    public void getConsultNotice(int currentPage, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("solicitorId", CommonUtil.getMemberId());
            jsonObject.put("currentPage", currentPage);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getConsultList(getRequestBody(jsonObject)), new RxNetCallBack<ConsultEntity.DataBean>() {
            @Override
            public void onSuccess(ConsultEntity.DataBean dataBean) {
                LiveEventBus.get("GET_CONSULT", ConsultEntity.DataBean.class)
                        .post(dataBean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                LiveEventBus.get("GET_CONSULT", ConsultEntity.DataBean.class)
                        .post(null);
            }
        });
        addDispose(getConsultNoticeObj, disposable);
    }

    /**
     * Sends the consultation id together with the member id and posts the RoomEntity.DataBean to
     * JOIN_CONSULT.
     */
    public void joinRoom(String consultId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("consultId", consultId);
            jsonObject.put("userId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().joinConsult(getRequestBody(jsonObject)), new RxNetCallBack<RoomEntity.DataBean>() {
            @Override
            public void onSuccess(RoomEntity.DataBean dataBean) {
                LiveEventBus.get("JOIN_CONSULT", RoomEntity.DataBean.class)
                        .post(dataBean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // The server message is shown before null is posted, so JOIN_CONSULT observers get
                // the failure without a message of their own to display.
                ToastUtil.toastShortMessage(errorMsg);
                LiveEventBus.get("JOIN_CONSULT", RoomEntity.DataBean.class)
                        .post(null);
            }
        });
        addDispose(joinRoomObj, disposable);
    }

    /**
     * Sends only id and status, with no member id. Success posts the string "0" and failure posts
     * the server's message, both to FINISH_CONSULT. Observers tell the two apart by comparing the
     * value with "0".
     */
    public void finishRoom(String id, String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().finishConsult(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LiveEventBus.get("FINISH_CONSULT", String.class)
                        .post("0");
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                LiveEventBus.get("FINISH_CONSULT", String.class)
                        .post(errorMsg);
            }
        });
        addDispose(finishRoomObj, disposable);
    }
}
