/*
 * Models one case through two sets of accessors: the app fills it with setters and reads it back
 * with getters. The root holds the member, an IncidentBean with the claim, lists of PersonsBean
 * parties, AgentsBean representatives and MaterialsBean files, plus a RoomBean. Several fields
 * have only a setter and are write-only here, while the room and a few others have only a getter
 * and are read-only. Parties and agents carry an index, so a form can return an edited entry to
 * its slot.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A case as filed and as queried: incident, parties, agents, materials, room. Also the request body of submit/respond.
 */
public class SueEntity {
    /**
     * memberId, username and plea have setters but no getters, so within this class they can only
     * be written. memberId is an int and reads as 0 until set.
     */
    private int memberId;
    private String username;
    private IncidentBean incident;
    /**
     * persons holds a list of parties while person holds a single PersonsBean. The two are set
     * separately, and nothing here keeps them in step.
     */
    private List<PersonsBean> persons;
    private PersonsBean person;
    private List<AgentsBean> agents;
    private List<MaterialsBean> materials;
    private String plea;
    private RoomBean room;

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public IncidentBean getIncident() {
        return incident;
    }

    public void setIncident(IncidentBean incident) {
        this.incident = incident;
    }

    /**
     * May return null when no list was set, because the field has no default.
     */
    public List<PersonsBean> getPersons() {
        return persons;
    }

    public void setPersons(List<PersonsBean> persons) {
        this.persons = persons;
    }

    public void setPerson(PersonsBean person) {
        this.person = person;
    }

    public List<AgentsBean> getAgents() {
        return agents;
    }

    public void setAgents(List<AgentsBean> agents) {
        this.agents = agents;
    }

    public List<MaterialsBean> getMaterials() {
        return materials;
    }

    public void setMaterials(List<MaterialsBean> materials) {
        this.materials = materials;
    }

    public void setPlea(String plea) {
        this.plea = plea;
    }

    /**
     * Has a getter but no setter, so this class gives no way to assign room; it is null unless
     * assigned by something outside the accessors.
     */
    public RoomBean getRoom() {
        return room;
    }

    /**
     * IncidentBean is the claim itself. selectReasonName, proposerType, caseType and proposerPhone
     * can only be set, and the others can be both read and written. proposerType is an int and
     * reads as 0 when unset, so 0 cannot be told apart from a missing value.
     */
    public static class IncidentBean {
        private String caseName;
        private String selectReasonName;
        private int proposerType;
        private String caseType;
        private String petition;
        private String account;
        private String username;
        private String address;
        private String appeal;
        private String proposerPhone;

        public String getCaseName() {
            return caseName;
        }

        public void setCaseName(String caseName) {
            this.caseName = caseName;
        }

        public void setSelectReasonName(String selectReasonName) {
            this.selectReasonName = selectReasonName;
        }

        public void setProposerType(int proposerType) {
            this.proposerType = proposerType;
        }

        public void setCaseType(String caseType) {
            this.caseType = caseType;
        }

        public String getPetition() {
            return petition;
        }

        public void setPetition(String petition) {
            this.petition = petition;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAppeal() {
            return appeal;
        }

        public void setAppeal(String appeal) {
            this.appeal = appeal;
        }

        public void setProposerPhone(String proposerPhone) {
            this.proposerPhone = proposerPhone;
        }
    }

    /**
     * PersonsBean is one party. It implements Serializable, so a party can be passed whole through
     * Java serialization, and every field is a String or int, so nothing further is needed.
     * incidentId and personId can only be set. Person fields (gender, birthday, ethnic, card and
     * ID photo paths) and company fields (companyName, unifiedCode, licensePath) sit side by side,
     * and nothing here enforces which set is filled.
     */
    public static class PersonsBean implements Serializable {
        private String incidentId;
        private String personId;
        private int type;
        /**
         * type and partyType are ints that default to 0, the same as an unset value.
         */
        private int partyType;
        private String name;
        private String gender;
        private String birthday;
        private String ethnic;
        private String cardType;
        private String cardId;
        private String pcd;
        private String street;
        private String phone;
        private String email;
        private String positivePath;
        private String backPath;
        private String companyName;
        private String unifiedCode;
        private String licensePath;
        // -1 marks a new entry; an edit carries its list position.
        private int index = -1;

