/*
 * Holds the details of one room: an int app id, a channel id and the member list. Each member has
 * an id, a name, a face, a role as both a number and text, a main marker and an incident id.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A mediation room as entered: TRTC app id, IM group (channelID) and the members with their roles.
 */
public class MuiltiRoomInfo {
    /**
     * Both beans are Serializable, but userList is declared as List, so serializing a DataBean
     * works only if the list object itself is serializable, as ArrayList is.
     */
    public static class DataBean implements Serializable {
        private int appId;
        private String channelID;
        private List<UserListBean> userList;

        public int getAppId() {
            return appId;
        }

        public String getChannelID() {
            return channelID;
        }

        /**
         * Only the channel id can be replaced after reading.
         */
        public void setChannelID(String channelID) {
            this.channelID = channelID;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public static class UserListBean implements Serializable {
            private String userId;
            private String username;
            private String face;
            /**
             * A boxed Integer that may be null; roleValue carries the role as text alongside it.
             */
            private Integer role;
            private String roleValue;
            private String main;
            private String incidentId;

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getFace() {
                return face;
            }

            public Integer getRole() {
                return role;
            }

            public String getRoleValue() {
                return roleValue;
            }

            public String getMain() {
                return main;
            }

            public String getIncidentId() {
                return incidentId;
            }
        }
    }
}
