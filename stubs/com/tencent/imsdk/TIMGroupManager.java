// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and cannot run on the JVM.
// Groups are kept in memory. Rooms and lives are groups the app's server makes, which this
// process never sees made, so a group is taken to exist from the first call that names it;
// createGroup fails with 10025 only when someone already created that id here.
// Joining answers later on the main thread, as the SDK does.
// Joining and quitting send tips, and deleting sends a system message, to the other members.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();
    static final int ROLE_OWNER = 400;
    static final int ROLE_NORMAL = 200;

    private static class Group {
        String owner;
        boolean silenceAll;
        /** member -> end of their silence, seconds since the epoch (0: may talk) */
        final Map<String, Long> members = new LinkedHashMap<>();
    }

    private final Map<String, Group> groups = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public static class CreateGroupParam {
        String groupId;

        /** Type and name are not kept: nothing here reads them. */
        public CreateGroupParam(String type, String name) {
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    public static class ModifyGroupInfoParam {
        final String groupId;
        boolean silenceAll;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }

        public void setSilenceAll(boolean silenceAll) {
            this.silenceAll = silenceAll;
        }
    }

    public static class ModifyMemberInfoParam {
        final String groupId;
        final String identifier;
        long silence;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        /** Seconds of silence from now; 0 lifts it. */
        public void setSilence(long silence) {
            this.silence = silence;
        }
    }

    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> callBack) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        String id = param.groupId != null ? param.groupId : "@TGS#" + (groups.size() + 1);
        Group g = group(id);
        if (g.owner != null) {
            callBack.onError(10025, "group id " + id + " is used");
            return;
        }
        g.owner = me;
        g.members.put(me, 0L);
        callBack.onSuccess(id);
    }

    public void deleteGroup(String groupId, TIMCallBack callBack) {
        Group g = groups.remove(groupId);
        if (g != null) {
            TIMMessage msg = tip(new TIMGroupSystemElem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE, groupId, null), groupId);
            msg.sender = TIMManager.getInstance().getLoginUser();
            TIMManager.getInstance().deliver(msg, g.members.keySet());
        }
        callBack.onSuccess();
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        // As the SDK does, the answer comes later on the main thread, so the caller's own set-up
        // (e.g. a live room's views) is done first.
        main.post(() -> {
            Group g = group(groupId);
            g.members.putIfAbsent(me, 0L);
            callBack.onSuccess();
            sendTip(TIMGroupTipsType.Join, groupId, me, g);
        });
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        Group g = group(groupId);
        g.members.remove(me);
        callBack.onSuccess();
        sendTip(TIMGroupTipsType.Quit, groupId, me, g);
    }

    public void modifyGroupInfo(ModifyGroupInfoParam param, TIMCallBack callBack) {
        group(param.groupId).silenceAll = param.silenceAll;
        callBack.onSuccess();
    }

    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callBack) {
        Group g = group(param.groupId);
        if (!g.members.containsKey(param.identifier)) {
            callBack.onError(10007, param.identifier + " is not in group " + param.groupId);
            return;
        }
        g.members.put(param.identifier, param.silence > 0 ? System.currentTimeMillis() / 1000 + param.silence : 0L);
        callBack.onSuccess();
    }

    /** The members among identifiers. */
    public void getGroupMembersInfo(String groupId, List<String> identifiers, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        Group g = group(groupId);
        for (String id : identifiers) {
            if (g.members.containsKey(id)) {
                list.add(new TIMGroupMemberInfo(id, id.equals(g.owner) ? ROLE_OWNER : ROLE_NORMAL, g.members.get(id)));
            }
        }
        callBack.onSuccess(list);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        getGroupMembersInfo(groupId, new ArrayList<>(group(groupId).members.keySet()), callBack);
    }

    Set<String> members(String groupId) {
        Group g = groups.get(groupId);
        return g == null ? Collections.emptySet() : new HashSet<>(g.members.keySet());
    }

    /** Muted members, and everyone but the owner while the whole group is muted, may not send. */
    boolean isSilenced(String groupId, String user) {
        Group g = group(groupId);
        Long end = g.members.get(user);
        return end != null && end * 1000 > System.currentTimeMillis() || g.silenceAll && !user.equals(g.owner);
    }

    private Group group(String groupId) {
        return groups.computeIfAbsent(groupId, id -> new Group());
    }

    private void sendTip(TIMGroupTipsType tipsType, String groupId, String user, Group g) {
        TIMMessage msg = tip(new TIMGroupTipsElem(tipsType, groupId, TIMManager.getInstance().profile(user)), groupId);
        msg.sender = user;
        TIMManager.getInstance().deliver(msg, g.members.keySet());
    }

    private static TIMMessage tip(TIMElem elem, String groupId) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        msg.type = TIMConversationType.Group;
        msg.receiver = groupId;
        msg.time = System.currentTimeMillis() / 1000;
        return msg;
    }
}
