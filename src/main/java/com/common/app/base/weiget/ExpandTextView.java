package com.common.app.base.weiget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for long posts and comments: shows at most 4 lines (ending with "…") and a tap
 * expands it to the whole text; another tap folds it again.
 */
public class ExpandTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 4;
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            setMaxLines(mExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    /**
     * New text (e.g. a recycled list row) starts folded.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (mExpanded) {
            mExpanded = false;
            setMaxLines(COLLAPSED_LINES);
        }
        super.setText(text, type);
    }
}
