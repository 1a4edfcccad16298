// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which is not served; only what the
// app calls. It runs on the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit instance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** Hands the conversations of the user logged in (a List of TIMConversation) to the callback. */
    public void loadConversation(IUIKitCallBack callBack) {
        if (TIMManager.getInstance().getLoginStatus() != 1) {
            callBack.onError("ConversationManagerKit", 6014, "not logged in");
            return;
        }
        callBack.onSuccess(TIMManager.getInstance().getConversationList());
    }

    /** The unread messages over all conversations of the user logged in, counted now. */
    public int getUnreadTotal() {
        int total = 0;
        List<TIMConversation> list = TIMManager.getInstance().getConversationList();
        for (TIMConversation conversation : list) {
            total += conversation.getUnreadMessageNum();
        }
        return total;
    }
}
