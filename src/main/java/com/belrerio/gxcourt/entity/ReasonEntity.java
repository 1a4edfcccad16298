package com.belrerio.gxcourt.entity;

/**
 * One cause of action; code selects its children.
 */
public class ReasonEntity {
    public static class DataBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
