// Stand-in for the OPPO/Heytap push SDK (com.heytap.msp), which is not served. Push works only on
// phones that carry the Heytap push service; init keeps the context so isSupportPush can look for
// that service, and registers nothing (there is no push server here).
package com.heytap.msp.push;

import android.content.Context;
import android.content.pm.PackageManager;

public class HeytapPushManager {

    private static Context sContext;

    public static void init(Context context, boolean needLog) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Whether the phone has the Heytap (ColorOS) push service. */
    public static boolean isSupportPush() {
        if (sContext == null) {
            return false;
        }
        for (String pkg : new String[]{"com.heytap.mcs", "com.coloros.mcs"}) {
            try {
                sContext.getPackageManager().getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }
}
