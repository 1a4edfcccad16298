// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and cannot run on the JVM.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    // set when the message is sent (TIMManager.send) or made by the group manager
    String sender;
    TIMConversationType type;
    String receiver;
    long time;
    long seq;
    /** the receiver whose copy this is (handed to its listeners); null: seen by the user logged in */
    String viewer;

    /** A receiver's copy: the same message, seen from that user's side. */
    TIMMessage copyFor(String user) {
        TIMMessage copy = new TIMMessage();
        copy.elems.addAll(elems);
        copy.sender = sender;
        copy.type = type;
        copy.receiver = receiver;
        copy.time = time;
        copy.seq = seq;
        copy.viewer = user;
        return copy;
    }

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(viewer != null ? viewer : TIMManager.getInstance().getLoginUser());
    }

    /** Seconds since the epoch when it was sent. */
    public long timestamp() {
        return time;
    }

    /** The conversation as the holder of this copy sees it: in C2C the peer is the other side. */
    public TIMConversation getConversation() {
        if (type == null) {
            return null;
        }
        boolean fromPeer = type == TIMConversationType.C2C && !isSelf();
        return new TIMConversation(type, fromPeer ? sender : receiver);
    }
}
