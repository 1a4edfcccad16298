/*
 * Holds the IM login pair of user id and signature, plus the avatar face, all as read-only text.
 */
package com.belrerio.gxcourt.entity;

/**
 * Tencent IM login data.
 */
public class UserSignEntity {
    public static class DataBean {
        private String userId;
        private String userSig;
        private String face;

        public String getUserId() {
            return userId;
        }

        public String getUserSig() {
            return userSig;
        }

        public String getFace() {
            return face;
        }
    }
}
