/*
 * Holds a list of live lectures; each has ids, a title, presenter details, cover and pull
 * addresses, a live type and an online user count. Every entry is Serializable, and since all its
 * fields are String or int, an entry can be serialized whole.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Page of live lectures.
 */
public class LiveEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            /**
             * The lecture id is an int while userId is text, so the two are compared and stored
             * differently.
             */
            private int liveId;
            private String userId;
            private String title;
            private String presenter;
            private String professionalTitle;
            private String face;
            private String coverPath;
            private String pullUrl;
            private String liveType;
            /**
             * A primitive int, so an absent count reads as 0, the same as a real count of 0.
             */
            private int onlineUsers;

            public int getLiveId() {
                return liveId;
            }

            public String getUserId() {
                return userId;
            }

            public String getTitle() {
                return title;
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

            public String getCoverPath() {
                return coverPath;
            }

            public String getPullUrl() {
                return pullUrl;
            }

            public String getLiveType() {
                return liveType;
            }

            public int getOnlineUsers() {
                return onlineUsers;
            }
        }
    }
}
