/*
 * Holds the user's profile in one DataBean made of three parts: a MemberBean with personal and
 * account data, a SolicitorBean with practice data and a CompanyBean with company registration
 * data. Each part is Serializable, so the whole profile can be passed as one object graph. All
 * fields are read-only through getters, and parts that were never set stay null, so callers check
 * solicitor and company before use.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;

/**
 * The user's profile: member data, plus lawyer (solicitor) or company data.
 */
public class UserEntity {
    /**
     * DataBean serializes its three part references, so each part type must itself be
     * Serializable. Adding a field of a non-serializable type to any part would make writing the
     * profile fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private MemberBean member;
        private SolicitorBean solicitor;
        private CompanyBean company;

        public MemberBean getMember() {
            return member;
        }

        public SolicitorBean getSolicitor() {
            return solicitor;
        }

        public CompanyBean getCompany() {
            return company;
        }

        public static class MemberBean implements Serializable {
            /**
             * memberId and memberType are ints that read 0 when unset, so 0 cannot be told apart
             * from a missing value.
             */
            private int memberId;
            private int memberType;
            private String username;
            private String telephone;
            private String face;
            private String gender;
            private String birthday;
            private String idCard;
            /**
             * certification is text, as in the login result, so compare it by content rather than
             * with ==.
             */
            private String certification;
            private String positivePath;
            private String backPath;
            private String address;
            private String hometown;
            private String email;
            /**
             * mailing is a boolean that defaults to false; the remaining member fields are text
             * and stay null when absent.
             */
            private boolean mailing;
            private String promotionType;
            private String invitationCode;

            public int getMemberId() {
                return memberId;
            }

            public int getMemberType() {
                return memberType;
            }

            public String getUsername() {
                return username;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getFace() {
                return face;
            }

            public String getGender() {
                return gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getCertification() {
                return certification;
            }

            public String getPositivePath() {
                return positivePath;
            }

            public String getBackPath() {
                return backPath;
            }

            public String getAddress() {
                return address;
            }

            public String getHometown() {
                return hometown;
            }

            public String getEmail() {
                return email;
            }

            public boolean isMailing() {
                return mailing;
            }

            public String getPromotionType() {
                return promotionType;
            }

            public String getInvitationCode() {
                return invitationCode;
            }
        }

        /**
         * SolicitorBean carries practice details and file paths. depositStatus and orderId are
         * text, matching the String depositStatus of the login result.
         */
        public static class SolicitorBean implements Serializable {
            private String lawyerNum;
            private String lawOffice;
            private String workTime;
            private String scopes;
            private String registeredAddress;
            private String lawyerLicensePath;
            private String depositStatus;
            private String orderId;

            public String getLawyerNum() {
                return lawyerNum;
            }

            public String getLawOffice() {
                return lawOffice;
            }

            public String getWorkTime() {
                return workTime;
            }

            public String getScopes() {
                return scopes;
            }

            public String getRegisteredAddress() {
                return registeredAddress;
            }

            public String getLawyerLicensePath() {
                return lawyerLicensePath;
            }

            public String getDepositStatus() {
                return depositStatus;
            }

            public String getOrderId() {
                return orderId;
            }
        }

        /**
         * CompanyBean has the same three company fields as SueEntity.PersonsBean (companyName,
         * unifiedCode, licensePath), so they can be copied into a company party one by one.
         */
        public static class CompanyBean implements Serializable {
            private String companyName;
            private String unifiedCode;
            private String licensePath;

            public String getCompanyName() {
                return companyName;
            }

            public String getUnifiedCode() {
                return unifiedCode;
            }

            public String getLicensePath() {
                return licensePath;
            }
        }
    }
}
