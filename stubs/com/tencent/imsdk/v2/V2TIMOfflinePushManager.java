// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and cannot run on the JVM.
// There is no push server: telling it whether the app is in the foreground only needs a login.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMManager;

public class V2TIMOfflinePushManager {

    V2TIMOfflinePushManager() {
    }

    public void doForeground(V2TIMCallback callback) {
        report(callback);
    }

    /** unreadCount: the badge a push server would show. */
    public void doBackground(int unreadCount, V2TIMCallback callback) {
        report(callback);
    }

    private static void report(V2TIMCallback callback) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(6014, "not logged in");
        } else {
            callback.onSuccess();
        }
    }
}
