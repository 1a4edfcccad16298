package com.belrerio.gxcourt.entity;

/**
 * One entry of the litigation acceptance scope list (getAcceptScope returns a list of DataBean).
 */
public class AcceptScopeEntity {
    public static class DataBean {
        private String name;
        private String description;
        private String image;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }
    }
}
