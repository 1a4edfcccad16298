/*
 * Holds one page of job offers as a DataBean whose content list has one ContentBean per offer.
 * Each offer has its position, company, contact person, phone and address.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of job offers.
 */
public class WorkEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            /**
             * id is an int that reads 0 when unset; content stays null until a list is set, so
             * check it before looping.
             */
            private int id;
            private String position;
            private String company;
            private String contact;
            private String phone;
            private String address;

            public int getId() {
                return id;
            }

            public String getPosition() {
                return position;
            }

            public String getCompany() {
                return company;
            }

            public String getContact() {
                return contact;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
