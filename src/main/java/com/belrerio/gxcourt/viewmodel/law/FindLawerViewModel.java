/*
 * Supports lawyer search. It loads the list of practice scopes, pages through lawyers with
 * filters, adds or removes a lawyer as a favourite, and fetches banner data. Each method sends a
 * JSON body through RxNet to an ApiManager endpoint and publishes the outcome on a LiveEventBus
 * key. Each request's Disposable is registered under a per-purpose key object, and onCleared
 * cancels those keys. Callers never get a return value; observers read null or an error message on
 * the key as a failure.
 */
package com.belrerio.gxcourt.viewmodel.law;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.entity.LawerScopeEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class FindLawerViewModel extends BaseViewModel {

    /**
     * Each key object tags one request type for addDispose and cancelDispose in the base class.
     */
    private final Object getLawerScopeObj = new Object();
    private final Object getAearObj = new Object();
    private final Object cancelFavoriteObj = new Object();
    private final Object addFavoriteObj = new Object();
    private final Object getClassBannerObj = new Object();

    public FindLawerViewModel(Application application) {
        super(application);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getLawerScopeObj);
        cancelDispose(getAearObj);
        cancelDispose(cancelFavoriteObj);
        cancelDispose(addFavoriteObj);
        cancelDispose(getClassBannerObj);
    }


    public void getLawerScope() {
        JSONObject jsonObject = new JSONObject();

        try {
            // Scopes are fetched as one page of up to 1000 entries rather than paged.
            jsonObject.put("currentPage", 1);
            jsonObject.put("pageSize", 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Disposable request = RxNet.request(ApiManager.getInstance().getLawerScope(getRequestBody(jsonObject)), new RxNetCallBack<LawerScopeEntity.DataBean>() {
            @Override
            public void onSuccess(LawerScopeEntity.DataBean dataBean) {
                LiveEventBus.get("GET_LAW_SCOPE", LawerScopeEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure both toasts the server message and posts null, so observers also learn
                // that the load ended.
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("GET_LAW_SCOPE", LawerScopeEntity.DataBean.class).post(null);
            }
        });

        addDispose(getLawerScopeObj, request);
    }


    public void getLawers(int pageNum, int pageSize, String scopes, String address, String order, String lawyerType, String name) {


        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("currentPage", pageNum);
            jsonObject.put("memberId", CommonUtil.getMemberId());
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("scopes", scopes);
            jsonObject.put("address", address);
            jsonObject.put("order", order);
            // The name argument is sent under the key username.
            jsonObject.put("username", name);
            jsonObject.put("lawyerType", lawyerType);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Disposable request = RxNet.request(ApiManager.getInstance().getLawers(getRequestBody(jsonObject)), new RxNetCallBack<LawEntity.DataBean>() {
            @Override
            public void onSuccess(LawEntity.DataBean dataBean) {
                LiveEventBus.get("GET_LAWER", LawEntity.DataBean.class).post(dataBean);

            }

            @Override
            public void onFailure(int code, String msg) {

                LiveEventBus.get("GET_LAWER", LawEntity.DataBean.class).post(null);
            }
        });

        // Lawyer queries are registered under getAearObj, which onCleared cancels.
        addDispose(getAearObj, request);


    }


    /**
     * @param favorId  收藏的对象id
     * @param isDelete 已经是否已经收藏过了，如果收藏过了，就发起删除行为
     */
    public void addAndCancelFaverite(String favorId, boolean isDelete, int pos) {


        // Add and cancel use the same body; only the endpoint differs.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("favorId", favorId);
            jsonObject.put("type", "user");
            jsonObject.put("userId", String.valueOf(CommonUtil.getMemberId()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // isDelete picks the endpoint: true calls cancelFavorite and false calls addFavorite. For
        // example, isDelete true with pos 4 posts 4 on CANCEL_FAVORITE_1 when the server accepts.
        if (isDelete) {
            Disposable request = RxNet.request(ApiManager.getInstance().cancelFavorite(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
                @Override
                public void onSuccess(String string) {
                    // Echoes the caller's pos so the observer can tell which item changed.
                    LiveEventBus.get("CANCEL_FAVORITE_1", Integer.class).post(pos);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A 403 only shows a login prompt and posts nothing. Any other code toasts the
                    // message and posts it as a String on the same key, so this key carries either
                    // an Integer position or a String error.
                    if (code == 403) {
                        ToastUtil.toastShortMessage("请先登陆");
                    } else {
                        ToastUtil.toastShortMessage(msg);
                        LiveEventBus.get("CANCEL_FAVORITE_1", String.class).post(msg);
                    }
                }
            });
            addDispose(cancelFavoriteObj, request);
        } else {
            Disposable request = RxNet.request(ApiManager.getInstance().addFavorite(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
                @Override
                public void onSuccess(String string) {
                    LiveEventBus.get("ADD_FAVORITE_1", Integer.class).post(pos);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Same split as the cancel branch: a 403 gives only the login prompt, and
                    // other codes post the message on ADD_FAVORITE_1.
                    if (code == 403) {
                        ToastUtil.toastShortMessage("请先登陆");
                    } else {
                        ToastUtil.toastShortMessage(msg);
                        LiveEventBus.get("ADD_FAVORITE_1", String.class).post(msg);
                    }
                }
            });
            addDispose(addFavoriteObj, request);
        }
    }


    public void getBanner() {
        // The banner request sends an empty JSON object as its body.
        JSONObject jsonObject = new JSONObject();

        Disposable request = RxNet.request(ApiManager.getInstance().getLawerBanner(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String dataBean) {
                // The banner payload is posted as the raw response string, and null on failure.
                LiveEventBus.get("GET_LAWER_BANNER", String.class).post(dataBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_LAWER_BANNER", String.class).post(null);
            }
        });
        addDispose(getClassBannerObj, request);
    }
}
