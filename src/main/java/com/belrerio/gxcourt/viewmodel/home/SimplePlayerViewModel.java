/*
 * Sends player-screen actions for a video to the server: the call named addFrenchTimes, adding or
 * removing a favorite, and submitting a report. Each method builds a JSONObject, turns it into a
 * body with getRequestBody, sends it through RxNet and files the returned Disposable under its own
 * key object, which is handed to addDispose. Results reach the UI through LiveEventBus keys or
 * toasts rather than return values. Only the favorite calls post events.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class SimplePlayerViewModel extends BaseViewModel {

    /**
     * These key objects serve only as identities for addDispose and cancelDispose. Each one groups
     * the requests of one method, so every method's requests can be released separately.
     */
    private final Object addFrenchTimesObj = new Object();
    private final Object cancelFavoriteObj = new Object();
    private final Object addFavoriteObj = new Object();
    private final Object submitReportObj = new Object();

    public SimplePlayerViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(addFrenchTimesObj);
        cancelDispose(cancelFavoriteObj);
        cancelDispose(addFavoriteObj);
    }

    public void addFrenchTimes(int videoId) {
        JSONObject params = new JSONObject();

        // If put throws, the stack trace is printed and the request is still sent without the
        // videoId field.
        try {
            params.put("videoId", videoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both callbacks are empty, so neither success nor failure reaches the screen, a toast or
        // an event.
        Disposable d = RxNet.request(ApiManager.getInstance().addFrenchTimes(getRequestBody(params)), new RxNetCallBack<String>() {
            @Override
            public void onFailure(int code, String error) {
            }

            @Override
            public void onSuccess(String result) {
            }
        });

        addDispose(addFrenchTimesObj, d);
    }

    /**
     * isCancel picks the endpoint and the event key, and the same three fields go to both
     * endpoints. userId is sent as a string, so member id 42 becomes "42".
     */
    public void addAndCancelFaverite(String favorId, boolean isCancel) {
        JSONObject params = new JSONObject();

        try {
            params.put("favorId", favorId);
            params.put("type", "video");
            params.put("userId", String.valueOf(CommonUtil.getMemberId()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (isCancel) {
            Disposable cd = RxNet.request(ApiManager.getInstance().cancelFavorite(getRequestBody(params)), new RxNetCallBack<String>() {

                @Override
                public void onSuccess(String result) {
                    LiveEventBus.get("CANCEL_FAVORITE", String.class).post("0");
                }

                @Override
                public void onFailure(int code, String error) {
                    // A 403 only shows the login prompt and posts no CANCEL_FAVORITE event, so a
                    // listener waiting on it gets nothing. Other failures show a toast and post
                    // the error text, which listeners tell apart from success because success
                    // posts "0".
                    if (code == 403) {
                        ToastUtil.toastShortMessage("请先登陆");
                    } else {
                        ToastUtil.toastShortMessage(error);
                        LiveEventBus.get("CANCEL_FAVORITE", String.class).post(error);
                    }
                }

            });

            addDispose(cancelFavoriteObj, cd);
        } else {
            Disposable d = RxNet.request(ApiManager.getInstance().addFavorite(getRequestBody(params)), new RxNetCallBack<String>() {

                @Override
                public void onSuccess(String result) {
                    LiveEventBus.get("ADD_FAVORITE", String.class).post("0");
                }

                @Override
                public void onFailure(int code, String error) {
                    // This branch splits failures the same way as the cancel branch: a 403 shows
                    // the login prompt without posting an ADD_FAVORITE event.
                    if (code == 403) {
                        ToastUtil.toastShortMessage("请先登陆");
                    } else {
                        ToastUtil.toastShortMessage(error);
                        LiveEventBus.get("ADD_FAVORITE", String.class).post(error);
                    }

                }

            });

            addDispose(addFavoriteObj, d);
        }
    }

    /**
     * 提交举报到后台
     *
     * @param moduleId  举报模块ID
     * @param releaseId 被举报id
     * @param title     被举报标题
     * @param msg       举报内容
     */
    public void submitRoomReport(int moduleId, String releaseId, String title, String msg) {
        JSONObject params = new JSONObject();

        try {
            params.put("moduleId", moduleId);
            params.put("releaseId", releaseId);
            // type is fixed to "2" for every report, whatever moduleId is passed.
            params.put("type", "2");
            params.put("title", title);
            params.put("userId", String.valueOf(CommonUtil.getMemberId()));
            params.put("content", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only success gives feedback, as a toast. Failures are dropped without any message or
        // event.
        Disposable d = RxNet.request(ApiManager.getInstance().submitReport(getRequestBody(params)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.toastShortMessage("举报已提交到后台");
            }

            @Override
            public void onFailure(int code, String error) {

            }
        });

        addDispose(submitReportObj, d);
    }
}
