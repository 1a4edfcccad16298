/*
 * Holds one page of the user's cases as a DataBean around a list of ContentBean rows. Each row
 * implements the imported MultiItemEntity interface, so a multi-type list asks getItemType which
 * layout to use, and that value is parsed from status on every call. DataBean alone lets its list
 * be replaced through setContent.
 */
package com.belrerio.gxcourt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Page of the user's lawsuits. status is "0".."7" and doubles as the list view type; type 5 with payStatus "0" offers payment.
 */
public class SuitEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Serializable, so a single case row can be passed on whole; all its fields are String,
         * int or long.
         */
        public static class ContentBean implements Serializable, MultiItemEntity {
            private String incidentId;
            private String caseName;
            private String caseCode;
            private String caseType;
            private int type;
            private String status;
            private String payStatus;
            private String plaintiff;
            private String defendant;
            private String suitCost;
            private String roomNum;
            /**
             * modifyTime and mediationTime are longs that read 0 when unset.
             */
            private long modifyTime;
            private long mediationTime;

            public String getIncidentId() {
                return incidentId;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getCaseCode() {
                return caseCode;
            }

            public String getCaseType() {
                return caseType;
            }

            public int getType() {
                return type;
            }

            public String getStatus() {
                return status;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public String getPlaintiff() {
                return plaintiff;
            }

            public String getDefendant() {
                return defendant;
            }

            public String getSuitCost() {
                return suitCost;
            }

            public String getRoomNum() {
                return roomNum;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public long getMediationTime() {
                return mediationTime;
            }

            /** The list view type is the case status: 0 to submit, 1 to accept, 2 to answer, 3-4 to mediate, 5 in mediation, 6 withdrawing, 7 ended. */
            @Override
            public int getItemType() {
                // Parses on each call with no caching or fallback. "5" gives 5, while a null,
                // empty or non-numeric status throws NumberFormatException, and a number outside
                // 0..7 is returned unchanged, so every status that reaches here must be numeric
                // text.
                return Integer.parseInt(status);
            }
        }
    }
}
