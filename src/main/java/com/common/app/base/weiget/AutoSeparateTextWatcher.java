package com.common.app.base.weiget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups what is typed into an EditText, e.g. with rules {3, 4, 4} and ' ' a phone number reads
 * "138 1234 5678". Characters past the last group are kept ungrouped. The text read back from the
 * EditText contains the separators. Backspace over a separator deletes the character before it.
 */
public class AutoSeparateTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private int[] mRules = {3, 4, 4};
    private char mSeparator = ' ';
    /*正在重排文本, so the change made here is not handled again*/
    private boolean mFormatting;
    /*一次只删除一个字符时被删的位置, else -1*/
    private int mDeletedAt = -1;

    public AutoSeparateTextWatcher(EditText editText) {
        mEditText = editText;
    }

    /**
     * @param rules 每组的字符数
     */
    public void setRULES(int[] rules) {
        mRules = rules;
    }

    public void setSeparator(char separator) {
        mSeparator = separator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mDeletedAt = (before == 1 && count == 0) ? start : -1;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mFormatting) {
            return;
        }
        String text = s.toString();
        int cursor = mEditText.getSelectionEnd();
        if (cursor < 0 || cursor > text.length()) {
            cursor = text.length();
        }
        // The text without separators, and how many of its characters stand before the cursor.
        StringBuilder raw = new StringBuilder();
        int rawCursor = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != mSeparator) {
                raw.append(c);
                if (i < cursor) {
                    rawCursor++;
                }
            }
        }
        String formatted = format(raw);
        // Only a separator was deleted: formatting would put it back, so delete the character
        // in front of it instead.
        if (mDeletedAt >= 0 && rawCursor > 0 && formatted.length() == text.length() + 1
                && mDeletedAt < formatted.length() && formatted.charAt(mDeletedAt) == mSeparator) {
            raw.deleteCharAt(rawCursor - 1);
            rawCursor--;
            formatted = format(raw);
        }
        mDeletedAt = -1;
        if (formatted.equals(text)) {
            return;
        }
        mFormatting = true;
        s.replace(0, s.length(), formatted);
        mFormatting = false;
        // Puts the cursor back behind the same character.
        int selection = 0;
        for (int i = 0, counted = 0; i < formatted.length() && counted < rawCursor; i++) {
            if (formatted.charAt(i) != mSeparator) {
                counted++;
            }
            selection = i + 1;
        }
        mEditText.setSelection(Math.min(selection, mEditText.length()));
    }

    private String format(CharSequence raw) {
        StringBuilder sb = new StringBuilder();
        int index = 0;
        for (int g = 0; g < mRules.length && index < raw.length(); g++) {
            if (g > 0) {
                sb.append(mSeparator);
            }
            int end = Math.min(raw.length(), index + mRules[g]);
            sb.append(raw, index, end);
            index = end;
        }
        sb.append(raw, index, raw.length());
        return sb.toString();
    }
}
