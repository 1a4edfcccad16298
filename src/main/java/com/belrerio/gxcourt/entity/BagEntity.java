/*
 * Holds the wallet balance and one page of records. The records are reached as
 * getPage().getContent(), one level deeper than the page entities whose DataBean holds content
 * directly.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * The wallet: balance plus a page of wallet records.
 */
public class BagEntity {
    public static class DataBean {
        /**
         * Stored as text, so it must be parsed before any arithmetic; null if absent.
         */
        private String amount;
        private PageBean page;

        public String getAmount() {
            return amount;
        }

        public PageBean getPage() {
            return page;
        }

        public static class PageBean {
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            public static class ContentBean {
                private String typeValue;
                /**
                 * turnover and amount are strings as well, kept exactly as received.
                 */
                private String turnover;
                private String amount;
                /**
                 * A long that reads 0 when the field is absent.
                 */
                private long createTime;

                public String getTypeValue() {
                    return typeValue;
                }

                public String getTurnover() {
                    return turnover;
                }

                public String getAmount() {
                    return amount;
                }

                public long getCreateTime() {
                    return createTime;
                }
            }
        }
    }
}
