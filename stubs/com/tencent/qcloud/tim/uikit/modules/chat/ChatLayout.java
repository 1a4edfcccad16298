// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which is not served; only what the
// app calls. It runs on the IM SDK stand-in.
// The chat screen: title bar, message list and input bar, over one IM conversation. It shows the
// conversation's messages kept by the IM stand-in, marks them read, sends what the input bar gives
// it and adds the peer's new messages as they come.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout {
    private static final String TAG = "ChatLayout";
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final TIMMessageListener messageListener = this::onNewMessages;
    private TIMConversation conversation;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Back on the title bar closes the screen; the input bar sends into this chat. */
    public void initDefault() {
        // Only back and send are wired here. No long-press message actions or load-more handler
        // are set, unlike the kit's chat layout.
        titleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        inputLayout.setMessageHandler(this::sendMessage);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        titleBar.setTitle(chatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        TIMConversationType type = chatInfo.getType() == TIMConversationType.Group.value()
                ? TIMConversationType.Group : TIMConversationType.C2C;
        conversation = TIMManager.getInstance().getConversation(type, chatInfo.getId());
        // the whole conversation: it is kept in memory
        conversation.getMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "load messages failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> newestFirst) {
                List<MessageInfo> infos = new ArrayList<>();
                for (int i = newestFirst.size() - 1; i >= 0; i--) {
                    infos.add(MessageInfoUtil.TIMMessage2MessageInfo(newestFirst.get(i)));
                }
                // The list is filled once, with every message. Scrolling up never pages in older
                // messages, as it does in the kit's chat layout.
                messageLayout.setMessages(infos);
            }
        });
        conversation.setReadMessage(null, null);
        TIMManager.getInstance().removeMessageListener(messageListener);
        TIMManager.getInstance().addMessageListener(messageListener);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public void sendMessage(MessageInfo info) {
        if (conversation == null) {
            return;
        }
        conversation.sendMessage(info.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastLongMessage("发送失败: " + code + " " + desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                messageLayout.addMessageInfo(MessageInfoUtil.TIMMessage2MessageInfo(msg));
            }
        });
    }

    /**
     * Only the message listener is detached here. The kit's layout also stops audio playback and
     * ends its chat session on exit.
     */
    public void exitChat() {
        TIMManager.getInstance().removeMessageListener(messageListener);
    }

    private boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            TIMConversation from = msg.getConversation();
            if (conversation != null && from.getType() == conversation.getType()
                    && from.getPeer().equals(conversation.getPeer())) {
                messageLayout.addMessageInfo(MessageInfoUtil.TIMMessage2MessageInfo(msg));
                conversation.setReadMessage(msg, null);
            }
        }
        return false;
    }
}
