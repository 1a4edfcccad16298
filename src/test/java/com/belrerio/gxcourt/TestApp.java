package com.belrerio.gxcourt;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.belrerio.gxcourt.server.ApiServer;

import com.jeremyliao.liveeventbus.core.LiveEventBusCore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * The host's part that Robolectric lacks: on a device ARouter finds its generated route tables by
 * scanning the APK's dex files; here they are registered by name before the app initialises it.
 * The API server stand-in is started first, so no request of the app leaves this machine.
 * Each test is a new start of the app, while the JVM keeps the static state that a device drops
 * with the process: the global LiveEventBus keys (still heard by the screens of earlier tests) and
 * the double-tap guards' last tap (on a clock that starts again), so they are cleared here.
 */
public class TestApp extends MainApplication {

    private static final String[] MODULES = {"arouterapi", "gxcourt"};
    private static final String[] TABLES = {"Root", "Providers", "Interceptors"};

    @Override
    public void onCreate() {
        ApiServer.start();
        try {
            Field bus = LiveEventBusCore.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
            for (Class<?> guard : new Class<?>[]{com.common.app.base.util.DoubleUtils.class, com.luck.picture.lib.tools.DoubleUtils.class}) {
                Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0);
            }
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
