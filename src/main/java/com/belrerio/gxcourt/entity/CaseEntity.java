/*
 * Wraps one page of case entries; each entry is Serializable and exposes its fields through
 * getters only.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Page of cases. status runs 1..5 along the case steps; room tells whether a mediation room is open.
 */
public class CaseEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Serializable, so an entry can be written whole; all its fields are strings and
         * primitives.
         */
        public static class ContentBean implements Serializable {
            private String incidentId;
            private String caseName;
            private String caseCode;
            /**
             * An int step number; 0 means the field was absent, which is outside 1..5.
             */
            private int status;
            private long createTime;
            /**
             * Reads false when absent, the same as no open room.
             */
            private boolean room;

            public String getIncidentId() {
                return incidentId;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getCaseCode() {
                return caseCode;
            }

            public int getStatus() {
                return status;
            }

            public long getCreateTime() {
                return createTime;
            }

            public boolean isRoom() {
                return room;
            }
        }
    }
}
