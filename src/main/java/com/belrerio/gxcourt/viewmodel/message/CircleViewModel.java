/*
 * Drives a feed of dynamics and their comments. It pages the feed, loads one dynamic by id, pages
 * a dynamic's comments, adds and deletes comments, and submits reports. Each call builds a JSON
 * body, sends it through RxNet and publishes its result on a LiveEventBus key without a suffix,
 * such as GET_DYNAMIC. MyCircleViewModel publishes the same kinds of results on keys ending in _1,
 * so the two sets of observers never receive each other's events. Adding or deleting a comment
 * returns no server data; the event is a NotifyCircleDelEntity built from the caller's own id and
 * row position. onCleared cancels the six request keys.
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

public class CircleViewModel extends BaseViewModel {
    public CircleViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getAllDynamicObj);
        cancelDispose(addReplyObj);
        cancelDispose(getCommentObj);
        cancelDispose(delCommentObj);
        cancelDispose(getDynamicByIDObj);
        cancelDispose(submitReportObj);

    }

    /**
     * Key object for submitRoomReport's subscription.
     */
    private final Object submitReportObj = new Object();

    /**
     * roomId is sent as "moduleId" and the report type is always "4" here. The current member goes
     * out as a string userId. Success only shows a fixed toast and failure does nothing, so no
     * event is posted in either case.
     */
    public void submitRoomReport(int roomId, String releaseId, String title, String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("moduleId", roomId);
            jsonObject.put("releaseId", releaseId);
            jsonObject.put("type", "4");
            jsonObject.put("title", title);
            jsonObject.put("userId", String.valueOf(CommonUtil.getMemberId()));
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().submitReport(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.toastShortMessage("举报已提交到后台");
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        addDispose(submitReportObj, disposable);
    }

    /**
     * Key object for getDynamics's subscription.
     */
    private final Object getAllDynamicObj = new Object();

    /**
     * memberId filters the feed through "userId", and pageNum and num become currentPage and
     * pageSize. Unlike MyCircleViewModel.getDynamics, this method makes no cancelDispose call
     * before sending a new page request. A failure posts null on GET_DYNAMIC.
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
        Disposable disposable = RxNet.request(ApiManager.getInstance().getAllDynamic(getRequestBody(jsonObject)), new RxNetCallBack<DynamicEntity.DataBean>() {
            @Override
            public void onSuccess(DynamicEntity.DataBean result) {
                LiveEventBus.get("GET_DYNAMIC", DynamicEntity.DataBean.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_DYNAMIC", DynamicEntity.DataBean.class).post(null);
            }
        });
        addDispose(getAllDynamicObj, disposable);
    }

    /**
     * Key object for sendComment's subscription.
     */
    private final Object addReplyObj = new Object();

    /**
     * Adds comment text to dynamic platformID as the current member. position is never sent to the
     * server; it is only stored on the success event so the observer knows which feed row owns the
     * new comment.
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
                // The event is stamped with parentPosition, while delComment sets position
                // instead. That difference is how observers tell an added comment's owning row
                // from a deleted comment's own row.
                NotifyCircleDelEntity entity = new NotifyCircleDelEntity();
                entity.setPlatformID(platformID);
                entity.setParentPosition(position);
                LiveEventBus.get("ADD_COMMENT", NotifyCircleDelEntity.class).post(entity);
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
     * Pages the comments of one dynamic, where page is currentPage and datasNum is pageSize. The
     * page is published on GET_COMMENT, or null on failure.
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
                LiveEventBus.get("GET_COMMENT", CommentEntity.DataBean.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_COMMENT", CommentEntity.DataBean.class).post(null);
            }
        });
        addDispose(getCommentObj, disposable);
    }

    /**
     * Key object for delComment's subscription.
     */
    private final Object delCommentObj = new Object();

    /**
     * Deletes comment id as the current member. Both position and platformID stay on the client
     * and are returned only inside the DEL_COMMENT event after the server confirms.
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
                LiveEventBus.get("DEL_COMMENT", NotifyCircleDelEntity.class).post(entity);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed delete or add only shows the message, so the list receives no event and
                // stays unchanged.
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
     * Loads a single dynamic and posts it on GET_DYNAMIC_ID. A null platformID leaves "id" out of
     * the body. Failure posts nothing, so observers see successes only.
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
                LiveEventBus.get("GET_DYNAMIC_ID", DynamicEntity.DataBean.ContentBean.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        addDispose(getDynamicByIDObj, disposable);
    }
}
