/*
 * Maps a Throwable to a message for the user by testing its type in order. An HTTP status error
 * puts its code in the text. Timeouts, connection or host-lookup failures, and Gson or org.json
 * parse errors each get a fixed text. Anything else, null included, falls to the last branch.
 */
package com.common.app.base.http;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a message for the user.
 */
public class ExceptionHandle {

    private ExceptionHandle() {
    }

    public static String handleException(Throwable e) {
        if (e instanceof HttpException) {
            return "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            return "连接超时，请稍后再试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return "数据解析错误";
        } else {
            return "未知错误";
        }
    }
}
