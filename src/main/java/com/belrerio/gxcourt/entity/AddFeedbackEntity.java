/*
 * Collects one feedback message through setters only. No getters exist, so the values leave the
 * object only through code that reads the fields directly.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Request body for /client/leavemessage/add: a new feedback (parentId 0) or a reply to one (parentId = its id).
 */
public class AddFeedbackEntity {
    /**
     * An int that stays 0 if setUserId is never called, while the String fields stay null.
     */
    private int userId;
    private String userType;
    private String username;
    private String phone;
    private String title;
    private String message;
    private List<String> picUrl;
    /**
     * An Integer, so besides 0 or an id it can be left null when never set.
     */
    private Integer parentId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPicUrl(List<String> picUrl) {
        this.picUrl = picUrl;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }
}
