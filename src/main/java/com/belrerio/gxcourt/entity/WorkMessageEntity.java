package com.belrerio.gxcourt.entity;

/**
 * Detail of a job offer.
 */
public class WorkMessageEntity {
    public static class DataBean {
        private String introduction;

        public String getIntroduction() {
            return introduction;
        }
    }
}
