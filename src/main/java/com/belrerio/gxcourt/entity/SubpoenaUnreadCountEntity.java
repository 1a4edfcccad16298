package com.belrerio.gxcourt.entity;

/**
 * Count of summons not yet received.
 */
public class SubpoenaUnreadCountEntity {
    public static class DataBean {
        private Integer count;

        public Integer getCount() {
            return count;
        }
    }
}
