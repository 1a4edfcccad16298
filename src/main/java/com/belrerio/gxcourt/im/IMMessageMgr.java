/*
 * Wraps the Tencent IM SDK for one room at a time. initialize logs in, and jionGroup or
 * createGroup records the room id in mGroupID. The send methods wrap JSON into a custom element
 * and post it to that group. Incoming messages reach onNewMessages only after setIMMessageListener
 * registers this object with TIMManager; it filters them by mGroupID and routes each custom
 * element to the listener by cmd. Sending fails while mGroupID is null, and quitGroup and
 * destroyGroup clear it before the server replies.
 */
package com.belrerio.gxcourt.im;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belrerio.gxcourt.entity.CommonJson;
import com.belrerio.gxcourt.entity.CustomMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 直播间/调解室的 IM 群消息收发。
 * Every message is one custom element holding a CommonJson: cmd "CustomTextMsg" is a chat line
 * (data = CustomMessage with userName, userAvatar and the text in msg), cmd "CustomCmdMsg" is a
 * room command whose data JSON is handed to the listener as it is. Messages are sent to, and
 * taken from, the one group this manager has joined or created; quitting or destroying that group
 * stops the listener.
 */
public class IMMessageMgr implements TIMMessageListener {

    private static final String TAG = IMMessageMgr.class.getSimpleName();
    /**
     * Peers must use exactly these cmd strings; a group message with any other cmd is dropped in
     * onCustomData.
     */
    private static final String CMD_TEXT = "CustomTextMsg";
    private static final String CMD_CUSTOM = "CustomCmdMsg";
    // 已经是群成员 / 群 ID 已被使用
    private static final int ERR_ALREADY_MEMBER = 10013;
    private static final int ERR_GROUP_ID_IN_USE = 10025;

    private final Gson gson = new Gson();
    /**
     * Type token for a CommonJson with a raw JsonObject payload, so data stays JSON until cmd
     * decides how to read it.
     */
    private final Type jsonType = new TypeToken<CommonJson<JsonObject>>() {
    }.getType();
    private IMMessageListener mListener;
    /**
     * Id of the current room, or null when there is none; joining or creating sets it, and
     * leaveGroup clears it.
     */
    private String mGroupID;

    /**
     * The IM SDK is process-wide, so the context is not kept.
     */
    public IMMessageMgr(Context context) {
    }

    public void setIMMessageListener(IMMessageListener listener) {
        mListener = listener;
        // This registration starts delivery to onNewMessages; leaveGroup removes it, so after a
        // quit this must be called again.
        TIMManager.getInstance().addMessageListener(this);
    }

