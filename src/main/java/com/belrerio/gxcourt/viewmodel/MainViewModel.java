/*
 * Starts a Tencent IM session for the logged-in member. Building the view model creates an
 * IMMessageMgr with itself as listener, then, if logged in, asks the server for a user signature
 * for the member id. A successful reply logs into IM through TUIKit with the returned user id and
 * signature and caches the signature and avatar. After the IM login succeeds it sets the own
 * profile and loads the conversation list. The pending request is kept under getUsrSigObj and
 * cancelled in onCleared; the message callbacks are empty and the connection callbacks only log.
 */
package com.belrerio.gxcourt.viewmodel;

import android.app.Application;
import android.util.Log;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.UserSignEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.im.IMMessageMgr;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MainViewModel extends BaseViewModel implements IMMessageMgr.IMMessageListener {

    private static final String TAG = MainViewModel.class.getSimpleName();

    // Tencent IM SDK app id placeholder
    private static final int SDK_APP_ID = 0;

    /**
     * Key for the signature request's disposable: registered with addDispose in getUsrSig and
     * passed to cancelDispose in onCleared.
     */
    private final Object getUsrSigObj = new Object();

    private IMMessageMgr mIMMessageMgr;

    public MainViewModel(Application application) {
        super(application);
        if (mIMMessageMgr == null) {
            mIMMessageMgr = new IMMessageMgr(application);
            // Registers this view model so the IM events below reach it.
            mIMMessageMgr.setIMMessageListener(this);
        }
        // The signature fetch runs as soon as the view model is constructed, so no separate call
        // is needed to start the IM login.
        getUsrSig();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getUsrSigObj);
    }

    /**
     * 获取 usrSig
     */
    public void getUsrSig() {
        int loginState = CommonUtil.isLogin();
        // A login state of 0 means no request is made; any other value is treated as logged in.
        if (loginState == 0) {
            return;
        }
        getUsrSig(CommonUtil.getMemberId());
    }

    /**
     * 获取 usrSig
     */
    public void getUsrSig(int userId) {
        // The request body is {"userId": <id>, "type": "1"}; the catch only satisfies the checked
        // JSONException.
        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", userId);
            obj.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable usrSigObj = RxNet.request(ApiManager.getInstance().getUsrSig(getRequestBody(obj)), new RxNetCallBack<UserSignEntity.DataBean>() {

            @Override
            public void onSuccess(UserSignEntity.DataBean dataBean) {
                // IM登录
                loginToTXIm(dataBean);
                //缓存必要数据
                CommonUtil.saveUsrSig(dataBean.getUserSig());
                CommonUtil.saveMyAvatar(dataBean.getFace());
            }

            @Override
            public void onFailure(int errCode, String errorMessage) {
                // A 403 is not shown as a toast; the code is posted on the "ERROR_CODE_631" key so
                // a subscriber of that key decides what happens.
                if (errCode == 403) {
                    LiveEventBus
                            .get("ERROR_CODE_631", Integer.class)
                            .post(errCode);
                } else {
                    ToastUtil.toastShortMessage(errorMessage);
                }
            }
        });
        // Ties the request to getUsrSigObj so onCleared can cancel it while it is still pending.
        addDispose(getUsrSigObj, usrSigObj);
    }

    /**
     * TX IM SDK 登录
     */
    private void loginToTXIm(final UserSignEntity.DataBean busEntity) {
        // Without signature data there is nothing to log in with, so the IM login is skipped.
        if (busEntity == null) {
            return;
        }
        TUIKit.login(busEntity.getUserId(), busEntity.getUserSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                String loginTip = String.format("[TX-IM] 登录成功, userID {%s}, userName {%s} sdkAppID {%s}",
                        CommonUtil.getUserName(),
                        CommonUtil.getMyFace(),
                        Integer.valueOf(SDK_APP_ID));
                Log.e(TAG, loginTip);
                // Pushes the cached user name and avatar as the IM profile once the session
                // exists.
                mIMMessageMgr.setSelfProfile(CommonUtil.getUserName(), CommonUtil.getMyFace());
                // Conversations are loaded only after a successful login.
                loadConversation();
            }

            private void loadConversation() {
                // Both callbacks are empty, so the load result is ignored here.
                ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A failed IM login is only logged: there is no retry, toast or bus event, and
                // nothing else in this class starts another login.
                String loginTip = "[IM] 初始化失败[" + errMsg + ":" + errCode + "]";
                Log.e(TAG, loginTip);
            }
        });
    }

    /**
     * IM 消息的接受处理
     */
    @Override
    public void onC2CCustomMessage(String json, String customJson, String customExt) {

    }

    @Override
    public void onGroupCustomMessage(String json, String groupId, String customJson) {

    }

    @Override
    public void onGroupTextMessage(String json, String groupId, String customJson, String senderId, String senderName) {

    }

    @Override
    public void onGroupDestroyed(String groupId) {

    }

    @Override
    public void onGroupMemberEnter(String groupId, ArrayList<TIMUserProfile> members) {

    }

    @Override
    public void onGroupMemberExit(String groupId, ArrayList<TIMUserProfile> members) {

    }

    @Override
    public void onPusherChanged() {

    }

    @Override
    public void onDebugLog(String line) {

    }

    /**
     * IM 连接状态回调
     */

    @Override
    public void onConnected() {
        // The three connection callbacks only write log lines and change no state.
        Log.e(TAG, "onConnected");
    }

    @Override
    public void onDisconnected() {
        Log.e(TAG, "onDisconnected");
    }

    @Override
    public void onForceOffline() {
        Log.e(TAG, "onForceOffline");
    }

}
