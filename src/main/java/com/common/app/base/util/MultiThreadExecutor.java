package com.common.app.base.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a task on a small thread pool and hands its result to the main thread.
 */
public class MultiThreadExecutor {

    private static volatile MultiThreadExecutor instance;
    private final ExecutorService mExecutor;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private MultiThreadExecutor() {
        mExecutor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    }

    public static MultiThreadExecutor getInstance(Context context) {
        if (instance == null) {
            synchronized (MultiThreadExecutor.class) {
                if (instance == null) {
                    instance = new MultiThreadExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * runInBackground runs on a pool thread, then onCompleted gets its result on the main thread.
     */
    public <T> void execute(final NimTask<T> task) {
        mExecutor.execute(() -> {
            final T result = task.runInBackground();
            mMainHandler.post(() -> task.onCompleted(result));
        });
    }

    public abstract static class NimTask<T> {

        public abstract T runInBackground();

        public abstract void onCompleted(T result);
    }
}
