package com.belrerio.gxcourt.entity;

/**
 * Whether the user is on a live host's blacklist (result true = blocked).
 */
public class BlackResultEntity {
    public static class DataBean {
        private boolean result;

        public boolean isResult() {
            return result;
        }
    }
}
