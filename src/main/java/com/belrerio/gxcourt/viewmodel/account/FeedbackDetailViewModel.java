/*
 * Loads the reply thread of one feedback entry and sends a reply to it. getFeedbackReply posts the
 * reply list on "GET_FEEDBACK_REPLY", or null there on failure. submitFeedback sends the reply
 * through the same addFeedback endpoint as a new entry, but with the given parent id, and posts
 * the outcome on "ADD_FEEDBACK_REPLY_SUCCESS" or "ADD_FEEDBACK_REPLY_FAILED".
 */
package com.belrerio.gxcourt.viewmodel.account;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.AddFeedbackEntity;
import com.belrerio.gxcourt.entity.FeedbackReplyEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackDetailViewModel extends BaseViewModel {

    /**
     * Keys for the two requests' disposables; onCleared cancels only the reply-list key.
     */
    private Object getFeedbackReply = new Object();
    private Object submitFeedback = new Object();
    private Gson mGson = new Gson();

    public FeedbackDetailViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getFeedbackReply);
    }

    public void getFeedbackReply(int id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable feedbackReplyObj = RxNet.request(ApiManager.getInstance().getFeedbackReply(getRequestBody(obj)), new RxNetCallBack<List<FeedbackReplyEntity.DataBean>>() {
            @Override
            public void onSuccess(List<FeedbackReplyEntity.DataBean> dataBeanList) {
                // The raw List class is used because a parameterized type has no class literal, so
                // observers must cast the elements themselves.
                LiveEventBus.get("GET_FEEDBACK_REPLY", List.class).post(dataBeanList);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // Failure uses the same key as success with a null value, so observers of
                // "GET_FEEDBACK_REPLY" must treat null as a failed load.
                LiveEventBus.get("GET_FEEDBACK_REPLY", String.class).post(null);
            }
        });

        addDispose(getFeedbackReply, feedbackReplyObj);
    }

    public void submitFeedback(String feedback, Integer parentId) {
        AddFeedbackEntity addFeedbackEntity = new AddFeedbackEntity();
        addFeedbackEntity.setUserId(CommonUtil.getMemberId());
        addFeedbackEntity.setUserType("1");
        addFeedbackEntity.setMessage(feedback);
        // The parent id links the new message to the entry being replied to; a null parentId is
        // left out of the JSON by Gson.
        addFeedbackEntity.setParentId(parentId);
        String json = mGson.toJson(addFeedbackEntity);
        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable feedbackObj = RxNet.request(ApiManager.getInstance().addFeedback(getRequestBody(obj)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LiveEventBus
                        .get("ADD_FEEDBACK_REPLY_SUCCESS", String.class)
                        .post(s);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                LiveEventBus
                        .get("ADD_FEEDBACK_REPLY_FAILED", String.class)
                        .post(errorMessage);
            }
        });

        // Registered under submitFeedback, which onCleared does not cancel.
        addDispose(submitFeedback, feedbackObj);
    }
}
