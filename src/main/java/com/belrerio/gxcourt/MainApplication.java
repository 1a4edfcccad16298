package com.belrerio.gxcourt;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.app.base.base.BaseApplication;
import com.belrerio.gxcourt.global.CommonUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

/**
 * 应用入口。ARouter is set up in the main process. The IM SDK needs the user's consent, so it is
 * started here only when consent was already given on an earlier launch; on the consent launch
 * LoginFragment starts it.
 */
public class MainApplication extends BaseApplication {

    private static final String TAG = MainApplication.class.getSimpleName();

    // Tencent IM SDKAppID placeholder
    private static final int SDK_APP_ID = 0;

    private static MainApplication instance;

    public static MainApplication getApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    @Override
    public void initializedInMainProcess() {
        ARouter.init(this);
        if (!CommonUtil.isFirst()) {
            TUIKit.init(this, SDK_APP_ID, TUIKit.getConfigs());
            registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback());
        }
    }

    /**
     * Counts the started activities. When the last one stops the app went to the background and
     * the IM server is told to deliver new messages as offline pushes (with the unread total as
     * the badge); when the first one starts
     * again it is told the app is back in the foreground.
     */
    public static class StatisticActivityLifecycleCallback implements ActivityLifecycleCallbacks {

        private int foregroundActivities = 0;
        private boolean isChangingConfiguration;

        private final V2TIMCallback logCallback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "offline push state failed: " + code + " " + desc);
            }
        };

        @Override
        public void onActivityStarted(Activity activity) {
            foregroundActivities++;
            if (foregroundActivities == 1 && !isChangingConfiguration) {
                V2TIMManager.getOfflinePushManager().doForeground(logCallback);
            }
            isChangingConfiguration = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            foregroundActivities--;
            if (foregroundActivities == 0) {
                V2TIMManager.getOfflinePushManager().doBackground(ConversationManagerKit.getInstance().getUnreadTotal(), logCallback);
            }
            isChangingConfiguration = activity.isChangingConfigurations();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
