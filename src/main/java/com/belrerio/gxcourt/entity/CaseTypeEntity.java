package com.belrerio.gxcourt.entity;

/**
 * One case type of the classic case filter.
 */
public class CaseTypeEntity {
    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
