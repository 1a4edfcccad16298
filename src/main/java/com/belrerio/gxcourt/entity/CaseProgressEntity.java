/*
 * Wraps one page of progress entries, each holding a text and its creation time.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of progress entries of a case.
 */
public class CaseProgressEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String content;
            /**
             * A long that reads 0 when absent; no unit is stated here.
             */
            private long createTime;

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
