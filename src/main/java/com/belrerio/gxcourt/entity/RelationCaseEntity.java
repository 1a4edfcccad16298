/*
 * Describes the outcome of linking the user to a case: DataBean gives the user's role in it and
 * the defendant's party record. DefendantBean repeats the id, type, card, name, address and phone
 * fields of SueEntity.PersonsBean, so its values can be copied across one by one, including
 * incidentId and personId, which PersonsBean can only set.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;

/**
 * Result of linking a case by code; role 4 = defendant, who then gets his party record.
 */
public class RelationCaseEntity {
    public static class DataBean {
        private int role;
        /**
         * Null until set; check it before reading its fields.
         */
        private DefendantBean defendant;

        public int getRole() {
            return role;
        }

        public DefendantBean getDefendant() {
            return defendant;
        }

        /**
         * Implements Serializable while DataBean does not, so the defendant record alone can be
         * passed through Java serialization; its fields are all String or int, which need nothing
         * more.
         */
        public static class DefendantBean implements Serializable {
            private String incidentId;
            private String personId;
            private int type;
            private int partyType;
            private String cardType;
            private String name;
            private String cardId;
            private String pcd;
            private String street;
            private String phone;

            public String getIncidentId() {
                return incidentId;
            }

            public String getPersonId() {
                return personId;
            }

            public int getType() {
                return type;
            }

            public int getPartyType() {
                return partyType;
            }

            public String getCardType() {
                return cardType;
            }

            public String getName() {
                return name;
            }

            public String getCardId() {
                return cardId;
            }

            public String getPcd() {
                return pcd;
            }

            public String getStreet() {
                return street;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
