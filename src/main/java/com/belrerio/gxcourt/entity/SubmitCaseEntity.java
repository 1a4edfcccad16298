package com.belrerio.gxcourt.entity;

/**
 * Result of creating a case.
 */
public class SubmitCaseEntity {
    public static class DataBean {
        private String incidentId;

        public String getIncidentId() {
            return incidentId;
        }
    }
}
