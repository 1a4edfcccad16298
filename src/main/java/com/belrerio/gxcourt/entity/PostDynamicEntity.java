/*
 * Holds a post to send: user id, text and picture paths, set through setters, with nothing in the
 * class reading them back; an unset userId stays 0 and unset picPaths stays null.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Request body for /client/platform/replace (publish a circle post).
 */
public class PostDynamicEntity {
    private int userId;
    private String content;
    private List<String> picPaths;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPicPaths(List<String> picPaths) {
        this.picPaths = picPaths;
    }
}
