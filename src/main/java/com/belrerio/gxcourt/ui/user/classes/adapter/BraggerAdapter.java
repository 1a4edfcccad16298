/*
 * Renders chat messages as one line holding the sender name, two spaces and the content. Messages
 * of non-zero type get a bold-italic name and one fixed text color. Type-0 messages get white text
 * with the name colored by a hash of the name, so the same name always gets the same color.
 */
package com.belrerio.gxcourt.ui.user.classes.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.TCChatEntity;

import java.util.List;

public class BraggerAdapter extends BaseQuickAdapter<TCChatEntity, BaseViewHolder> {


    public BraggerAdapter(int layoutResId, @Nullable List<TCChatEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TCChatEntity tcChatEntity) {
        TextView textView = holder.getView(R.id.send_context);

        SpannableString spannableString;
        // The span ranges below cover the first getSenderName().length() characters, which is
        // exactly the name before the two-space separator.
        spannableString = new SpannableString(tcChatEntity.getSenderName() + "  " + tcChatEntity.getContent());

        // Any non-zero type takes this branch, and the whole line uses colorSendName1.
        if (tcChatEntity.getType() != 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, tcChatEntity.getSenderName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setTextColor(getContext().getResources().getColor(R.color.colorSendName1));

        } else {
            int colorName = calcNameColor(tcChatEntity.getSenderName());
            // EXCLUSIVE_INCLUSIVE lets the name color extend to text inserted right after the
            // name.
            spannableString.setSpan(new ForegroundColorSpan(colorName), 0, tcChatEntity.getSenderName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
        }
        textView.setText(spannableString);
    }

    /**
     * XORs every byte of the name in the platform default charset and keeps the low three bits,
     * picking one of eight colors. For example "ab" gives 0x61 ^ 0x62 = 0x03, which selects
     * colorSendName3. A null name returns 0.
     */
    private int calcNameColor(String name) {
        if (name == null) {
            return 0;
        }
        byte[] bytes = name.getBytes();
        byte color = 0;
        for (byte aByte : bytes) {
            color = (byte) (color ^ aByte);
        }
        // Masking with 7 always yields 0 to 7, even for negative bytes, so only the eight explicit
        // cases can occur.
        int color2 = color & 7;
        switch (color2) {
            case 0:
                return getContext().getResources().getColor(R.color.colorSendName);
            case 1:
                return getContext().getResources().getColor(R.color.colorSendName1);
            case 2:
                return getContext().getResources().getColor(R.color.colorSendName2);
            case 3:
                return getContext().getResources().getColor(R.color.colorSendName3);
            case 4:
                return getContext().getResources().getColor(R.color.colorSendName4);
            case 5:
                return getContext().getResources().getColor(R.color.colorSendName5);
            case 6:
                return getContext().getResources().getColor(R.color.colorSendName6);
            case 7:
                return getContext().getResources().getColor(R.color.colorSendName7);
            default:
                return getContext().getResources().getColor(R.color.colorSendName);
        }
    }
}
