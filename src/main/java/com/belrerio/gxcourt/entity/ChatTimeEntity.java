/*
 * Holds one consultation record: the lawyer id, a free flag and three end times.
 */
package com.belrerio.gxcourt.entity;

/**
 * Consultation relation; the *Time fields are end times in epoch seconds.
 */
public class ChatTimeEntity {
    public static class DataBean {
        private int id;
        private int lawyerId;
        private boolean free;
        /**
         * Multiply by 1000 before comparing with System.currentTimeMillis(); for example, 90 s
         * becomes 90000 ms.
         */
        private long graphicsTime;
        private long voiceTime;
        private long videoTime;

        public int getId() {
            return id;
        }

        public int getLawyerId() {
            return lawyerId;
        }

        public boolean isFree() {
            return free;
        }

        public long getGraphicsTime() {
            return graphicsTime;
        }

        public long getVoiceTime() {
            return voiceTime;
        }

        public long getVideoTime() {
            return videoTime;
        }
    }
}
