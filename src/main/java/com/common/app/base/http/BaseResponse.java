package com.common.app.base.http;

/**
 * The server's JSON envelope: {"code": 200, "msg": "...", "data": ...}. Code 200 means success,
 * any other code is an error described by msg.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
