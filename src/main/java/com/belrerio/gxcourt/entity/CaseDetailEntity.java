/*
 * Carries one detail response whose id and name fields depend on the kind of item, with favorites
 * as the current favourite state.
 */
package com.belrerio.gxcourt.entity;

/**
 * Detail of an article/video (videoId, title) or a classic case (classicId, caseName); content is HTML.
 */
public class CaseDetailEntity {
    public static class DataBean {
        /**
         * An int, so whichever id the response leaves out reads as 0.
         */
        private int videoId;
        private int classicId;
        private String title;
        private String caseName;
        private String content;
        /**
         * Reads false when the field is absent.
         */
        private boolean favorites;

        public int getVideoId() {
            return videoId;
        }

        public int getClassicId() {
            return classicId;
        }

        public String getTitle() {
            return title;
        }

        public String getCaseName() {
            return caseName;
        }

        public String getContent() {
            return content;
        }

        public boolean isFavorites() {
            return favorites;
        }
    }
}
