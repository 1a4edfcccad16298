/*
 * A TextSwitcher that cycles through a list of strings one line at a time. A posted runnable
 * advances currentId, sets the next string and reschedules itself every stillTime ms until
 * stopAutoScroll removes it. Two TextViews built by makeView take turns on screen, setAnimTime
 * gives them a slide-up pair of animations, and a tap reports the index currently shown.
 */
package com.belrerio.gxcourt.weiget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直滚动的单行文字轮播：每条文字停留一段时间后向上切换到下一条，点击回调当前条目的位置。
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private float mTextSize = 16;
    private int mPadding = 5;
    private int textColor = Color.BLACK;
    private long stillTime = 3000;
    private final List<String> textList = new ArrayList<>();
    /**
     * -1 means nothing has been shown yet, so the first tick shows index 0.
     */
    private int currentId = -1;
    private boolean pause = true;
    private OnItemClickListener itemClickListener;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!textList.isEmpty()) {
                // Wraps to the start: with three strings, index 2 goes back to 0. With an empty
                // list the task keeps rescheduling without changing the text.
                currentId = (currentId + 1) % textList.size();
                // This calls the switcher's own setText(CharSequence), which puts the string into
                // the hidden child and plays the in and out animations.
                setText(textList.get(currentId));
            }
            postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory calls makeView for both of the switcher's children, so they exist before any
        // styling call.
        setFactory(this);
    }

    /**
     * 文字大小(sp)、内边距(px)和颜色，作用于两个切换用的TextView
     */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        this.textColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            styleText((TextView) getChildAt(i));
        }
    }

    public void setAnimTime(long animDuration) {
        // New text starts one view height below its place and rises into it.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        // Old text moves from its place to one height above.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 每条文字停留的时间(ms)
     */
    public void setTextStillTime(long time) {
        stillTime = time;
    }

    /**
     * 替换轮播的文字，下次切换从第一条开始
     */
    public void setTextList(List<String> titles) {
        textList.clear();
        textList.addAll(titles);
        currentId = -1;
    }

    public void startAutoScroll() {
        pause = false;
        // Any pending tick is removed first, so repeated calls never run two loops. The first tick
        // runs on the next pass of the message loop, not after stillTime.
        removeCallbacks(scrollTask);
        post(scrollTask);
    }

    public void stopAutoScroll() {
        pause = true;
        removeCallbacks(scrollTask);
    }

    public boolean isPause() {
        return pause;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        styleText(t);
        t.setOnClickListener(v -> {
            // No callback fires before the first string is shown, or right after setTextList
            // resets currentId.
            if (itemClickListener != null && currentId >= 0 && !textList.isEmpty()) {
                itemClickListener.onItemClick(currentId % textList.size());
            }
        });
        return t;
    }

    private void styleText(TextView t) {
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
