package com.belrerio.gxcourt.entity;

/**
 * One reply in a feedback thread; userType ending in "1" = the user, otherwise service staff.
 */
public class FeedbackReplyEntity {
    public static class DataBean {
        private String userType;
        private String message;
        private String createTime;

        public String getUserType() {
            return userType;
        }

        public String getMessage() {
            return message;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
