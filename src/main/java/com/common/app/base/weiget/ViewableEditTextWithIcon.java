package com.common.app.base.weiget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.common.app.base.R;

/**
 * Password EditText with an eye icon at its end: tapping the icon shows or hides the password
 * (the icon is dimmed while it is hidden). The icon is the drawableRight given in XML, or a
 * default one; a drawableLeft from XML stays as it is.
 */
public class ViewableEditTextWithIcon extends AppCompatEditText {

    private static final int ALPHA_HIDDEN = 110;
    private static final int ALPHA_SHOWN = 255;

    private final Drawable mEyeIcon;
    private boolean mPasswordVisible;

    public ViewableEditTextWithIcon(Context context) {
        this(context, null);
    }

    public ViewableEditTextWithIcon(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public ViewableEditTextWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] drawables = getCompoundDrawables();
        Drawable icon = drawables[2] != null ? drawables[2] : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        mEyeIcon = icon == null ? null : icon.mutate();
        if (mEyeIcon != null && mEyeIcon.getBounds().isEmpty()) {
            int size = (int) (getTextSize() * 1.2f);
            mEyeIcon.setBounds(0, 0, size, size);
        }
        setCompoundDrawables(drawables[0], drawables[1], mEyeIcon, drawables[3]);
        setPasswordVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mEyeIcon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - mEyeIcon.getBounds().width()) {
            setPasswordVisible(!mPasswordVisible);
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void setPasswordVisible(boolean visible) {
        mPasswordVisible = visible;
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (mEyeIcon != null) {
            mEyeIcon.setAlpha(visible ? ALPHA_SHOWN : ALPHA_HIDDEN);
        }
        // Changing the transformation moves the cursor to the start.
        setSelection(length());
    }
}
