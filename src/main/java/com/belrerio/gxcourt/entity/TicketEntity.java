/*
 * Holds one page of summons as a DataBean whose content list has one ContentBean per summons. Each
 * summons has its id, status, recipient contact, case reference, proof and creation time.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of summons; status "1" = not received, "2" = received.
 */
public class TicketEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private long id;
            /**
             * status is text, so compare it by content, e.g. "1".equals(getStatus()); a null
             * status matches neither value.
             */
            private String status;
            private String username;
            private String phone;
            private String address;
            private String caseCode;
            private String caseName;
            private String proof;
            /**
             * id and createTime are longs and read 0 when unset; content itself is null until a
             * list is set.
             */
            private long createTime;

            public long getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getUsername() {
                return username;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public String getCaseCode() {
                return caseCode;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getProof() {
                return proof;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
