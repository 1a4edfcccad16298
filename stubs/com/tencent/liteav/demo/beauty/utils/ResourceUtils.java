// Stand-in for Tencent's LiteAV demo modules (not served): the beauty module's resource helper.
package com.tencent.liteav.demo.beauty.utils;

import android.app.Application;
import android.content.res.Resources;

public class ResourceUtils {
    /** The running application's resources. */
    public static Resources getResources() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getResources();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
