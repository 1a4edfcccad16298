// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which is not served; only what the
// app calls. It runs on the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/**
 * Wraps a new or received IM message as a MessageInfo typed by its first element. Unlike TUIKit,
 * which also tells apart sound, video, face and group tip elements, this stub counts every element
 * other than text, image and file as custom.
 */
public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        return build(elem);
    }

    public static MessageInfo buildImageMessage(String path) {
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        return build(elem);
    }

    public static MessageInfo buildFileMessage(Uri uri) {
        TIMFileElem elem = new TIMFileElem();
        elem.setPath(uri.toString());
        elem.setFileName(uri.getLastPathSegment());
        return build(elem);
    }

    /** A message not sent yet counts as the user's own. */
    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        info.timMessage = msg;
        info.fromUser = msg.getSender();
        info.self = msg.getSender() == null || msg.isSelf();
        info.msgTime = msg.timestamp() > 0 ? msg.timestamp() : System.currentTimeMillis() / 1000;
        TIMElem elem = msg.getElementCount() > 0 ? msg.getElement(0) : null;
        if (elem instanceof TIMTextElem) {
            info.msgType = MessageInfo.MSG_TYPE_TEXT;
            info.extra = ((TIMTextElem) elem).getText();
        } else if (elem instanceof TIMImageElem) {
            info.msgType = MessageInfo.MSG_TYPE_IMAGE;
            info.extra = "[图片]";
        } else if (elem instanceof TIMFileElem) {
            info.msgType = MessageInfo.MSG_TYPE_FILE;
            info.extra = "[文件] " + ((TIMFileElem) elem).getFileName();
        } else {
            info.msgType = MessageInfo.MSG_TYPE_CUSTOM;
            info.extra = "[自定义消息]";
        }
        return info;
    }

    private static MessageInfo build(TIMElem elem) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return TIMMessage2MessageInfo(msg);
    }
}
