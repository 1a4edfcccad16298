// Stand-in for the vivo push SDK (vivo_pushsdk jar), which is not served. It starts vivo's push
// service; there is no push server here, so initialising does nothing.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    private static PushClient sInstance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushClient();
        }
        return sInstance;
    }

    public void initialize() {
    }
}
