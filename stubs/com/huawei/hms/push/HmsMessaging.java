// Stand-in for Huawei push (com.huawei.hms:push), which is not served. Push needs the HMS Core
// service on a Huawei phone; it is not present here, so turnOnPush completes as failed.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {

    private static HmsMessaging sInstance;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HmsMessaging();
        }
        return sInstance;
    }

    public Task<Void> turnOnPush() {
        return new Task<>(new IllegalStateException("HMS Core push service is not available on this device"));
    }
}
