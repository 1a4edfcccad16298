/*
 * Holds a list of announcements; each has a case code and name, a user name, a court and two
 * times, and the beans expose getters only.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of open-court announcements; times in epoch seconds.
 */
public class CourtNoticeEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String caseCode;
            private String caseName;
            private String username;
            private String court;
            /**
             * Both times are longs in one unit, so subtracting createTime from currentTime gives a
             * span in seconds: values 7200 apart mean two hours, and a missing time reads as 0.
             */
            private long createTime;
            private long currentTime;

            public String getCaseCode() {
                return caseCode;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getUsername() {
                return username;
            }

            public String getCourt() {
                return court;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getCurrentTime() {
                return currentTime;
            }
        }
    }
}
