package com.belrerio.gxcourt.entity;

/**
 * Download address of a document template; filename is filled in by the app.
 */
public class TemplateInfoEntity {
    public static class DataBean {
        private String url;
        private String filename;

        public String getUrl() {
            return url;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }
}
