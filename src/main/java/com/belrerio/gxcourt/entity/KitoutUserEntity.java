package com.belrerio.gxcourt.entity;

/**
 * A muted live room member; shuttedUntil is the mute end in epoch seconds.
 */
public class KitoutUserEntity {
    public static class DataBean {
        private String username;
        private String face;
        private long shuttedUntil;

        public String getUsername() {
            return username;
        }

        public String getFace() {
            return face;
        }

        public long getShuttedUntil() {
            return shuttedUntil;
        }
    }
}
