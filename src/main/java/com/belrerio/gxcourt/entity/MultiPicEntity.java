package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Reply of /client/file/batchUpload, read from the raw body: code 200 = ok, data holds the URLs.
 */
public class MultiPicEntity {
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
