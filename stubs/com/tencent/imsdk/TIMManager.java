// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and cannot run on the JVM.
// Here it is a message bus inside this process: login and logout succeed locally and remember
// the user; every message sent is kept in memory (conversations, history and unread counts are read
// from there) and is handed at once to the listeners of its receivers in this process. A listener
// belongs to the user logged in when it was added (or, when none was, to whoever is logged in when a
// message comes), so a sender does not get its own messages back.
package com.tencent.imsdk;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private static class Registration {
        final TIMMessageListener listener;
        final String owner;

        Registration(TIMMessageListener listener, String owner) {
            this.listener = listener;
            this.owner = owner;
        }
    }

    private String loginUser;
    private final List<Registration> listeners = new ArrayList<>();
    private final List<TIMMessage> messages = new ArrayList<>();
    /** user|type|peer -> seq of the last message that user has read there */
    private final Map<String, Long> readSeq = new HashMap<>();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private long lastSeq;

    public static TIMManager getInstance() {
        return instance;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier)) {
            callBack.onError(6017, "invalid identifier");
            return;
        }
        loginUser = identifier;
        callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        callBack.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** 1 logged in, 3 logged out (the values of V2TIMManager.V2TIM_STATUS_*). */
    public int getLoginStatus() {
        return loginUser != null ? 1 : 3;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(new Registration(listener, loginUser));
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.removeIf(r -> r.listener == listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** The conversations of the user logged in: C2C chats, and groups they are in or wrote to. */
    public List<TIMConversation> getConversationList() {
        Map<String, TIMConversation> found = new LinkedHashMap<>();
        if (loginUser == null) {
            return new ArrayList<>();
        }
        for (TIMMessage m : messages) {
            boolean mine = m.type == TIMConversationType.C2C
                    ? loginUser.equals(m.sender) || loginUser.equals(m.receiver)
                    : loginUser.equals(m.sender) || TIMGroupManager.getInstance().members(m.receiver).contains(loginUser);
            if (mine) {
                TIMConversation c = m.getConversation();
                found.put(c.getType() + "|" + c.getPeer(), c);
            }
        }
        return new ArrayList<>(found.values());
    }

    void send(TIMConversationType type, String peer, TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        if (loginUser == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        Collection<String> receivers = Collections.singleton(peer);
        if (type == TIMConversationType.Group) {
            if (TIMGroupManager.getInstance().isSilenced(peer, loginUser)) {
                callBack.onError(10017, "muted in group " + peer);
                return;
            }
            receivers = TIMGroupManager.getInstance().members(peer);
        }
        msg.sender = loginUser;
        msg.type = type;
        msg.receiver = peer;
        msg.time = System.currentTimeMillis() / 1000;
        msg.seq = ++lastSeq;
        messages.add(msg);
        callBack.onSuccess(msg);
        deliver(msg, receivers);
    }

    void deliver(TIMMessage msg, Collection<String> receivers) {
        for (Registration r : new ArrayList<>(listeners)) {
            String owner = r.owner != null ? r.owner : loginUser;
            if (owner != null && !owner.equals(msg.sender) && receivers.contains(owner)) {
                r.listener.onNewMessages(Collections.singletonList(msg.copyFor(owner)));
            }
        }
    }

    /** The messages of a conversation as the user logged in sees it, oldest first. */
    List<TIMMessage> messagesOf(TIMConversationType type, String peer) {
        List<TIMMessage> list = new ArrayList<>();
        for (TIMMessage m : messages) {
            if (m.type == type && (type == TIMConversationType.Group
                    ? peer.equals(m.receiver)
                    : loginUser.equals(m.sender) && peer.equals(m.receiver)
                    || peer.equals(m.sender) && loginUser.equals(m.receiver))) {
                list.add(m);
            }
        }
        return list;
    }

    long unread(TIMConversationType type, String peer) {
        if (loginUser == null) {
            return 0;
        }
        Long read = readSeq.get(loginUser + "|" + type + "|" + peer);
        long count = 0;
        for (TIMMessage m : messagesOf(type, peer)) {
            if (!loginUser.equals(m.sender) && (read == null || m.seq > read)) {
                count++;
            }
        }
        return count;
    }

    /** Read by the holder of upTo (a listener's copy belongs to its owner), else by the user logged in. */
    void markRead(TIMConversationType type, String peer, TIMMessage upTo) {
        String user = upTo != null && upTo.viewer != null ? upTo.viewer : loginUser;
        if (user != null) {
            readSeq.put(user + "|" + type + "|" + peer, upTo != null ? upTo.seq : lastSeq);
        }
    }

    TIMUserProfile profile(String identifier) {
        return profiles.computeIfAbsent(identifier, TIMUserProfile::new);
    }
}
