/*
 * Holds one message with an int id, a title, content, a creation time and a read flag; only the
 * read flag can be changed.
 */
package com.belrerio.gxcourt.entity;

/**
 * One message of the message centre; readFlag 0 = unread.
 */
public class NewsEntity {
    public static class DataBean {
        private int messageId;
        private String title;
        private String content;
        private long createTime;
        private int readFlag;

        public int getMessageId() {
            return messageId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getReadFlag() {
            return readFlag;
        }

        /**
         * Lets the flag be updated in place, e.g. from 0 to 1, without fetching the message again.
         */
        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }
    }
}
