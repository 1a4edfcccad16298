/*
 * Implements the chat UI kit's custom-message draw callback; onDraw receives the message's view
 * group and info but adds no views and reads no data.
 */
package com.belrerio.gxcourt.weiget;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class CustomMessageDraw implements IOnCustomMessageDrawListener {
    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
    }
}
