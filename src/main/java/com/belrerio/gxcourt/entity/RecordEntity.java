/*
 * Holds one page of the user's chat partners as a DataBean whose content list carries one
 * ContentBean per partner. Each entry pairs identity (user and lawyer ids, name, face) with
 * practice details and live state, and only unread can be changed after the object is built.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of chat partners of the user.
 */
public class RecordEntity {
    public static class DataBean {
        /**
         * Stays null when no list was set, so code that loops over getContent must handle null as
         * well as an empty list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            /**
             * Both ids are long, unlike the int userId of the login result, so compare them as
             * long values.
             */
            private long userId;
            private long lawyerId;
            private String username;
            private String face;
            private String platform;
            private String lawOffice;
            private String practiceTime;
            private String address;
            private String scopes;
            private boolean free;
            private boolean online;
            /**
             * Unread count defaults to 0. setUnread is the one mutator in this bean, so this is
             * the only field a holder can change in place, for example setting it back to 0.
             */
            private int unread;

            public long getUserId() {
                return userId;
            }

            public long getLawyerId() {
                return lawyerId;
            }

            public String getUsername() {
                return username;
            }

            public String getFace() {
                return face;
            }

            public String getPlatform() {
                return platform;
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

            public boolean isFree() {
                return free;
            }

            public boolean isOnline() {
                return online;
            }

            public int getUnread() {
                return unread;
            }

            public void setUnread(int unread) {
                this.unread = unread;
            }
        }
    }
}
