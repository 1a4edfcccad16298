// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk 5.1.62), which needs its native library
// and cannot run on the JVM.
// Profiles are kept in memory (TIMManager), set by their owner and read by anyone.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /** Keys TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK and _FACEURL, String values. */
    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callBack) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        TIMUserProfile profile = TIMManager.getInstance().profile(me);
        if (profileMap.get(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK) != null) {
            profile.nickName = String.valueOf(profileMap.get(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK));
        }
        if (profileMap.get(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL) != null) {
            profile.faceUrl = String.valueOf(profileMap.get(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL));
        }
        callBack.onSuccess();
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        List<TIMUserProfile> list = new ArrayList<>();
        for (String id : identifiers) {
            list.add(TIMManager.getInstance().profile(id));
        }
        callBack.onSuccess(list);
    }
}
