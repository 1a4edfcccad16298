/*
 * Carries three ints, set one by one through setters and read back through getters.
 */
package com.belrerio.gxcourt.entity;

/**
 * Event payload telling the circle lists which post (platformID) and positions changed.
 */
public class NotifyCircleDelEntity {
    private int platformID;
    /**
     * Ints default to 0, and 0 is also the first position, so an unset position cannot be told
     * apart from the first item.
     */
    private int position;
    private int parentPosition;

    public int getPlatformID() {
        return platformID;
    }

    public void setPlatformID(int platformID) {
        this.platformID = platformID;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }
}
