// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and cannot run on the JVM.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    /**
     * The members of the group with their profiles. filter: V2TIMGroupMemberFullInfo's
     * V2TIM_GROUP_MEMBER_FILTER_ALL, _OWNER or _COMMON (everyone but the owner).
     */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        // nextSeq is ignored here: this stub hands back every matching member in one call, whereas
        // the SDK returns the list in pages, starting from the nextSeq given.
        TIMGroupManager.getInstance().getGroupMembers(groupID, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> members) {
                List<String> ids = new ArrayList<>();
                for (TIMGroupMemberInfo m : members) {
                    int bit = m.getRole() == 400 ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER
                            : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON;
                    if (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL || (filter & bit) != 0) {
                        ids.add(m.getUser());
                    }
                }
                TIMFriendshipManager.getInstance().getUsersProfile(ids, false, new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> profiles) {
                        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
                        for (TIMUserProfile p : profiles) {
                            list.add(new V2TIMGroupMemberFullInfo(p.getIdentifier(), p.getNickName(), p.getFaceUrl()));
                        }
                        callback.onSuccess(new V2TIMGroupMemberInfoResult(list));
                    }
                });
            }
        });
    }
}
