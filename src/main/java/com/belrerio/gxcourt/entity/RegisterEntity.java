/*
 * Carries the data returned on login or registration: identity, session token, account type, and
 * the verification and deposit states, all read through getters only.
 */
package com.belrerio.gxcourt.entity;

/**
 * Login/registration result. certification is the verification state as text ("2" = verified).
 */
public class RegisterEntity {
    public static class DataBean {
        private int userId;
        private String token;
        private String username;
        private String idCard;
        private String type;
        private String certification;
        private boolean weixin;
        private String depositStatus;

        public int getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getUsername() {
            return username;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns the stored text rather than a boolean, so test it by content, e.g.
         * "2".equals(isCertification()), never with ==; a null value matches nothing.
         */
        public String isCertification() {
            return certification;
        }

        public boolean isWeixin() {
            return weixin;
        }

        public String getDepositStatus() {
            return depositStatus;
        }
    }
}
