/*
 * Holds a list of classic cases; each has an int id, a case name and the time it was added, all
 * read through getters.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of classic cases.
 */
public class HomeCaseEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int classicId;
            private String caseName;
            /**
             * A long, so a missing value reads as 0.
             */
            private long addTime;

            public int getClassicId() {
                return classicId;
            }

            public String getCaseName() {
                return caseName;
            }

            public long getAddTime() {
                return addTime;
            }
        }
    }
}
