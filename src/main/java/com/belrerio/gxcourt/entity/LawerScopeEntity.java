/*
 * Holds a list of practice area entries, each carrying only a name; both levels are read-only
 * through getters.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of lawyer practice areas.
 */
public class LawerScopeEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
