// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and cannot run on the JVM.
// The v2 entry shares the state of the v1 classes (TIMManager, TIMGroupManager): one login, one
// in-process message bus.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return offlinePushManager;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        TIMManager.getInstance().login(userID, userSig, wrap(callback));
    }

    public void logout(V2TIMCallback callback) {
        TIMManager.getInstance().logout(wrap(callback));
    }

    public int getLoginStatus() {
        return TIMManager.getInstance().getLoginStatus();
    }

    private static TIMCallBack wrap(V2TIMCallback callback) {
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        };
    }
}
