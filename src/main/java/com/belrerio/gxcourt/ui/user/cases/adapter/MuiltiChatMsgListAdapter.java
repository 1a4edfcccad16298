/*
 * Feeds a ListView from a list the caller owns, building each row as one spannable line in which
 * only the sender name is styled. The caller edits the list and then calls notifyDataSetChanged,
 * which redraws the rows and scrolls the ListView to the last message.
 */
package com.belrerio.gxcourt.ui.user.cases.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ListviewMsgItemBinding;
import com.belrerio.gxcourt.entity.MuitiRoomMsg;

import java.util.List;

/**
 * 调解室群聊消息列表。Each row is "name  text"; notices (sendType 1, e.g. "进入调解室") are bold
 * italic in the notice colour, chat lines have a coloured name and white text. The list keeps
 * showing the newest message.
 */
public class MuiltiChatMsgListAdapter extends BaseAdapter {

    private final Context mContext;
    private final ListView mListView;
    /**
     * Kept by reference, not copied, so messages the caller adds show up at the next
     * notifyDataSetChanged.
     */
    private final List<MuitiRoomMsg> mList;

    public MuiltiChatMsgListAdapter(Context context, ListView listView, List<MuitiRoomMsg> list) {
        mContext = context;
        mListView = listView;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given and otherwise binds the existing view, which
        // is why the text and colour are set again on every call below.
        ListviewMsgItemBinding binding = convertView == null
                ? ListviewMsgItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ListviewMsgItemBinding.bind(convertView);
        MuitiRoomMsg msg = mList.get(position);
        String name = msg.getFromUserName() == null ? "" : msg.getFromUserName();
        // Two spaces separate name and text. The span covers only the first name.length()
        // characters, so a two-character name styles characters 0 and 1.
        SpannableString text = new SpannableString(name + "  " + (msg.getText() == null ? "" : msg.getText()));
        // For sendType 1 the whole line takes the notice colour and the name is only made bold
        // italic. For any other value the name gets the name colour and the rest is white.
        if (msg.getSendType() == 1) {
            text.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.sendContext.setTextColor(ContextCompat.getColor(mContext, R.color.colorSendName1));
        } else {
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorSendName)), 0,
                    name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.sendContext.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        binding.sendContext.setText(text);
        return binding.getRoot();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Posted so the selection runs after the ListView has handled the data change. With an
        // empty list it is called with -1.
        mListView.post(() -> mListView.setSelection(getCount() - 1));
    }
}
