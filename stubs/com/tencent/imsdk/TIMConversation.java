// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and cannot run on the JVM.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance().send(type, peer, msg, callBack);
    }

    public long getUnreadMessageNum() {
        return TIMManager.getInstance().unread(type, peer);
    }

    /** Marks the messages up to lastRead (all of them when null) as read by the user logged in. */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callBack) {
        TIMManager.getInstance().markRead(type, peer, lastRead);
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /** Up to count messages older than lastMsg (the newest when null), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        List<TIMMessage> all = TIMManager.getInstance().messagesOf(type, peer);
        List<TIMMessage> page = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
            if (lastMsg == null || all.get(i).seq < lastMsg.seq) {
                page.add(all.get(i));
            }
        }
        callBack.onSuccess(page);
    }
}
