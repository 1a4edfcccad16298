/*
 * Handles the member's lawyer-related requests: listing their lawyers and principals, ending a
 * commission, setting an agreement's status, paging lawsuits and entering a room by channel. Each
 * method builds a JSON body, sends it with RxNet through ApiManager, and reports the outcome on a
 * named LiveEventBus channel instead of returning it. A successful finishCommission or modStatus
 * posts back the caller's position so the screen can update that row; their failures only show a
 * toast. Disposables are stored under per-request key objects, which onCleared passes to
 * cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.entity.MuiltiRoomInfo;
import com.belrerio.gxcourt.entity.PrincipalEntity;
import com.belrerio.gxcourt.entity.SuitEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLawerViewModel extends BaseViewModel {
    public MyLawerViewModel(Application application) {
        super(application);
    }

    /**
     * Keys for addDispose and cancelDispose, one per kind of request. getMyPrincipal also stores
     * its request under getMyLawerObj.
     */
    private final Object getMyLawerObj = new Object();
    private final Object finishCommissionObj = new Object();
    private final Object modAgeementStatusObj = new Object();
    private final Object getLawsuitObj = new Object();
    private final Object enterRoomObj = new Object();

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getMyLawerObj);
        cancelDispose(finishCommissionObj);
        cancelDispose(modAgeementStatusObj);
        cancelDispose(getLawsuitObj);
        cancelDispose(enterRoomObj);
    }

    public void getLawer() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getMyLawer(getRequestBody(object)), new RxNetCallBack<List<LawEntity.DataBean.ContentBean>>() {
            @Override
            public void onSuccess(List<LawEntity.DataBean.ContentBean> data) {
                // The channel type is the raw List class, so receivers get an unchecked list and
                // must cast its elements to LawEntity.DataBean.ContentBean themselves.
                LiveEventBus.get("GET_MY_LAWER", List.class).post(data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Failure posts null, not an empty list, so receivers can tell a failed load apart
                // from a member with no lawyers.
                LiveEventBus.get("GET_MY_LAWER", List.class).post(null);
            }
        });
        addDispose(getMyLawerObj, disposable);
    }

    /**
     * pos is never sent to the server. It is only echoed back unchanged on FINISH_COMMISSION after
     * success; for example, pos 2 posts 2.
     */
    public void finishCommission(String entrustId, int pos) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", CommonUtil.getMemberId());
            object.put("entrustId", entrustId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().finishCommission(getRequestBody(object)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LiveEventBus.get("FINISH_COMMISSION", Integer.class).post(pos);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Failure shows the server message and posts nothing, so FINISH_COMMISSION
                // receivers only ever hear of successes.
                ToastUtil.toastShortMessage(errMsg);
            }
        });
        addDispose(finishCommissionObj, disposable);
    }

    public void getMyPrincipal() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getMyPrincipal(getRequestBody(object)), new RxNetCallBack<List<PrincipalEntity.DataBean>>() {
            @Override
            public void onSuccess(List<PrincipalEntity.DataBean> data) {
                LiveEventBus.get("GET_MY_PRINCIPAL", List.class).post(data);
            }

            // Failures post no event, so a GET_MY_PRINCIPAL receiver gets no reply when the
            // request fails.
            @Override
            public void onFailure(int errCode, String errMsg) {
            }
        });
        addDispose(getMyLawerObj, disposable);
    }

    /**
     * Always sends status "4" for the given id. As in finishCommission, pos returns only on
     * success, here on FINISH_ENTRUST, and failure only toasts.
     */
    public void modStatus(String id, int pos) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("status", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().modAgeementStatus(getRequestBody(object)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LiveEventBus.get("FINISH_ENTRUST", Integer.class).post(pos);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
        addDispose(modAgeementStatusObj, disposable);
    }

    public void getLawsuit(String status, int currentPage, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("memberId", CommonUtil.getMemberId());
            object.put("status", status);
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The earlier load's key is handed to cancelDispose before the new request is sent.
        // getLawsuit is the only method here that does this, so repeated page or filter loads do
        // not pile up under getLawsuitObj.
        cancelDispose(getLawsuitObj);
        Disposable disposable = RxNet.request(ApiManager.getInstance().getSuitCase(getRequestBody(object)), new RxNetCallBack<SuitEntity.DataBean>() {
            @Override
            public void onSuccess(SuitEntity.DataBean data) {
                LiveEventBus.get("GET_LAW_SUIT", SuitEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Past the first page, a failure posts a page with an empty content list, so
                // paging code sees no more items rather than an error. For example, currentPage=3
                // failing posts content [], while currentPage=1 failing posts null.
                if (currentPage > 1) {
                    SuitEntity.DataBean b = new SuitEntity.DataBean();
                    b.setContent(new ArrayList<>());
                    LiveEventBus.get("GET_LAW_SUIT", SuitEntity.DataBean.class).post(b);
                } else {
                    LiveEventBus.get("GET_LAW_SUIT", SuitEntity.DataBean.class).post(null);
                }
            }
        });
        addDispose(getLawsuitObj, disposable);
    }

    public void enterRoom(String channel) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", CommonUtil.getMemberId());
            object.put("channel", channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().enterRoom(getRequestBody(object)), new RxNetCallBack<MuiltiRoomInfo.DataBean>() {
            @Override
            public void onSuccess(MuiltiRoomInfo.DataBean dataBean) {
                // The requested channel is written into the bean with setChannelID before posting,
                // so GET_ROOM_INFO receivers get it alongside the room data.
                dataBean.setChannelID(channel);
                LiveEventBus.get("GET_ROOM_INFO", MuiltiRoomInfo.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Null is posted before the toast, so receivers learn of the failure as well as
                // the user.
                LiveEventBus.get("GET_ROOM_INFO", MuiltiRoomInfo.DataBean.class).post(null);
                ToastUtil.toastShortMessage(errMsg);
            }
        });
        addDispose(enterRoomObj, disposable);
    }
}
