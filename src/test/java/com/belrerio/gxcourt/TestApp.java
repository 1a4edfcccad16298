package com.belrerio.gxcourt;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.belrerio.gxcourt.server.ApiServer;

import java.lang.reflect.Method;

/**
 * The host's part that Robolectric lacks: on a device ARouter finds its generated route tables by
 * scanning the APK's dex files; here they are registered by name before the app initialises it.
 * The API server stand-in is started first, so no request of the app leaves this machine.
 */
public class TestApp extends MainApplication {

    private static final String[] MODULES = {"arouterapi", "gxcourt"};
    private static final String[] TABLES = {"Root", "Providers", "Interceptors"};

    @Override
    public void onCreate() {
        ApiServer.start();
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : MODULES) {
                for (String table : TABLES) {
                    String name = "com.alibaba.android.arouter.routes.ARouter$$" + table + "$$" + module;
                    try {
                        Class.forName(name);
                    } catch (ClassNotFoundException absent) {
                        continue;
                    }
                    register.invoke(null, name);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
