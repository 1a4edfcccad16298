package com.belrerio.gxcourt.entity;

/**
 * One notice of the home ticker.
 */
public class HomeMessageEntity {
    public static class DataBean {
        private String messageContent;

        public String getMessageContent() {
            return messageContent;
        }
    }
}
