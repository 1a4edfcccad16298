/*
 * Carries one card's type, type value, balance and expiry exactly as sent; only parsing fills the
 * fields.
 */
package com.belrerio.gxcourt.entity.memberCard;

import java.io.Serializable;

/**
 * One member card of the user.
 */
public class MemberCardMessageEntity {
    /**
     * Serializable, so one card can be put into an Intent or Bundle extra and handed to another
     * screen.
     */
    public static class DataBean implements Serializable {
        private String cardType;
        private String typeValue;
        private double balance;
        private String expireTime;

        public String getCardType() {
            return cardType;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public double getBalance() {
            return balance;
        }

        public String getExpireTime() {
            return expireTime;
        }
    }
}
