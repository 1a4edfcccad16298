/*
 * Holds the token and identity fields of a login response, read through getters only.
 */
package com.belrerio.gxcourt.entity;

/**
 * Court-side login result. certification is the verification state as text ("2" = verified).
 */
public class AdminLoginEntity {
    public static class DataBean {
        private String token;
        /**
         * Stored as text here, whereas AddFeedbackEntity's userId is an int.
         */
        private String userId;
        private String username;
        private String idCard;
        private String certification;

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getIdCard() {
            return idCard;
        }

        /**
         * Named like a boolean getter but returns the String, so compare it with equals.
         */
        public String isCertification() {
            return certification;
        }
    }
}
