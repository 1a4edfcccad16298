/*
 * Holds the id, name and face value of one listed user, read through getters.
 */
package com.belrerio.gxcourt.entity;

/**
 * A user on the live room blacklist.
 */
public class BlackUserEntity {
    public static class DataBean {
        /**
         * An int id; it reads 0 if absent.
         */
        private int memberId;
        private String username;
        private String face;

        public int getMemberId() {
            return memberId;
        }

        public String getUsername() {
            return username;
        }

        public String getFace() {
            return face;
        }
    }
}
