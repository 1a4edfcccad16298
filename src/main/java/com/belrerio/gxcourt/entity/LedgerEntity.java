/*
 * Holds a list of payment records; each has a body text, a price and a creation time.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of payment records.
 */
public class LedgerEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String body;
            /**
             * A boxed Double that may be null; unboxing it, as in double p = getOrderPrice(), then
             * throws NullPointerException.
             */
            private Double orderPrice;
            private long createTime;

            public String getBody() {
                return body;
            }

            public Double getOrderPrice() {
                return orderPrice;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