    /**
     * Logs in to IM unless already logged in. The app id was given to TUIKit.init at start-up.
     */
    public void initialize(String userID, String userSig, int sdkAppID, Callback callback) {
        // Already logged in: success is reported at once and TUIKit is not called.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            callback.onSuccess();
            return;
        }
        TUIKit.login(userID, userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The module name is dropped; only the code and the message reach the caller.
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * A null or empty value leaves that part of the profile unchanged.
     */
    public void setSelfProfile(String nickname, String faceUrl) {
        // Example: nickname "A" with an empty faceUrl sends a map with only the nick key.
        HashMap<String, Object> profile = new HashMap<>();
        if (!TextUtils.isEmpty(nickname)) {
            profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK, nickname);
        }
        if (!TextUtils.isEmpty(faceUrl)) {
            profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL, faceUrl);
        }
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Failures are only logged; the caller gets no result.
                Log.e(TAG, "modifySelfProfile failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    public void jionGroup(final String groupID, final Callback callback) {
        TIMGroupManager.getInstance().applyJoinGroup(groupID, "", new TIMCallBack() {
            @Override
            public void onSuccess() {
                // The id is kept only once the join has succeeded.
                mGroupID = groupID;
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (code == ERR_ALREADY_MEMBER) {
                    // Already being a member counts as joined: this calls the onSuccess above,
                    // which stores the id and reports success.
                    onSuccess();
                } else {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public void quitGroup(String groupID, Callback callback) {
        // The id is cleared and the listener removed before the quit request, so nothing more is
        // sent or received even if the quit fails.
        leaveGroup();
        TIMGroupManager.getInstance().quitGroup(groupID, toTIM(callback));
    }

    /**
     * On ERR_GROUP_ID_IN_USE the group (the anchor's own room from an earlier broadcast) is used
     * as it is, and the caller decides whether to go on.
     */
    public void createGroup(final String groupID, String groupType, String groupName, final Callback callback) {
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam(groupType, groupName);
        // Asks for this exact group id rather than one the server picks.
        param.setGroupId(groupID);
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onSuccess(String id) {
                // The id the server returns is stored and handed to the caller as the single
                // success argument.
                mGroupID = id;
                callback.onSuccess(id);
            }

            @Override
            public void onError(int code, String desc) {
                if (code == ERR_GROUP_ID_IN_USE) {
                    // Storing the id lets sending work if the caller goes on; the error is still
                    // reported.
                    mGroupID = groupID;
                }
                callback.onError(code, desc);
            }
        });
    }

    public void destroyGroup(String groupID, Callback callback) {
        // Same order as quitGroup: local state is dropped before the delete request.
        leaveGroup();
        TIMGroupManager.getInstance().deleteGroup(groupID, toTIM(callback));
    }

    public void sendGroupTextMessage(String userName, String headPic, String text, Callback callback) {
        CommonJson<CustomMessage> json = new CommonJson<>();
        // Example: userName "A" and text "hi" serialise to
        // {"cmd":"CustomTextMsg","data":{"userName":"A",…,"msg":"hi"}}.
        json.cmd = CMD_TEXT;
        json.data = new CustomMessage();
        json.data.userName = userName;
        json.data.userAvatar = headPic;
        json.data.msg = text;
        sendGroupMessage(gson.toJson(json), callback);
    }

    /**
     * @param data a CommonJson with cmd "CustomCmdMsg", already serialised by the caller
     */
    public void sendGroupCustomMessage(String data, Callback callback) {
        sendGroupMessage(data, callback);
    }

    private void sendGroupMessage(String json, final Callback callback) {
        // No room yet, or it was already left: fail locally with code -1 and send nothing.
        if (mGroupID == null) {
            callback.onError(-1, "not in a group");
            return;
        }
        TIMCustomElem elem = new TIMCustomElem();
        // onNewMessages decodes with the same UTF-8 charset.
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, mGroupID);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // The sent TIMMessage is not passed on; success carries no arguments.
                callback.onSuccess();
            }
        });
    }

    private void leaveGroup() {
        mGroupID = null;
        TIMManager.getInstance().removeMessageListener(this);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // With no listener set, messages are not read at all.
        if (mListener == null) {
            return false;
        }
        for (TIMMessage msg : msgs) {
            TIMConversation conversation = msg.getConversation();
            boolean group = conversation.getType() == TIMConversationType.Group;
            // Group messages from any room other than mGroupID are skipped; C2C messages always
            // pass this check.
            if (group && !TextUtils.equals(conversation.getPeer(), mGroupID)) {
                continue;
            }
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                if (elem.getType() == TIMElemType.GroupSystem) {
                    TIMGroupSystemElem systemElem = (TIMGroupSystemElem) elem;
                    // A delete notice for the current room is the only group system event handled.
                    if (systemElem.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE
                            && TextUtils.equals(systemElem.getGroupId(), mGroupID)) {
                        // This only notifies; mGroupID stays set until leaveGroup clears it.
                        mListener.onGroupDestroyed(mGroupID);
                    }
                } else if (elem.getType() == TIMElemType.Custom) {
                    byte[] data = ((TIMCustomElem) elem).getData();
                    // Empty custom payloads are ignored.
                    if (data != null && data.length > 0) {
                        onCustomData(group, conversation.getPeer(), msg.getSender(), new String(data, StandardCharsets.UTF_8));
                    }
                }
            }
        }
        // Returns false for every batch, whatever was handled.
        return false;
    }

    private void onCustomData(boolean group, String groupID, String sender, String content) {
        CommonJson<JsonObject> json;
        try {
            // Content that is not valid JSON throws here and is logged and dropped.
            json = gson.fromJson(content, jsonType);
        } catch (JsonParseException e) {
            Log.e(TAG, "not a room message: " + content);
            return;
        }
        // Without cmd or data the message is ignored silently.
        if (json == null || json.cmd == null || json.data == null) {
            return;
        }
        if (!group) {
            // Any C2C message reaches onC2CCustomMessage, whatever its cmd, and no group id is
            // passed.
            mListener.onC2CCustomMessage(sender, json.cmd, json.data.toString());
        } else if (CMD_TEXT.equals(json.cmd)) {
            // Example: data {"userName":"A","userAvatar":"u","msg":"hi"} yields
            // onGroupTextMessage(group, sender, "A", "u", "hi").
            CustomMessage text = gson.fromJson(json.data, CustomMessage.class);
            mListener.onGroupTextMessage(groupID, sender, text.userName, text.userAvatar, text.msg);
        } else if (CMD_CUSTOM.equals(json.cmd)) {
            // The command's data goes out as JSON text, e.g. {"k":1}, for the listener to parse.
            mListener.onGroupCustomMessage(groupID, sender, json.data.toString());
        }
    }

    /**
     * Adapts the SDK's no-result callback to Callback; success passes no arguments.
     */
    private static TIMCallBack toTIM(final Callback callback) {
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        };
    }

    public interface Callback {
        void onError(int errCode, String errInfo);

        /**
         * createGroup passes the group id as the only argument; every other success in this class
         * passes none.
         */
        void onSuccess(Object... args);
    }

    /**
     * onNewMessages drives four of these: group text, group custom, C2C custom and group
     * destroyed.
     */
    public interface IMMessageListener {
        void onConnected();

        void onDisconnected();

        void onPusherChanged();

        void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String message);

        void onGroupCustomMessage(String groupID, String senderID, String message);

        void onC2CCustomMessage(String sendID, String cmd, String message);

        void onGroupDestroyed(String groupID);

        void onDebugLog(String log);

        void onGroupMemberEnter(String groupID, ArrayList<TIMUserProfile> users);

        void onGroupMemberExit(String groupID, ArrayList<TIMUserProfile> users);

        void onForceOffline();
    }
}
