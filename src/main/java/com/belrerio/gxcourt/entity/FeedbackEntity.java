/*
 * Holds the user's feedback list; each entry has an id, title, message, status, creation text and
 * picture URLs.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Page of the user's feedback; status "0" = open. createTime is ISO text ("2021-01-02T10:00:00").
 */
public class FeedbackEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }
    }

    /**
     * Declared directly in FeedbackEntity, not inside DataBean, so DataBean's List<ContentBean>
     * refers to FeedbackEntity.ContentBean. It is Serializable, and its fields are String, int and
     * a List whose runtime type must also be Serializable for an entry to serialize.
     */
    public static class ContentBean implements Serializable {
        private int id;
        private String title;
        private String message;
        private String status;
        private String createTime;
        private List<String> picUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<String> getPicUrl() {
            return picUrl;
        }
    }
}
