/*
 * Adds a clear button to an EditText by swapping its right compound drawable in and out. The
 * constructor picks the icon and sizes it if it has no bounds. Focus and text changes then call
 * updateClearIcon, which shows the icon only while the field is focused and non-empty.
 * onTouchEvent treats a finger lifted over the shown icon as a tap on it: it clears the text and
 * sends a cancel to the base class.
 */
package com.common.app.base.weiget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.common.app.base.R;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties it. The icon is the drawableRight given in XML, or a default one; a drawableLeft from
 * XML stays as it is.
 */
public class ClearableEditTextWithIcon extends AppCompatEditText {

    private Drawable mClearIcon;

    public ClearableEditTextWithIcon(Context context) {
        this(context, null);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable in the left, top, right, bottom order of
        // getCompoundDrawables.
        Drawable right = getCompoundDrawables()[2];
        mClearIcon = right != null ? right : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // A drawable with empty bounds would draw at zero size. For example, a text size of 40px
        // gives a 48px square icon.
        if (mClearIcon != null && mClearIcon.getBounds().isEmpty()) {
            int size = (int) (getTextSize() * 1.2f);
            mClearIcon.setBounds(0, 0, size, size);
        }
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable shown = getCompoundDrawables()[2];
        // The hit test uses x only: a touch counts when it ends within the icon's width left of
        // the right padding, at any height.
        if (shown != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - shown.getBounds().width()) {
            setText("");
            // The base class has already seen the DOWN, so it gets a CANCEL in place of the UP,
            // and the UP is not handled as an ordinary tap on the text.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        // Also called from the super constructor (setText), before mClearIcon is set.
        if (mClearIcon == null) {
            return;
        }
        boolean show = isFocused() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The drawables are reset only when the icon's visibility changes, which avoids a
        // setCompoundDrawables call on every keystroke.
        if ((drawables[2] != null) != show) {
            setCompoundDrawables(drawables[0], drawables[1], show ? mClearIcon : null, drawables[3]);
        }
    }
}
