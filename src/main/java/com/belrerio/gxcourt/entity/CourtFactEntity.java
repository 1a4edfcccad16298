/*
 * Holds a list of hearing replay entries; each names its case by code and name and gives a cover
 * path, a pull URL and a timestamp, with nothing here setting or checking those values.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of hearing replays.
 */
public class CourtFactEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String caseCode;
            private String caseName;
            private String coverPath;
            private String pullUrl;
            /**
             * Kept as a long, so an absent value reads as 0; this class does not fix its unit.
             */
            private long timestamp;

            public String getCaseCode() {
                return caseCode;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getCoverPath() {
                return coverPath;
            }

            public String getPullUrl() {
                return pullUrl;
            }

            public long getTimestamp() {
                return timestamp;
            }
        }
    }
}
