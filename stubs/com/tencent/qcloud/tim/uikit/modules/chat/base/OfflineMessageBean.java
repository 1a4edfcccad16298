// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which is not served; only what the
// app calls. It runs on the IM SDK stand-in.
// What an offline push carries to open a chat: the conversation type and who sent it.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class OfflineMessageBean {
    /** TIMConversationType.C2C.value() or Group.value() */
    public int chatType = 1;
    public String sender = "";
}
