/*
 * Sends the requests behind the classes screens: the article, video, live and case lists, the case
 * types, the banner, a blacklist check, and adding or cancelling a favorite. Results reach callers
 * only through LiveEventBus keys, never as return values. Each method builds a JSON body and
 * passes it to RxNet.request with a callback. The returned Disposable goes to addDispose under one
 * of the private key objects, and onCleared passes each of those keys to cancelDispose. The list
 * calls post the response on success and null on failure, so observers of those keys must treat
 * null as the failure signal.
 */
package com.belrerio.gxcourt.viewmodel.classes;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.BlackResultEntity;
import com.belrerio.gxcourt.entity.CaseTypeEntity;
import com.belrerio.gxcourt.entity.HomeCaseEntity;
import com.belrerio.gxcourt.entity.LiveEntity;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassesViewModel extends BaseViewModel {
    /**
     * These objects are only keys that group requests for addDispose and cancelDispose;
     * getArticleObj is shared by getArticle and getVideo.
     */
    private final Object getArticleObj = new Object();
    private final Object getLiveObj = new Object();
    private final Object isNotInBlackListObj = new Object();
    private final Object cancelFavoriteObj = new Object();
    private final Object addFavoriteObj = new Object();
    private final Object getCaseObj = new Object();
    private final Object getCaseTypeObj = new Object();
    private final Object getClassBannerObj = new Object();


    public ClassesViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Every key used by an addDispose call below is listed here, so a new request method needs
        // its key added to this list as well.
        cancelDispose(getArticleObj);
        cancelDispose(getLiveObj);
        cancelDispose(isNotInBlackListObj);
        cancelDispose(cancelFavoriteObj);
        cancelDispose(addFavoriteObj);
        cancelDispose(getCaseObj);
        cancelDispose(getCaseTypeObj);
        cancelDispose(getClassBannerObj);
    }

    /**
     * 获取法律文章
     */
    public void getArticle(int currentPage, int pageSize, String type,String search){
        // org.json's put removes the mapping when the value is null, so a null type or search is
        // left out of the body rather than sent as null.
        JSONObject calJson = new JSONObject();
        try {
            calJson.put("currentPage",currentPage);
            calJson.put("pageSize",pageSize);
            calJson.put("type",type);
            calJson.put("search",search);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request below still goes out with whatever
            // fields were put before it.
            e.printStackTrace();
        }
        Disposable dis = RxNet.request(ApiManager.getInstance().getArticle(getRequestBody(calJson)), new RxNetCallBack<MediaEntity.DataBean>() {
            @Override
            public void onSuccess(MediaEntity.DataBean response) {
                LiveEventBus.get("GET_ARTICLE",MediaEntity.DataBean.class).post(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Posting null on failure gives GET_ARTICLE observers one event per request
                // whether it succeeds or fails.
                LiveEventBus.get("GET_ARTICLE",MediaEntity.DataBean.class).post(null);
            }
        });
        addDispose(getArticleObj,dis);
    }
    /**
     * 获取法律动态视频
     */
    public void getVideo(int currentPage, int pageSize, String type, String search){
        // Same body as getArticle plus memberId from CommonUtil.
        JSONObject calJson = new JSONObject();
        try {
            calJson.put("memberId",CommonUtil.getMemberId());
            calJson.put("currentPage",currentPage);
            calJson.put("pageSize",pageSize);
            calJson.put("type",type);
            calJson.put("search",search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the same getArticle endpoint and response type as getArticle, so only the event key
        // separates the two results: GET_VIDEO here, GET_ARTICLE there.
        Disposable dis = RxNet.request(ApiManager.getInstance().getArticle(getRequestBody(calJson)), new RxNetCallBack<MediaEntity.DataBean>() {
            @Override
            public void onSuccess(MediaEntity.DataBean response) {
                LiveEventBus.get("GET_VIDEO",MediaEntity.DataBean.class).post(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_VIDEO",MediaEntity.DataBean.class).post(null);
            }
        });
        // Registered under getArticleObj, the key getArticle also uses.
        addDispose(getArticleObj,dis);
    }
    /**
     * 获取法律视频列表
     */
    public void getLive(int currentPage, int pageSize, String type,String search){
        JSONObject calJson = new JSONObject();
        try {
            calJson.put("currentPage",currentPage);
            calJson.put("pageSize",pageSize);
            calJson.put("type",type);
            calJson.put("search",search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Goes to the getLive endpoint and decodes a LiveEntity.DataBean; both success and failure
        // post to GET_LIVES.
        Disposable dis = RxNet.request(ApiManager.getInstance().getLive(getRequestBody(calJson)), new RxNetCallBack<LiveEntity.DataBean>() {
            @Override
            public void onSuccess(LiveEntity.DataBean liveList) {
                LiveEventBus.get("GET_LIVES",LiveEntity.DataBean.class).post(liveList);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_LIVES",LiveEntity.DataBean.class).post(null);
            }
        });
        addDispose(getLiveObj,dis);
    }

    /**
     * 判断是否在黑名单中
     */
    public void isInBlackList(String groupId,int userId){
        JSONObject calJson = new JSONObject();
        try {
            calJson.put("groupId",groupId);
            calJson.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The endpoint called is isNotInBlackList, and the answer reaches observers only as the
        // BlackResultEntity.DataBean posted on GET_BLACK_ISNOT_IN.
        Disposable dis = RxNet.request(ApiManager.getInstance().isNotInBlackList(getRequestBody(calJson)), new RxNetCallBack<BlackResultEntity.DataBean>() {
            @Override
            public void onSuccess(BlackResultEntity.DataBean response) {
                LiveEventBus.get("GET_BLACK_ISNOT_IN", BlackResultEntity.DataBean.class).post(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Unlike the list requests, a failure here is also shown to the user as a toast
                // before null is posted.
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("GET_BLACK_ISNOT_IN", BlackResultEntity.DataBean.class).post(null);
            }
        });
        addDispose(isNotInBlackListObj,dis);
    }

    /**
     * One body serves both directions: isCancel true sends it to cancelFavorite and false to
     * addFavorite. The type is fixed to video and userId is the member id turned into a string.
     * position is not sent; it is only echoed back on success so the caller can find the list row
     * to update.
     */
    public void addAndCancelFaverite(String favoriteId, boolean isCancel, int position){
        JSONObject calJson = new JSONObject();
        try {
            calJson.put("favorId",favoriteId);
            calJson.put("type","video");
            calJson.put("userId",String.valueOf(CommonUtil.getMemberId()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(isCancel) {
            Disposable dis = RxNet.request(ApiManager.getInstance().cancelFavorite(getRequestBody(calJson)), new RxNetCallBack<String>() {
                @Override
                public void onSuccess(String response) {
                    // Success posts the Integer position on CANCEL_FAVORITE, while a non-403
                    // failure posts the String message on the same key. Observers tell the
                    // outcomes apart by the type they subscribed with.
                    LiveEventBus.get("CANCEL_FAVORITE", Integer.class).post(position);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A 403 only shows the login prompt and posts nothing, so observers get no
                    // event for that request.
                    if(code == 403) {
                        ToastUtil.toastShortMessage("请先登陆");
                    }else{
                        ToastUtil.toastShortMessage(msg);
                        LiveEventBus.get("CANCEL_FAVORITE", String.class).post(msg);
                    }
                }
            });
            addDispose(cancelFavoriteObj, dis);
        }else{
            Disposable dis = RxNet.request(ApiManager.getInstance().addFavorite(getRequestBody(calJson)), new RxNetCallBack<String>() {
                @Override
                public void onSuccess(String response) {
                    // Mirrors the cancel branch: the Integer position on success, the String
                    // message on other failures, and nothing on 403.
                    LiveEventBus.get("ADD_FAVORITE", Integer.class).post(position);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if(code == 403) {
                        ToastUtil.toastShortMessage("请先登陆");
                    }else{
                        ToastUtil.toastShortMessage(msg);
                        LiveEventBus.get("ADD_FAVORITE", String.class).post(msg);
                    }
                }
            });
            addDispose(addFavoriteObj, dis);
        }
    }

    /**
     * 获取案例列表
     */
    public void getCase(int currentPage,int pageSize,String search,String type){
        // Same fields as getArticle, though this method's parameter order puts search before type.
        JSONObject calJson = new JSONObject();
        try {
            calJson.put("currentPage",currentPage);
            calJson.put("pageSize",pageSize);
            calJson.put("type",type);
            calJson.put("search",search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable dis = RxNet.request(ApiManager.getInstance().getHomeCase(getRequestBody(calJson)), new RxNetCallBack<HomeCaseEntity.DataBean>() {
            @Override
            public void onSuccess(HomeCaseEntity.DataBean response) {
                LiveEventBus.get("GET_HOME_CASE",HomeCaseEntity.DataBean.class).post(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_HOME_CASE",HomeCaseEntity.DataBean.class).post(null);
            }
        });
        addDispose(getCaseObj,dis);
    }

    /**
     * 获取案例分类
     */
    public void getCaseType(){
        // The body is an empty JSON object, so the request carries no filters.
        JSONObject calJson = new JSONObject();
        Disposable dis = RxNet.request(ApiManager.getInstance().getCaseType(getRequestBody(calJson)), new RxNetCallBack<List<CaseTypeEntity.DataBean>>() {
            @Override
            public void onSuccess(List<CaseTypeEntity.DataBean> response) {
                // Posted as a raw List, so observers receive it without the element type and must
                // cast elements to CaseTypeEntity.DataBean themselves.
                LiveEventBus.get("GET_CASE_TYPE",List.class).post(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_CASE_TYPE",List.class).post(null);
            }
        });
        addDispose(getCaseTypeObj,dis);
    }
    /**
     * 获取Banner
     */
    public void getBanner(){
        JSONObject calJson = new JSONObject();
        // The banner response is taken as a plain String and posted unparsed to GET_CLASS_BANNER,
        // with null marking failure.
        Disposable dis = RxNet.request(ApiManager.getInstance().getClassBanner(getRequestBody(calJson)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                LiveEventBus.get("GET_CLASS_BANNER",String.class).post(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_CLASS_BANNER",String.class).post(null);
            }
        });
        addDispose(getClassBannerObj,dis);
    }
}
