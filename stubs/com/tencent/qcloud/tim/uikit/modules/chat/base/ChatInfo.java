// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which is not served; only what the
// app calls. It runs on the IM SDK stand-in.
// The chat screen's setup, passed in intents; this app's TUIKit build adds the lawyer id, the
// free flag and whether the chat was opened from a mediation room.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    private String chatName;
    /** TIMConversationType.C2C.value() or Group.value() */
    private int type;
    private String id;
    private String lawyerId;
    private boolean free;
    private boolean fromMuitiRoom;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean getIsFromMuitiRoom() {
        return fromMuitiRoom;
    }

    public void setFromMuitiRoom(boolean fromMuitiRoom) {
        this.fromMuitiRoom = fromMuitiRoom;
    }

    @Override
    public String toString() {
        return "ChatInfo{type=" + type + ", id=" + id + ", chatName=" + chatName + ", lawyerId=" + lawyerId
                + ", free=" + free + ", fromMuitiRoom=" + fromMuitiRoom + "}";
    }
}
