/*
 * Loads one case detail or dynamic video detail and adds or removes it as a favorite, posting
 * outcomes on LiveEventBus keys. Both detail methods share GET_DETAIL and the getClassicDetailObj
 * key. The favorite methods send favorId, type and the member id as userId. Detail failures only
 * show a toast and post nothing. Favorite calls post "0" on success and the server message on
 * non-403 failures, and onCleared passes all three keys to cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.CaseDetailEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseDetailViewModel extends BaseViewModel {
    private final Object getClassicDetailObj = new Object();
    private final Object addFavoriteObj = new Object();
    private final Object cancelFavoriteObj = new Object();

    public CaseDetailViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getClassicDetailObj);
        cancelDispose(addFavoriteObj);
        cancelDispose(cancelFavoriteObj);
    }
    /**
     * 获取详情
     */
    public void getDetail(int classicId) {
        JSONObject calJson = new JSONObject();
        try {
            calJson.put("classicId",classicId);
            // memberId from CommonUtil goes with every detail request.
            calJson.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getClassicDetail(getRequestBody(calJson)), new RxNetCallBack<CaseDetailEntity.DataBean>() {
            @Override
            public void onSuccess(CaseDetailEntity.DataBean response) {
                LiveEventBus.get("GET_DETAIL", CaseDetailEntity.DataBean.class).post(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A 403 gets a long login toast and any other failure shows the message. In both
                // cases nothing is posted, so a GET_DETAIL observer sees no event when a request
                // fails.
                if(code == 403) {
                    ToastUtil.toastLongMessage("请先登录");
                }else {
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
        addDispose(getClassicDetailObj,disposable);
    }
    /**
     * 获取动态详情
     */
    public void getDynamicDetail(int videoId) {
        JSONObject calJson = new JSONObject();
        try {
            calJson.put("videoId",videoId);
            calJson.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same response type and event key as getDetail, so a GET_DETAIL observer cannot tell from
        // the event which of the two requests produced it.
        Disposable disposable = RxNet.request(ApiManager.getInstance().getDynamicDetail(getRequestBody(calJson)), new RxNetCallBack<CaseDetailEntity.DataBean>() {
            @Override
            public void onSuccess(CaseDetailEntity.DataBean response) {
                LiveEventBus.get("GET_DETAIL", CaseDetailEntity.DataBean.class).post(response);
            }

            @Override
            public void onFailure(int code, String msg) {
                if(code == 403) {
                    ToastUtil.toastLongMessage("请先登录");
                }else {
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
        // Kept under getClassicDetailObj together with getDetail's requests.
        addDispose(getClassicDetailObj,disposable);
    }

    /**
     * 添加收藏
     */
    public void addFavorite(String courtFactId,String type){
        JSONObject calJson = new JSONObject();
        try {
            calJson.put("favorId",courtFactId);
            // userId is converted with String.valueOf, while the detail bodies put getMemberId's
            // value unconverted.
            calJson.put("userId",String.valueOf(CommonUtil.getMemberId()));
            calJson.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable dis = RxNet.request(ApiManager.getInstance().addFavorite(getRequestBody(calJson)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                // Success posts the literal "0" on ADD_FAVORITE, and a non-403 failure posts the
                // message on the same String key. An observer tells them apart by comparing the
                // value with "0".
                LiveEventBus.get("ADD_FAVORITE",String.class).post("0");
            }

            @Override
            public void onFailure(int code, String msg) {
                // A 403 shows the login prompt and posts nothing.
                if(code == 403) {
                    ToastUtil.toastShortMessage("请先登陆");
                }else{
                    ToastUtil.toastShortMessage(msg);
                    LiveEventBus.get("ADD_FAVORITE",String.class).post(msg);
                }
            }
        });
        addDispose(addFavoriteObj,dis);
    }
    /**
     * 取消收藏
     */
    public void cancelFavorite(String courtFactId,String type){
        // Here the body and the request sit inside one try, so if a put throws, the JSONException
        // is printed and no request is sent at all, unlike in addFavorite.
        try {
            JSONObject calJson = new JSONObject();
            calJson.put("favorId",courtFactId);
            calJson.put("type",type);
            calJson.put("userId",String.valueOf(CommonUtil.getMemberId()));

            Disposable dis = RxNet.request(ApiManager.getInstance().cancelFavorite(getRequestBody(calJson)), new RxNetCallBack<String>() {
                @Override
                public void onSuccess(String response) {
                    // Same signalling as addFavorite: "0" for success, the message otherwise, and
                    // nothing on 403.
                    LiveEventBus.get("CANCEL_FAVORITE",String.class).post("0");
                }

                @Override
                public void onFailure(int code, String msg) {
                    if(code == 403) {
                        ToastUtil.toastShortMessage("请先登陆");
                    }else{
                        ToastUtil.toastShortMessage(msg);
                        LiveEventBus.get("CANCEL_FAVORITE",String.class).post(msg);
                    }
                }
            });
            addDispose(cancelFavoriteObj,dis);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
