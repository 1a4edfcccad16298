/*
 * Holds the fields of a prepay order as strings: trade number, app and partner ids, prepay id,
 * nonce, timestamp and signature, with getters only.
 */
package com.belrerio.gxcourt.entity;

/**
 * WeChat prepay order.
 */
public class PayEntity {
    public static class DataBean {
        private String out_trade_no;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as text like the other fields, so a caller needing a number must parse it, e.g.
         * "123" to the long 123.
         */
        private String timestamp;
        private String sign;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
