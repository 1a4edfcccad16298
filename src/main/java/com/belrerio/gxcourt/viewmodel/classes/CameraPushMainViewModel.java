/*
 * Controls a live session and its IM group from the host side: ending the session, listing users
 * removed from the group, and adding, removing and listing blacklisted users. Each call builds a
 * small JSON body and sends it through RxNet. Results come back through LiveEventBus keys, except
 * adding to the blacklist, which only shows a toast on success. Every request kind has its own key
 * object for addDispose.
 */
package com.belrerio.gxcourt.viewmodel.classes;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.BlackUserEntity;
import com.belrerio.gxcourt.entity.KitoutUserEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraPushMainViewModel extends BaseViewModel {

    /**
     * Bare objects used only as keys for addDispose and cancelDispose, one per request kind.
     */
    private final Object quitLiveObj = new Object();
    private final Object getKitoutListObj = new Object();
    private final Object addBlackListObj = new Object();
    private final Object removeBlackListObj = new Object();
    private final Object getBlackListObj = new Object();

    public CameraPushMainViewModel(Application application) {
        super(application);
        cancelDispose(quitLiveObj);
        cancelDispose(getKitoutListObj);
        cancelDispose(addBlackListObj);
        cancelDispose(removeBlackListObj);
        cancelDispose(getBlackListObj);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * 退出直播
     */
    public void quitLive(Integer liveId) {
        // Ends the live session given by liveId. Success posts the server's string and failure
        // posts the error message to the same QUIT_LIVE key. Observers therefore receive a string
        // in both cases and cannot tell the two apart by type alone.
        JSONObject json = new JSONObject();
        try {
            json.put("liveId", liveId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().quitLive(getRequestBody(json)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LiveEventBus.get("QUIT_LIVE", String.class).post(s);
            }
            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("QUIT_LIVE", String.class).post(msg);
            }
        });
        addDispose(quitLiveObj,disposable);
    }

    /**
     * Fetches the users removed from the group. The list is posted under the raw List type, so
     * observers must cast its elements back to KitoutUserEntity.DataBean. On failure they get
     * null.
     */
    public void getKitoutList(String groupId) {
        JSONObject json=new JSONObject();
        try {
            json.put("groupId",groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getKitoutList(getRequestBody(json)), new RxNetCallBack<List<KitoutUserEntity.DataBean>>() {
            @Override
            public void onSuccess(List<KitoutUserEntity.DataBean> s) {
                LiveEventBus.get("GET_KITOUT", List.class).post(s);
            }
            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_KITOUT", List.class).post(null);
            }
        });
        addDispose(getKitoutListObj,disposable);
    }

    /**
     * Adds a user to the group's blacklist. On success it shows a toast and posts nothing to any
     * key.
     */
    public void addBlackList(String groupId, String userId) {
        JSONObject json=new JSONObject();
        try {
            json.put("groupId",groupId);
            json.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().addBlackList(getRequestBody(json)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.toastShortMessage("加入直播间黑名单成功");
            }
            @Override
            public void onFailure(int code, String msg) {

            }
        });
        addDispose(addBlackListObj,disposable);
    }

    /**
     * im_id is sent as groupId, the same field that getKitoutList and addBlackList fill from their
     * groupId parameter.
     */
    public void removeBlackList(String im_id, String userID) {
        JSONObject json=new JSONObject();
        try {
            json.put("groupId",im_id);
            json.put("userId",userID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().removeBlackList(getRequestBody(json)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Posts the userID passed in rather than anything from the reply, so an observer
                // can drop exactly that user from a list it already shows without fetching again.
                LiveEventBus.get("REMOVE_BLACK_LIST", String.class).post(userID);
                ToastUtil.toastShortMessage("移除直播间黑名单成功");
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
        addDispose(removeBlackListObj,disposable);
    }

    /**
     * Loads the group's blacklist. Observers of GET_BLACK_LIST get a raw List of
     * BlackUserEntity.DataBean, or null if the request failed.
     */
    public void getBlackList(String im_id) {
        JSONObject json=new JSONObject();
        try {
            json.put("groupId",im_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().getBlackList(getRequestBody(json)), new RxNetCallBack<List<BlackUserEntity.DataBean>>() {
            @Override
            public void onSuccess(List<BlackUserEntity.DataBean> list) {
                LiveEventBus.get("GET_BLACK_LIST", List.class).post(list);
            }
            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_BLACK_LIST", List.class).post(null);
            }
        });
        addDispose(getBlackListObj,disposable);
    }

}
