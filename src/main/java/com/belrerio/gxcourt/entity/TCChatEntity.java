/*
 * Chat list item with content, sender name and integer type. equals and hashCode use all three
 * fields, so equal messages compare and hash alike.
 */
package com.belrerio.gxcourt.entity;

public class TCChatEntity {

    private String content;
    private String grpSendName;


    /**
     * Returns an empty string instead of null, but equals compares the raw field. A null name and
     * an empty name therefore count as different even though both display as empty.
     */
    public String getSenderName() {
        return grpSendName == null ? "" : grpSendName;
    }

    public void setSenderName(String senderName) {
        this.grpSendName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TCChatEntity))
            return false;
        TCChatEntity msg = (TCChatEntity) obj;
        if (getType() != msg.getType()) {
            return false;
        }
        if (grpSendName != null? !grpSendName.equals(msg.grpSendName):msg.grpSendName != null) {
            return false;
        }

        boolean ret = true;
        ret = getContent() != null ? getContent().equals(msg.getContent()) : msg.getContent() == null;
        return ret;
    }

    @Override
    public int hashCode() {
        int ret = 0;
        ret += grpSendName != null ? grpSendName.hashCode() : 0;
        // Combines the same three fields that equals checks, so equal objects always produce equal
        // hashes.
        ret = ret * 31 + (getContent() != null ? getContent().hashCode() : 0);
        ret = ret * 31 + getType();
        return ret;
    }

}
