/*
 * Chat message model carrying sender name, avatar, command, text and a mute flag. Each instance is
 * stamped with the current member id as its sender when it is constructed.
 */
package com.belrerio.gxcourt.entity;

import com.belrerio.gxcourt.global.CommonUtil;

public class CustomMessage {
    public String userName;
    public String userAvatar;
    public String cmd;
    public String msg;
    /**
     * Evaluated once per construction, so each instance keeps the member id that was current when
     * it was created, turned into text by String.valueOf.
     */
    public String sendID = String.valueOf(CommonUtil.getMemberId()); // 发送人id


    /**
     * 扩展字段
     */
    public boolean isMute; //是否被禁言

    /**
     * The string includes only userName, userAvatar, cmd and msg, leaving out sendID and isMute.
     */
    @Override
    public String toString() {
        return "CustomMessage{" +
                "userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", cmd='" + cmd + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
