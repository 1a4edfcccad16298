/*
 * Wraps a list of consultation records behind read-only getters; each record keeps its id, type
 * and status as text and its creation time as a number.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of consultation records.
 */
public class ConsultEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String id;
            private String type;
            private String status;
            /**
             * A primitive long, so an absent value reads as 0 rather than null.
             */
            private long createTime;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getStatus() {
                return status;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
