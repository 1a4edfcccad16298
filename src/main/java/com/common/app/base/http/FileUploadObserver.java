package com.common.app.base.http;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of an upload call. The result arrives through onUploadSuccess / onUploadFail, and the
 * UploadFileRequestBody parts that carry this observer report the percentage sent through
 * onProgress, on the main thread.
 */
public abstract class FileUploadObserver<T> extends DisposableObserver<T> {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onNext(T t) {
        onUploadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onUploadFail(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onUploadSuccess(T t);

    public abstract void onUploadFail(Throwable e);

    public abstract void onProgress(int progress);

    /**
     * Called by UploadFileRequestBody while it writes the file (on the network thread).
     */
    void onProgressChange(long bytesWritten, long contentLength) {
        final int progress = contentLength > 0 ? (int) (bytesWritten * 100 / contentLength) : 100;
        mMainHandler.post(() -> onProgress(progress));
    }
}
