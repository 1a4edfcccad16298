/*
 * Models the sold-cards reply: three per-kind counters sit beside a nested page whose content list
 * holds one entry per sale, with buyer id, card code, card type, buyer name, phone and sale time.
 * Only parsing fills these fields, so a part missing from the reply stays null for objects and 0
 * for counts.
 */
package com.belrerio.gxcourt.entity.memberCard;

import java.util.List;

/**
 * Cards sold by the user: counts per kind and a page of sales.
 */
public class ServiceCardEntity {
    public static class DataBean {
        private int goldCount;
        private int silverCount;
        private int chargeCount;
        private ListBean list;

        public int getGoldCount() {
            return goldCount;
        }

        public int getSilverCount() {
            return silverCount;
        }

        public int getChargeCount() {
            return chargeCount;
        }

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private List<ContentBean> content;

            /**
             * Null when the reply has no content key, so check it before iterating.
             */
            public List<ContentBean> getContent() {
                return content;
            }

            public static class ContentBean {
                private int memberId;
                private String code;
                private String cardType;
                private String username;
                private String memberPhone;
                /**
                 * saleTime stays the raw string from the reply; nothing here parses or formats it.
                 */
                private String saleTime;

                public int getMemberId() {
                    return memberId;
                }

                public String getCode() {
                    return code;
                }

                public String getCardType() {
                    return cardType;
                }

                public String getUsername() {
                    return username;
                }

                public String getMemberPhone() {
                    return memberPhone;
                }

                public String getSaleTime() {
                    return saleTime;
                }
            }
        }
    }
}
