/*
 * Describes a room to enter: its id, number, title and an int appId. id and title can be
 * overwritten, while the number and appId can only be read.
 */
package com.belrerio.gxcourt.entity;

import java.io.Serializable;

/**
 * A room to join (case mediation or consultation).
 */
public class RoomEntity {
    /**
     * Serializable, so a whole room can be handed on as one value; every field is a String or int.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String roomNum;
        private String roomTitle;
        private int appId;

        public String getId() {
            return id;
        }

        public String getRoomNum() {
            return roomNum;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public int getAppId() {
            return appId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }
    }
}
