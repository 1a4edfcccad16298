// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which is not served; only what the
// app calls. It runs on the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {
    private static Context appContext;

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        // The app ID and configs are ignored and no IM SDK is initialised here, unlike the kit's
        // init, which starts the SDK with them.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs();
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, wrap(callback));
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(wrap(callback));
    }

    private static V2TIMCallback wrap(IUIKitCallBack callback) {
        return new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        };
    }
}
