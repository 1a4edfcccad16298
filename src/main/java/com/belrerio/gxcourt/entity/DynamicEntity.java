/*
 * Models a list of circle posts; each has author details, text, picture paths, a release time,
 * counts and a nested list of replies. CommentEntity reuses the reply bean ListBean for its own
 * pages, so any change to that bean's fields affects both kinds of page.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of circle posts; each post carries its comments in list.
 */
public class DynamicEntity {
    public static class DataBean {
        /**
         * This content is the post list; ContentBean has its own content field holding the post
         * text, so the two are unrelated despite the shared name.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int id;
            private int userId;
            private String username;
            private String face;
            private String content;
            private List<String> picPaths;
            /**
             * Release time is text here, while replies carry replyTime as a long, so the two need
             * different formatting.
             */
            private String releaseTime;
            /**
             * Both counts are boxed Integers and may be null; unboxing a null one, as in int n =
             * getLoveCount(), throws NullPointerException.
             */
            private Integer reviewsTimes;
            private Integer loveCount;
            private List<ListBean> list;

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getFace() {
                return face;
            }

            public String getContent() {
                return content;
            }

            public List<String> getPicPaths() {
                return picPaths;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public Integer getReviewsTimes() {
                return reviewsTimes;
            }

            /**
             * The only setter in the post bean; it lets the reply count be changed in place, e.g.
             * from 3 to 4, without rebuilding the post.
             */
            public void setReviewsTimes(Integer reviewsTimes) {
                this.reviewsTimes = reviewsTimes;
            }

            public Integer getLoveCount() {
                return loveCount;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private int id;
                private int userId;
                private String username;
                private String face;
                private String content;
                private long replyTime;

                public int getId() {
                    return id;
                }

                public int getUserId() {
                    return userId;
                }

                public String getUsername() {
                    return username;
                }

                public String getFace() {
                    return face;
                }

                public String getContent() {
                    return content;
                }

                public long getReplyTime() {
                    return replyTime;
                }
            }
        }
    }
}