        public void setIncidentId(String incidentId) {
            this.incidentId = incidentId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPartyType() {
            return partyType;
        }

        public void setPartyType(int partyType) {
            this.partyType = partyType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getEthnic() {
            return ethnic;
        }

        public void setEthnic(String ethnic) {
            this.ethnic = ethnic;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getPcd() {
            return pcd;
        }

        public void setPcd(String pcd) {
            this.pcd = pcd;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPositivePath() {
            return positivePath;
        }

        public void setPositivePath(String positivePath) {
            this.positivePath = positivePath;
        }

        public String getBackPath() {
            return backPath;
        }

        public void setBackPath(String backPath) {
            this.backPath = backPath;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getUnifiedCode() {
            return unifiedCode;
        }

        public void setUnifiedCode(String unifiedCode) {
            this.unifiedCode = unifiedCode;
        }

        public String getLicensePath() {
            return licensePath;
        }

        public void setLicensePath(String licensePath) {
            this.licensePath = licensePath;
        }

        public int getIndex() {
            return index;
        }

        /**
         * 0 is a real position (the first entry), so only a negative value, starting from the
         * initial -1, means new. For example, the third entry carries 2.
         */
        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * AgentsBean is one representative. It is Serializable like PersonsBean and has its own index,
     * which also starts at -1. agentType can only be set, and relationship is an int that reads 0
     * until set. Lawyer data (lawCode, licensePath, attorneyPath) and ID photo paths sit together,
     * with no check here on which are present.
     */
    public static class AgentsBean implements Serializable {
        private int agentType;
        /**
         * Stored and returned as given; this class does not check it against any personId.
         */
        private String parentId;
        private String name;
        private String cardId;
        private String pcd;
        private String street;
        private String phone;
        private String email;
        private String positivePath;
        private String backPath;
        private int relationship;
        private String lawCode;
        private String licensePath;
        private String attorneyPath;
        // -1 marks a new entry; an edit carries its list position.
        private int index = -1;

        public void setAgentType(int agentType) {
            this.agentType = agentType;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getPcd() {
            return pcd;
        }

        public void setPcd(String pcd) {
            this.pcd = pcd;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPositivePath() {
            return positivePath;
        }

        public void setPositivePath(String positivePath) {
            this.positivePath = positivePath;
        }

        public String getBackPath() {
            return backPath;
        }

        public void setBackPath(String backPath) {
            this.backPath = backPath;
        }

        public int getRelationship() {
            return relationship;
        }

        public void setRelationship(int relationship) {
            this.relationship = relationship;
        }

        public String getLawCode() {
            return lawCode;
        }

        public void setLawCode(String lawCode) {
            this.lawCode = lawCode;
        }

        public String getLicensePath() {
            return licensePath;
        }

        public void setLicensePath(String licensePath) {
            this.licensePath = licensePath;
        }

        public String getAttorneyPath() {
            return attorneyPath;
        }

        public void setAttorneyPath(String attorneyPath) {
            this.attorneyPath = attorneyPath;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Same rule as the party index: 0 is the first position, and any negative value, starting
         * at -1, marks a new agent.
         */
        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * MaterialsBean is one uploaded file. Unlike the party and agent beans it is not Serializable.
     * userId and type can only be set, while ext has only a getter; fileName, path and username
     * can be both read and written.
     */
    public static class MaterialsBean {
        private int userId;
        private String username;
        private String type;
        private String fileName;
        private String path;
        /**
         * Returns null unless the extension was assigned outside the accessors; nothing in this
         * class derives it from fileName.
         */
        private String ext;

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getExt() {
            return ext;
        }
    }

    /**
     * RoomBean is the room linked to the case and is read-only here. roomNum is text, and room is
     * a boolean that is false by default, so a missing value reads the same as false.
     */
    public static class RoomBean {
        private String roomNum;
        private boolean room;

        public String getRoomNum() {
            return roomNum;
        }

        public boolean isRoom() {
            return room;
        }
    }
}
