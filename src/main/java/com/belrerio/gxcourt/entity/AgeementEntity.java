/*
 * Wraps one page of entrust entries, each readable through getters, with status as the one field
 * that can be changed afterwards.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Page of letters of authorisation (entrust list).
 */
public class AgeementEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Serializable, so every field's runtime value must serialize as well, including the list
         * behind pacts.
         */
        public static class ContentBean implements Serializable {
            private String entrustId;
            private String fromName;
            private String toName;
            private String suitType;
            private String status;
            /**
             * A double, so an absent fee reads as 0.0.
             */
            private double lawyerFee;
            private String pact;
            /**
             * A list kept beside the single pact string; either may be null when absent.
             */
            private List<String> pacts;
            /**
             * Reads 0 when the field is absent.
             */
            private long createTime;

            public String getEntrustId() {
                return entrustId;
            }

            public String getFromName() {
                return fromName;
            }

            public String getToName() {
                return toName;
            }

            public String getSuitType() {
                return suitType;
            }

            public String getStatus() {
                return status;
            }

            /**
             * The only setter; changing status here alters just this in-memory entry.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public double getLawyerFee() {
                return lawyerFee;
            }

            public String getPact() {
                return pact;
            }

            public List<String> getPacts() {
                return pacts;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
