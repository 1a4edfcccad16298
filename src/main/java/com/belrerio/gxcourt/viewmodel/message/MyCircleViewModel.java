/*
 * Offers the same feed and comment requests as CircleViewModel, with no report call but with
 * deletion of a whole dynamic. Every result goes to a key ending in _1, or to DELETE_DYNAMIC for
 * deletion, so these observers stay apart from the general feed's. Each method builds a JSON body,
 * sends it through RxNet and files the Disposable under its own private key. getDynamics is the
 * only method here that passes its key to cancelDispose before sending. onCleared cancels all six
 * keys after the base cleanup.
 */
package com.belrerio.gxcourt.viewmodel.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.CommentEntity;
import com.belrerio.gxcourt.entity.DynamicEntity;
import com.belrerio.gxcourt.entity.NotifyCircleDelEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCircleViewModel extends BaseViewModel {
    public MyCircleViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        // deleteDynamicObj is cancelled here as well; CircleViewModel has no such key and cancels
        // submitReportObj instead.
        super.onCleared();
        cancelDispose(getAllDynamicObj);
        cancelDispose(addReplyObj);
        cancelDispose(getCommentObj);
        cancelDispose(delCommentObj);
        cancelDispose(getDynamicByIDObj);
        cancelDispose(deleteDynamicObj);
    }

    /**
     * Key object for getDynamics's subscription.
     */
    private final Object getAllDynamicObj = new Object();

    /**
     * Pages the dynamics for memberId, where pageNum is currentPage and num is pageSize. The
     * result goes to GET_DYNAMIC_1, or null is posted on failure.
     */
    public void getDynamics(String memberId, int pageNum, int num) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", memberId);
            jsonObject.put("currentPage", pageNum);
            jsonObject.put("pageSize", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The key is handed to cancelDispose before the new request is filed under it. This is the
        // only method in the class that does so, which matters when pages are requested in quick
        // succession.
        cancelDispose(getAllDynamicObj);
        Disposable disposable = RxNet.request(ApiManager.getInstance().getAllDynamic(getRequestBody(jsonObject)), new RxNetCallBack<DynamicEntity.DataBean>() {
            @Override
            public void onSuccess(DynamicEntity.DataBean result) {
                LiveEventBus.get("GET_DYNAMIC_1", DynamicEntity.DataBean.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_DYNAMIC_1", DynamicEntity.DataBean.class).post(null);
            }
        });
        addDispose(getAllDynamicObj, disposable);
    }

    /**
     * Key object for sendComment's subscription.
     */
    private final Object addReplyObj = new Object();

    /**
     * Adds a comment as the current member. platformID and position are kept on the client and
     * returned as platformID and parentPosition in the ADD_COMMENT_1 event.
     */
    public void sendComment(final int platformID, String comment, final int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("platformId", platformID);
            jsonObject.put("content", comment);
            jsonObject.put("userId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().addReply(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                NotifyCircleDelEntity entity = new NotifyCircleDelEntity();
                entity.setPlatformID(platformID);
                entity.setParentPosition(position);
                LiveEventBus.get("ADD_COMMENT_1", NotifyCircleDelEntity.class).post(entity);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
        addDispose(addReplyObj, disposable);
    }

    /**
     * Key object for getComment's subscription.
     */
    private final Object getCommentObj = new Object();

    /**
     * Pages one dynamic's comments into GET_COMMENT_1, or posts null on failure.
     */
    public void getComment(int platformID, int page, int datasNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("platformId", platformID);
            jsonObject.put("currentPage", page);
            jsonObject.put("pageSize", datasNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getComment(getRequestBody(jsonObject)), new RxNetCallBack<CommentEntity.DataBean>() {
            @Override
            public void onSuccess(CommentEntity.DataBean result) {
                LiveEventBus.get("GET_COMMENT_1", CommentEntity.DataBean.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_COMMENT_1", CommentEntity.DataBean.class).post(null);
            }
        });
        addDispose(getCommentObj, disposable);
    }

    /**
     * Key object for delComment's subscription.
     */
    private final Object delCommentObj = new Object();

    /**
     * Deletes comment id as the current member. On success, DEL_COMMENT_1 carries the comment's
     * row in position, not parentPosition.
     */
    public void delComment(int id, final int position, final int platformID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("userId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().delComment(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                NotifyCircleDelEntity entity = new NotifyCircleDelEntity();
                entity.setPlatformID(platformID);
                entity.setPosition(position);
                LiveEventBus.get("DEL_COMMENT_1", NotifyCircleDelEntity.class).post(entity);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
        addDispose(delCommentObj, disposable);
    }

    /**
     * Key object for getDynamicByID's subscription.
     */
    private final Object getDynamicByIDObj = new Object();

    /**
     * Loads one dynamic into GET_DYNAMIC_ID_1. A null platformID drops "id" from the body, and a
     * failure posts nothing.
     */
    public void getDynamicByID(Integer platformID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", platformID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getDynamicByID(getRequestBody(jsonObject)), new RxNetCallBack<DynamicEntity.DataBean.ContentBean>() {
            @Override
            public void onSuccess(DynamicEntity.DataBean.ContentBean result) {
                LiveEventBus.get("GET_DYNAMIC_ID_1", DynamicEntity.DataBean.ContentBean.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        addDispose(getDynamicByIDObj, disposable);
    }

    /**
     * Key object for deleteDynamic's subscription.
     */
    private final Object deleteDynamicObj = new Object();

    /**
     * Deletes dynamic id. Unlike delComment, the body carries only the id, with no userId.
     * position is never sent; it is posted as an Integer on DELETE_DYNAMIC after success so the
     * observer can remove that row.
     */
    public void deleteDynamic(int id, final int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().deleteDynamic(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LiveEventBus.get("DELETE_DYNAMIC", Integer.class).post(position);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the message is shown, and DELETE_DYNAMIC is not posted, so the
                // row stays in the list.
                ToastUtil.toastShortMessage(msg);
            }
        });
        addDispose(deleteDynamicObj, disposable);
    }
}
