package com.belrerio.gxcourt.entity.memberCard;

/**
 * The user's member card discount; cardType null = no card. Also parsed as a whole by getChangeVipCard.
 */
public class BuyDiscountMoneyMoneyEntity {
    public static class DataBean {
        private String cardType;
        private double discount;
        private boolean free;
        private double balance;

        public String getCardType() {
            return cardType;
        }

        public double getDiscount() {
            return discount;
        }

        public boolean isFree() {
            return free;
        }

        public double getBalance() {
            return balance;
        }
    }
}
