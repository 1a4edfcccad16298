// Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit), which is not served; only what the
// app calls. It runs on the IM SDK stand-in.
// The message list: a RecyclerView with one row per message (time when 5 minutes passed since the
// one before, sender, text in a bubble), own messages on the right.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {

    /** position: the adapter position, counting one header row before the messages as TUIKit does. */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private Drawable leftBubble;
    private Drawable rightBubble;
    private int chatTimeFontColor = Color.GRAY;
    private int chatTimeFontSize = 12;
    private int leftFontColor = Color.BLACK;
    private int rightFontColor = Color.BLACK;
    private int contentFontSize = 15;
    private int leftNameVisibility = VISIBLE;
    private int rightNameVisibility = VISIBLE;
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter());
    }

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        scrollToEnd();
    }

    public void addMessageInfo(MessageInfo info) {
        messages.add(info);
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToEnd();
    }

    public void scrollToEnd() {
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    /** No avatars are drawn by this stand-in. */
    public void setAvatarRadius(int radius) {
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
    }

    public void setChatTimeFontColor(int color) {
        chatTimeFontColor = color;
    }

    public void setChatTimeFontSize(int size) {
        chatTimeFontSize = size;
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
    }

    public void setRightChatContentFontColor(int color) {
        rightFontColor = color;
    }

    public void setChatContextFontSize(int size) {
        contentFontSize = size;
    }

    public void setLeftNameVisibility(int visibility) {
        leftNameVisibility = visibility;
    }

    public void setRightNameVisibility(int visibility) {
        rightNameVisibility = visibility;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
    }

    /** Copy or delete (from this list) the message. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        // TUIKit's pop menu can also offer revoking one's own message; this stub offers only copy
        // and delete, and delete removes the row from this list alone.
        menu.getMenu().add(0, 1, 0, "复制");
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
            } else {
                int i = messages.indexOf(messageInfo);
                if (i >= 0) {
                    messages.remove(i);
                    getAdapter().notifyItemRemoved(i);
                }
            }
            return true;
        });
        menu.show();
    }

    static class Row extends LinearLayout implements ICustomMessageViewGroup {
        final TextView time;
        final TextView name;
        final TextView content;

        Row(Context context) {
            super(context);
            setOrientation(VERTICAL);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            setPadding(pad, pad / 2, pad, pad / 2);
            time = new TextView(context);
            name = new TextView(context);
            content = new TextView(context);
            content.setPadding(pad, pad, pad, pad);
            LayoutParams timeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            timeParams.gravity = Gravity.CENTER_HORIZONTAL;
            addView(time, timeParams);
            addView(name);
            addView(content);
        }
    }

    private static class Holder extends ViewHolder {
        Holder(Row row) {
            super(row);
        }
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            Row row = new Row(parent.getContext());
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            MessageInfo info = messages.get(position);
            Row row = (Row) holder.itemView;
            boolean self = info.isSelf();
            row.setGravity(self ? Gravity.END : Gravity.START);
            boolean showTime = position == 0 || info.getMsgTime() - messages.get(position - 1).getMsgTime() > 5 * 60;
            row.time.setVisibility(showTime ? VISIBLE : GONE);
            row.time.setText(DateFormat.format("MM-dd HH:mm", info.getMsgTime() * 1000));
            row.time.setTextColor(chatTimeFontColor);
            row.time.setTextSize(chatTimeFontSize);
            row.name.setText(info.getFromUser());
            row.name.setVisibility(self ? rightNameVisibility : leftNameVisibility);
            Drawable bubble = self ? rightBubble : leftBubble;
            row.content.setBackground(bubble == null || bubble.getConstantState() == null ? bubble
                    : bubble.getConstantState().newDrawable());
            row.content.setTextColor(self ? rightFontColor : leftFontColor);
            row.content.setTextSize(contentFontSize);
            // Every message, images and files included, is drawn here as its text label from
            // MessageInfoUtil; TUIKit draws image thumbnails and file cards instead.
            row.content.setText(String.valueOf(info.getExtra()));
            if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && onCustomMessageDrawListener != null) {
                onCustomMessageDrawListener.onDraw(row, info);
            }
            row.content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition() + 1, info);
                }
                return true;
            });
            row.name.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, holder.getAdapterPosition() + 1, info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
