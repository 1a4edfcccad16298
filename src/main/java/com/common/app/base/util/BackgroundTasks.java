package com.common.app.base.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of the app, created once by BaseApplication (initInstance), used to run
 * work on the UI thread from any thread.
 */
public class BackgroundTasks {

    private static BackgroundTasks instance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private BackgroundTasks() {
    }

    public static void initInstance() {
        instance = new BackgroundTasks();
    }

    public static BackgroundTasks getInstance() {
        return instance;
    }

    /**
     * Runs at once when already on the main thread, else posts it there.
     */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }
}
