/*
 * Collects the fields of a verification request: identity data, card image paths, contact data, a
 * mailing flag and a nested Solicitor bean with the lawyer's number, licence path, office, work
 * time, scopes and registered address. Fields are filled through setters, and apart from idCard
 * nothing here reads them back. Every field is a String, a primitive or a Solicitor, so the whole
 * object can be serialized.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;

/**
 * Request body of the lawyer verification; solicitorReq holds the lawyer part.
 */
public class PostLawEntity implements Serializable {
    /**
     * Primitive ints, so an id or type that is never set reads as 0.
     */
    private int memberId;
    private int memberType;
    private String username;
    private String cardType;
    private String idCard;
    private String positivePath;
    private String backPath;
    private String gender;
    private String ethnic;
    private String birthday;
    private String address;
    private String hometown;
    private String email;
    /**
     * Defaults to false unless setMailing(true) is called.
     */
    private boolean mailing;
    /**
     * Stays null until setSolicitorReq is called, so a request built without that call carries no
     * lawyer part.
     */
    private Solicitor solicitorReq;

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * The only getter, so the id card number is the one field that can be read back from a built
     * request.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPositivePath(String positivePath) {
        this.positivePath = positivePath;
    }

    public void setBackPath(String backPath) {
        this.backPath = backPath;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMailing(boolean mailing) {
        this.mailing = mailing;
    }

    public void setSolicitorReq(Solicitor solicitorReq) {
        this.solicitorReq = solicitorReq;
    }

    /**
     * Serializable with only String fields, which keeps the enclosing request serializable.
     */
    public static class Solicitor implements Serializable {
        private String lawyerNum;
        private String lawyerLicensePath;
        private String lawOffice;
        private String workTime;
        private String scopes;
        private String registeredAddress;

        public void setLawyerNum(String lawyerNum) {
            this.lawyerNum = lawyerNum;
        }

        public void setLawyerLicensePath(String lawyerLicensePath) {
            this.lawyerLicensePath = lawyerLicensePath;
        }

        public void setLawOffice(String lawOffice) {
            this.lawOffice = lawOffice;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public void setScopes(String scopes) {
            this.scopes = scopes;
        }

        public void setRegisteredAddress(String registeredAddress) {
            this.registeredAddress = registeredAddress;
        }
    }
}
