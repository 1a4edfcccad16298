// Stand-in for the Xiaomi push SDK (MiPush_SDK_Client jar), which is not served. It registers the
// device with Xiaomi's push servers; there is no push server here, so registering does nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
