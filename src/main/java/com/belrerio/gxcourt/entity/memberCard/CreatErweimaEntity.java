/*
 * Holds the reply to creating a card order; with no setters, only parsing fills it, so each field
 * keeps the payload's key name, and amount stays text.
 */
package com.belrerio.gxcourt.entity.memberCard;

/**
 * Sold-card order: WeChat code_url for the QR code.
 */
public class CreatErweimaEntity {
    public static class DataBean {
        private String out_trade_no;
        private String code_url;
        private String amount;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getCode_url() {
            return code_url;
        }

        public String getAmount() {
            return amount;
        }
    }
}
