/*
 * Holds the account holder's name, account and address, read through getters.
 */
package com.belrerio.gxcourt.entity;

/**
 * The bank account saved for withdrawals.
 */
public class BankInfoEntity {
    public static class DataBean {
        private String username;
        /**
         * Kept as a String, so leading zeros and long runs of digits survive unchanged.
         */
        private String account;
        private String address;

        public String getUsername() {
            return username;
        }

        public String getAccount() {
            return account;
        }

        public String getAddress() {
            return address;
        }
    }
}
