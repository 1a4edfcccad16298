/*
 * Loads the signed-in member's saved articles, videos, lawyers and cases one page at a time, and
 * adds or removes one saved item. Each request sends a JSON body built around the member id.
 * Nothing is returned to the caller. Each response is posted on a LiveEventBus key, with null
 * posted when a list request fails, so screens observe those keys rather than the methods. Each
 * Disposable is filed under a private tag object, and onCleared passes every tag to cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.CollectCaseEntity;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectViewModel extends BaseViewModel {

    /**
     * This tag is shared by the article, video and lawyer list requests, and each of those methods
     * calls cancelDispose on it before sending. Starting any one of the three lists therefore goes
     * through the same tag as a pending request for another.
     */
    private final Object getMyCollectObj = new Object();
    private final Object cancelFavoriteObj = new Object();
    private final Object addFavoriteObj = new Object();
    /**
     * Case lists use their own tag, so loading cases never touches the tag shared by the other
     * three lists.
     */
    private final Object getCollectCaseObj = new Object();

    public CollectViewModel(Application app) {
        super(app);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getMyCollectObj);
        cancelDispose(cancelFavoriteObj);
        cancelDispose(addFavoriteObj);
        cancelDispose(getCollectCaseObj);
    }

    /**
     * Builds the page query (userId, type, currentPage, pageSize) and posts the result to
     * GET_COLLECT_ARTICLE. On failure, null goes to the same key, so observers must treat null as
     * a failed load, not an empty page.
     */
    public void getCollectArt(String type, int currentPage, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", CommonUtil.getMemberId());
            jsonObject.put("type", type);
            jsonObject.put("currentPage", currentPage);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs before the new subscription is made, so cancelDispose only sees the earlier
        // list request, not the one created below.
        cancelDispose(getMyCollectObj);
        Disposable disposable = RxNet.request(ApiManager.getInstance().getMyCollectArt(getRequestBody(jsonObject)), new RxNetCallBack<MediaEntity.DataBean>() {
            @Override
            public void onSuccess(MediaEntity.DataBean dataBean) {
                LiveEventBus.get("GET_COLLECT_ARTICLE", MediaEntity.DataBean.class)
                        .post(dataBean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                LiveEventBus.get("GET_COLLECT_ARTICLE", MediaEntity.DataBean.class)
                        .post(null);
            }
        });
        addDispose(getMyCollectObj, disposable);
    }

    /**
     * Calls the same getMyCollectArt endpoint as getCollectArt, and only the event key differs.
     * The type argument is what separates the two lists in the request, and the page arrives on
     * GET_COLLECT_VIDEO.
     */
    public void getCollectVideo(String type, int currentPage, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", CommonUtil.getMemberId());
            jsonObject.put("type", type);
            jsonObject.put("currentPage", currentPage);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cancelDispose(getMyCollectObj);
        Disposable disposable = RxNet.request(ApiManager.getInstance().getMyCollectArt(getRequestBody(jsonObject)), new RxNetCallBack<MediaEntity.DataBean>() {
            @Override
            public void onSuccess(MediaEntity.DataBean dataBean) {
                LiveEventBus.get("GET_COLLECT_VIDEO", MediaEntity.DataBean.class)
                        .post(dataBean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                LiveEventBus.get("GET_COLLECT_VIDEO", MediaEntity.DataBean.class)
                        .post(null);
            }
        });
        addDispose(getMyCollectObj, disposable);
    }

    /**
     * Removes the saved item named by favorId and type when isCancel is true, and adds it
     * otherwise. position is never sent to the server. It is only echoed in the success event, so
     * a call with position 4 gets 4 posted back to the screen.
     */
    public void addAndCancelFaverite(String favorId, String type, boolean isCancel, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("favorId", favorId);
            jsonObject.put("type", type);
            // userId is sent as a String here, while the list queries put the value returned by
            // getMemberId directly.
            jsonObject.put("userId", String.valueOf(CommonUtil.getMemberId()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the list methods, neither branch calls cancelDispose before sending, so repeated
        // taps each send their own request.
        if (isCancel) {
            Disposable disposable = RxNet.request(ApiManager.getInstance().cancelFavorite(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    // Removals go to one of two keys: "video" to CANCEL_FAVORITE, any other type
                    // to CANCEL_FAVORITE_2, read by this list only. Additions always use ADD_FAVORITE.
                    if (type.equals("video"))
                        LiveEventBus.get("CANCEL_FAVORITE", Integer.class)
                                .post(position);
                    else
                        LiveEventBus.get("CANCEL_FAVORITE_2", Integer.class)
                                .post(position);

                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    // Failures post no event, so observers of the position keys hear nothing. Code
                    // 403 shows a fixed prompt, and any other code shows the server's message.
                    if (code == 403) {
                        ToastUtil.toastShortMessage("请先登陆");
                    } else {
                        ToastUtil.toastShortMessage(errorMsg);
                    }
                }
            });
            addDispose(cancelFavoriteObj, disposable);
        } else {
            Disposable disposable = RxNet.request(ApiManager.getInstance().addFavorite(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    LiveEventBus.get("ADD_FAVORITE", Integer.class)
                            .post(position);
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    if (code == 403) {
                        ToastUtil.toastShortMessage("请先登陆");
                    } else {
                        ToastUtil.toastShortMessage(errorMsg);
                    }
                }
            });
            addDispose(addFavoriteObj, disposable);
        }

    }

    /**
     * Uses a different endpoint and LawEntity.DataBean, but shares the getMyCollectObj tag with
     * articles and videos. The page is posted to GET_COLLECT_LAWER, or null on failure.
     */
    public void getCollectLawer(String type, int currentPage, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", CommonUtil.getMemberId());
            jsonObject.put("type", type);
            jsonObject.put("currentPage", currentPage);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cancelDispose(getMyCollectObj);
        Disposable disposable = RxNet.request(ApiManager.getInstance().getCollectLawer(getRequestBody(jsonObject)), new RxNetCallBack<LawEntity.DataBean>() {
            @Override
            public void onSuccess(LawEntity.DataBean dataBean) {
                LiveEventBus.get("GET_COLLECT_LAWER", LawEntity.DataBean.class)
                        .post(dataBean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                LiveEventBus.get("GET_COLLECT_LAWER", LawEntity.DataBean.class)
                        .post(null);
            }
        });
        addDispose(getMyCollectObj, disposable);
    }

    /**
     * Sends the same page query as the other lists and posts a CollectCaseEntity.DataBean to
     * GET_COLLECT_CASE_1, or null on failure. The cancelDispose call here touches only the case
     * tag.
     */
    public void getCollectCase(String type, int currentPage, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", CommonUtil.getMemberId());
            jsonObject.put("type", type);
            jsonObject.put("currentPage", currentPage);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cancelDispose(getCollectCaseObj);
        Disposable disposable = RxNet.request(ApiManager.getInstance().getCollectCase(getRequestBody(jsonObject)), new RxNetCallBack<CollectCaseEntity.DataBean>() {
            @Override
            public void onSuccess(CollectCaseEntity.DataBean dataBean) {
                LiveEventBus.get("GET_COLLECT_CASE_1", CollectCaseEntity.DataBean.class)
                        .post(dataBean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                LiveEventBus.get("GET_COLLECT_CASE_1", CollectCaseEntity.DataBean.class)
                        .post(null);
            }
        });
        addDispose(getCollectCaseObj, disposable);
    }

}
