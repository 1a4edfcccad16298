/*
 * Serializable room message carrying text, an integer command, formId and to strings, a send type
 * and the sender's display name, accessed through plain getters and setters. Because it implements
 * Serializable, its non-transient fields make up its Java-serialized form.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;

public class MuitiRoomMsg implements Serializable {
    private String text;
    private int cmd;
    private String formId, to;
    private int sendType;
    private String fromUserName;

    public MuitiRoomMsg(String text, int cmd, String formId, String to, int sendType, String fromUserName) {
        this.text = text;
        this.cmd = cmd;
        this.formId = formId;
        this.to = to;
        this.sendType = sendType;
        this.fromUserName = fromUserName;
    }

    /**
     * The no-argument constructor leaves every string null and both ints 0 until the setters are
     * called.
     */
    public MuitiRoomMsg() {

    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }
}
