// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which is not served; only what the
// app calls. It runs on the IM SDK stand-in.
// The input bar: a text box, a "+" button opening the "more" panel (album, camera, calls, file and
// the app's own actions, as enabled) and a send button. This app's TUIKit build hands send, media,
// file and call clicks to the app's listeners; the app then calls sendMessageInfo, sendPhoto or
// sendFile, and the message goes out through the MessageHandler (ChatLayout).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class InputLayout extends LinearLayout {

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    /** type: the MessageInfo type of what is to be sent (text here). */
    public interface OnInputListener {
        void onInput(int type);
    }

    /** type: 1 album, 2 camera. */
    public interface OnMediaListener {
        void onMedia(int type);
    }

    public interface OnFileListener {
        void onFile();
    }

    public interface OnVideoCallListener {
        void onVideoCall();
    }

    public interface OnAudioCallListener {
        void onAudioCall();
    }

    private final EditText input;
    private final HorizontalScrollView morePanel;
    private final LinearLayout moreGroup;
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    private boolean captureDisabled;
    private boolean sendPhotoDisabled;
    private boolean sendFileDisabled;
    private boolean videoCallEnabled;
    private boolean audioCallEnabled;
    private MessageHandler messageHandler;
    private OnInputListener onInputListener;
    private OnMediaListener onMediaListener;
    private OnFileListener onFileListener;
    private OnVideoCallListener onVideoCallListener;
    private OnAudioCallListener onAudioCallListener;

    public InputLayout(Context context) {
        this(context, null);
    }

    /**
     * Unlike TUIKit's input bar, which is inflated from a layout and also offers a voice input
     * switch and an emoji panel, this stub builds only a text box, a "+" button and a send button
     * in code.
     */
    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        morePanel = new HorizontalScrollView(context);
        moreGroup = new LinearLayout(context);
        morePanel.addView(moreGroup);
        morePanel.setVisibility(GONE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(v -> {
            if (morePanel.getVisibility() == VISIBLE) {
                hideInputMoreLayout();
            } else {
                showInputMoreLayout();
            }
        });
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            if (TextUtils.isEmpty(input.getText())) {
                return;
            }
            if (onInputListener != null) {
                onInputListener.onInput(MessageInfo.MSG_TYPE_TEXT);
            } else {
                sendMessageInfo(MessageInfo.MSG_TYPE_TEXT);
            }
        });
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(more);
        bar.addView(send);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(morePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    /** Sends the typed text (the only kind typed here) and clears the box. */
    public void sendMessageInfo(int type) {
        String text = input.getText().toString();
        if (type != MessageInfo.MSG_TYPE_TEXT || text.isEmpty()) {
            return;
        }
        input.setText("");
        send(MessageInfoUtil.buildTextMessage(text));
    }

    public void sendPhoto(String path) {
        send(MessageInfoUtil.buildImageMessage(path));
    }

    /** Lets the user pick a file (system picker) and sends it. */
    public void sendFile() {
        Context context = getContext();
        while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof ComponentActivity)) {
            return;
        }
        List<ActivityResultLauncher<String>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) context).getActivityResultRegistry().register("tuikit_send_file",
                new ActivityResultContracts.GetContent(), uri -> {
                    launcher.get(0).unregister();
                    if (uri != null) {
                        send(MessageInfoUtil.buildFileMessage(uri));
                    }
                }));
        launcher.get(0).launch("*/*");
    }

    private void send(MessageInfo info) {
        if (messageHandler != null) {
            messageHandler.sendMessage(info);
        }
    }

    public void addAction(InputMoreActionUnit action) {
        actions.add(action);
    }

    public void hideInputMoreLayout() {
        morePanel.setVisibility(GONE);
    }

    private void showInputMoreLayout() {
        moreGroup.removeAllViews();
        if (!sendPhotoDisabled) {
            addMoreButton("相册", 0, v -> {
                if (onMediaListener != null) {
                    onMediaListener.onMedia(1);
                }
            });
        }
        if (!captureDisabled) {
            addMoreButton("拍照", 0, v -> {
                if (onMediaListener != null) {
                    onMediaListener.onMedia(2);
                }
            });
        }
        if (videoCallEnabled) {
            addMoreButton("视频通话", 0, v -> {
                if (onVideoCallListener != null) {
                    onVideoCallListener.onVideoCall();
                }
            });
        }
        if (audioCallEnabled) {
            addMoreButton("语音通话", 0, v -> {
                if (onAudioCallListener != null) {
                    onAudioCallListener.onAudioCall();
                }
            });
        }
        if (!sendFileDisabled) {
            addMoreButton("文件", 0, v -> {
                if (onFileListener != null) {
                    onFileListener.onFile();
                } else {
                    sendFile();
                }
            });
        }
        for (InputMoreActionUnit action : actions) {
            addMoreButton(getContext().getString(action.getTitleId()), action.getIconResId(), action.getOnClickListener());
        }
        morePanel.setVisibility(VISIBLE);
    }

    private void addMoreButton(String title, int iconResId, View.OnClickListener listener) {
        TextView button = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setGravity(Gravity.CENTER);
        button.setText(title);
        button.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
        button.setOnClickListener(listener);
        moreGroup.addView(button);
    }

    public void disableCaptureAction(boolean disable) {
        captureDisabled = disable;
    }

    public void disableSendPhotoAction(boolean disable) {
        sendPhotoDisabled = disable;
    }

    /** This stand-in records no video, so there is no such action to hide or show. */
    public void disableVideoRecordAction(boolean disable) {
    }

    public void disableSendFileAction(boolean disable) {
        sendFileDisabled = disable;
    }

    public void enableVideoCall(boolean enable) {
        videoCallEnabled = enable;
    }

    public void enableAudioCall(boolean enable) {
        audioCallEnabled = enable;
    }

    public void setOnInputListener(OnInputListener listener) {
        onInputListener = listener;
    }

    public void setOnMediaListener(OnMediaListener listener) {
        onMediaListener = listener;
    }

    public void setOnFileListener(OnFileListener listener) {
        onFileListener = listener;
    }

    public void setOnVideoCallListener(OnVideoCallListener listener) {
        onVideoCallListener = listener;
    }

    public void setOnAudioCallListener(OnAudioCallListener listener) {
        onAudioCallListener = listener;
    }
}
