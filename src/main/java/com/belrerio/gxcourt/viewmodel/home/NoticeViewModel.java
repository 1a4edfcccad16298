/*
 * Loads paged notices, a paged job list and a single job entry, and posts each result or null on
 * its own LiveEventBus channel. Each method builds a JSON body, sends it through RxNet.request and
 * registers the Disposable with addDispose. onCleared passes both key objects to cancelDispose.
 * Only getNotice releases its key before each new request.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.NoticeEntity;
import com.belrerio.gxcourt.entity.WorkEntity;
import com.belrerio.gxcourt.entity.WorkMessageEntity;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeViewModel extends BaseViewModel {

    private final Object getNoticeObj = new Object();
    private final Object getWorkListObj = new Object();

    public NoticeViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getNoticeObj);
        cancelDispose(getWorkListObj);
    }

    /**
     * 获取通知
     */
    public void getNotice(int currentPage, int pageSize) {

        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // cancelDispose runs on this key before the new request is made, so a page request still
        // registered from an earlier call is released before the new one takes the key.
        cancelDispose(getNoticeObj);
        Disposable dis = RxNet.request(ApiManager.getInstance().getNotice(getRequestBody(object)), new RxNetCallBack<NoticeEntity.DataBean>() {
            @Override
            public void onSuccess(NoticeEntity.DataBean dataBean) {
                LiveEventBus.get("GET_NOTICE", NoticeEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("GET_NOTICE", NoticeEntity.DataBean.class).post(null);
            }
        });
        addDispose(getNoticeObj, dis);
    }

    /**
     * 获取招聘列表
     */
    public void getWorkList(int currentPage, int pageSize) {

        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
            // position is always sent, with a fixed value and no parameter to change it.
            object.put("position", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Failure posts null on GET_WORK with no toast, so observers must read null as failure.
        Disposable dis = RxNet.request(ApiManager.getInstance().getWorkDataList(getRequestBody(object)), new RxNetCallBack<WorkEntity.DataBean>() {
            @Override
            public void onSuccess(WorkEntity.DataBean dataBean) {
                LiveEventBus.get("GET_WORK", WorkEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("GET_WORK", WorkEntity.DataBean.class).post(null);
            }
        });
        addDispose(getWorkListObj, dis);
    }

    /**
     * 获取招聘消息详情
     * @param id
     */
    public void getWorkMessage(int id){
        // Fetches one job entry by numeric id. The result goes to GET_WORKMESSAGE, a separate
        // channel from the GET_WORK list results.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable dis = RxNet.request(ApiManager.getInstance().getWorkMessageList(getRequestBody(object)), new RxNetCallBack<WorkMessageEntity.DataBean>() {
            @Override
            public void onSuccess(WorkMessageEntity.DataBean dataBean) {
                LiveEventBus.get("GET_WORKMESSAGE", WorkMessageEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("GET_WORKMESSAGE", WorkMessageEntity.DataBean.class).post(null);
            }
        });
        addDispose(getWorkListObj, dis);
    }
}
