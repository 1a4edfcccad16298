package com.belrerio.gxcourt.entity;

/**
 * Hand-writing page of the signature service.
 */
public class SignUrl {
    public static class DataBean {
        private String handWritingUrl;

        public String getHandWritingUrl() {
            return handWritingUrl;
        }
    }
}
