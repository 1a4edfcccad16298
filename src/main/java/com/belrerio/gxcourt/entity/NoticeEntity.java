/*
 * Holds a list of court notices; each has a case code and name, a content body and the time it was
 * added, all read-only through getters.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of court notices; content is HTML.
 */
public class NoticeEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String caseCode;
            private String caseName;
            private String content;
            /**
             * A primitive long, so a missing time reads as 0 rather than null.
             */
            private long addTime;

            public String getCaseCode() {
                return caseCode;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getContent() {
                return content;
            }

            public long getAddTime() {
                return addTime;
            }
        }
    }
}
