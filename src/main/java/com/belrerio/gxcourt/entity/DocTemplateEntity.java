/*
 * Holds a list of templates; each is identified by an int id and carries a name, a file extension
 * and a price.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of document templates (price in yuan, 0 = free).
 */
public class DocTemplateEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int templateId;
            private String templateName;
            private String ext;
            /**
             * A double, so prices are binary approximations: 0.1 + 0.2 gives 0.30000000000000004,
             * and a sum printed as-is shows that tail.
             */
            private double price;

            public int getTemplateId() {
                return templateId;
            }

            public String getTemplateName() {
                return templateName;
            }

            public String getExt() {
                return ext;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
