/*
 * Holds one client record with an entrustment id, name, face, address and suit type, all as text
 * and read-only through getters; any of them stays null if never filled.
 */
package com.belrerio.gxcourt.entity;

/**
 * One client of the lawyer.
 */
public class PrincipalEntity {
    public static class DataBean {
        private String entrustId;
        private String username;
        private String face;
        private String address;
        private String suitType;

        public String getEntrustId() {
            return entrustId;
        }

        public String getUsername() {
            return username;
        }

        public String getFace() {
            return face;
        }

        public String getAddress() {
            return address;
        }

        public String getSuitType() {
            return suitType;
        }
    }
}
