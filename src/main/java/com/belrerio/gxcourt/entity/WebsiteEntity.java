/*
 * Holds one page of websites as a DataBean whose content list pairs each site's display name with
 * its address, both read-only text.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of legal websites.
 */
public class WebsiteEntity {
    public static class DataBean {
        /**
         * Null until a list is set, so check it before looping.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String siteName;
            private String siteUrl;

            public String getSiteName() {
                return siteName;
            }

            public String getSiteUrl() {
                return siteUrl;
            }
        }
    }
}
