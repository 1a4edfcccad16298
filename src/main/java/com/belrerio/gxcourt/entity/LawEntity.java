/*
 * Holds a list of lawyer profiles: identity, office, practice details, scopes, type, platform and
 * entrustment id as text, plus online and favourite flags and an unread count. The profile bean is
 * Serializable and has setters for a few fields, so one entry can be serialized whole and partly
 * changed, while the list wrapper has neither.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Page of lawyers.
 */
public class LawEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Serializable with only String, long, boolean and int fields, so a single profile
         * serializes on its own even though DataBean does not implement Serializable.
         */
        public static class ContentBean implements Serializable {
            /**
             * Held as a long, so ids above 2147483647 fit; casting to int would cut them.
             */
            private long memberId;
            private String username;
            private String face;
            private String lawOffice;
            private String practiceTime;
            private String address;
            private String scopes;
            private String lawyerType;
            private String platform;
            private String entrustId;
            private boolean online;
            /**
             * The setter lets the favourite flag be toggled in place, e.g. from true to false,
             * without reloading the list.
             */
            private boolean favorites;
            private int unread;

            public long getMemberId() {
                return memberId;
            }

            public void setMemberId(long memberId) {
                this.memberId = memberId;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getFace() {
                return face;
            }

            public String getLawOffice() {
                return lawOffice;
            }

            public String getPracticeTime() {
                return practiceTime;
            }

            public String getAddress() {
                return address;
            }

            public String getScopes() {
                return scopes;
            }

            public String getLawyerType() {
                return lawyerType;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public String getEntrustId() {
                return entrustId;
            }

            public boolean isOnline() {
                return online;
            }

            public boolean isFavorites() {
                return favorites;
            }

            public void setFavorites(boolean favorites) {
                this.favorites = favorites;
            }

            public void setUnread(int unread) {
                this.unread = unread;
            }
        }
    }
}
