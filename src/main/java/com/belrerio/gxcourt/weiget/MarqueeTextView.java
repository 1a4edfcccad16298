/*
 * A text view that reports itself as focused at all times, so TextView behaviour gated on focus,
 * such as marquee scrolling of ellipsized text, runs without the view ever taking focus.
 */
package com.belrerio.gxcourt.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() {
        return true;//表示当前控件处于聚焦状态
    }
}
