/*
 * Holds a list of invitation records; each pairs a telephone number kept as text with the invite
 * time as a long.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of users invited with the user's code.
 */
public class InviteRecordEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String telephone;
            /**
             * Primitive, so an absent time reads as 0 rather than null.
             */
            private long inviteTime;

            public String getTelephone() {
                return telephone;
            }

            public long getInviteTime() {
                return inviteTime;
            }
        }
    }
}
