/*
 * Holds an upload reply: a status code, a message and a data bean describing the stored file by
 * URL, name, extension and type.
 */
package com.belrerio.gxcourt.entity;

/**
 * Reply of /client/file/upload, read from the raw body: code 200 = ok.
 */
public class FileEntity {
    /**
     * A primitive int, so a reply without a code reads as 0 and never equals 200.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike the top level, this bean has setters, so its fields can be filled or changed after it
     * is read.
     */
    public static class DataBean {
        private String url;
        private String name;
        private String ext;
        private int type;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
