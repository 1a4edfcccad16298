/*
 * Carries the live room made for a lawyer: its id, presenter details, push address and current
 * online count.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;

/**
 * The live room created for the lawyer.
 */
public class RoomInfo {
    /**
     * Serializable, so the room can be passed on whole as one value.
     */
    public static class DataBean implements Serializable {
        /**
         * liveId and onlineUsers are boxed Integer and stay null when unset; unboxing either into
         * an int then throws NullPointerException.
         */
        private Integer liveId;
        private String userId;
        private String presenter;
        private String professionalTitle;
        private String face;
        private String pushUrl;
        private Integer onlineUsers;

        public Integer getLiveId() {
            return liveId;
        }

        public String getUserId() {
            return userId;
        }

        public String getPresenter() {
            return presenter;
        }

        public String getProfessionalTitle() {
            return professionalTitle;
        }

        public String getFace() {
            return face;
        }

        public String getPushUrl() {
            return pushUrl;
        }

        public Integer getOnlineUsers() {
            return onlineUsers;
        }
    }
}
