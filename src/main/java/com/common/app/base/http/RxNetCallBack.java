package com.common.app.base.http;

/**
 * Result of an RxNet request, delivered on the main thread.
 */
public interface RxNetCallBack<T> {

    /**
     * The server answered code 200; data is the envelope's data (may be null).
     */
    void onSuccess(T data);

    /**
     * The server answered another code (code and msg of the envelope), or the request failed
     * (HTTP status or -1, with the text of ExceptionHandle).
     */
    void onFailure(int code, String msg);
}
