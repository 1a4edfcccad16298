/*
 * Holds a list of articles and videos; each has ids, a title, a synopsis, cover and video paths, a
 * creation time, a watch count and a favourite flag. Entries are Serializable, and the favourite
 * flag is the only field that can be changed.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Page of articles/videos.
 */
public class MediaEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            private int videoId;
            private int userId;
            private String title;
            private String synopsis;
            private String coverPath;
            private String videoPath;
            private long createTime;
            /**
             * Boxed, so it may be null; unboxing a null count throws NullPointerException, unlike
             * createTime, which reads as 0.
             */
            private Integer timesWatched;
            private boolean favorites;

            public int getVideoId() {
                return videoId;
            }

            public int getUserId() {
                return userId;
            }

            public String getTitle() {
                return title;
            }

            public String getSynopsis() {
                return synopsis;
            }

            public String getCoverPath() {
                return coverPath;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public long getCreateTime() {
                return createTime;
            }

            public Integer getTimesWatched() {
                return timesWatched;
            }

            public boolean isFavorites() {
                return favorites;
            }

            /**
             * Lets the flag be flipped in place, e.g. from false to true, without reloading the
             * page.
             */
            public void setFavorites(boolean favorites) {
                this.favorites = favorites;
            }
        }
    }
}
