/*
 * Turns a launch intent's extras into the chat message that a tapped offline push points to.
 * parseOfflineMessage keeps no state between calls and builds a fresh Gson for each one.
 */
package com.belrerio.gxcourt.im.thirdpush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

/**
 * 解析离线推送点击后带进来的消息。The push channels put the IM payload in the "ext" extra as
 * {"entity": {...}}; a notification without it (or an ordinary start) gives null.
 */
public class OfflineMessageDispatcher {

    private static final String TAG = OfflineMessageDispatcher.class.getSimpleName();

    /**
     * Gson fills this field by its name, so renaming entity would stop every payload from parsing.
     */
    private static class OfflineMessageContainerBean {
        OfflineMessageBean entity;
    }

    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        String ext = bundle.getString("ext");
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            OfflineMessageContainerBean container = new Gson().fromJson(ext, OfflineMessageContainerBean.class);
            // A payload whose entity has no sender counts as no message; for example, {"entity":
            // {}} returns null.
            if (container == null || container.entity == null || TextUtils.isEmpty(container.entity.sender)) {
                return null;
            }
            return container.entity;
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "bad offline message: " + ext);
            return null;
        }
    }
}
